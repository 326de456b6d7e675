package com.velvitec.smartstudy.repository.pojo.rfcaution;

/** The server's answer to a caution report on a question. */
public class RfCaution {
}
