package com.velvitec.smartstudy.repository.pojo.rffavourite;

/** The server's answer to marking a question favourite. */
public class RfFavourite {
}
