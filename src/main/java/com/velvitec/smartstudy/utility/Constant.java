package com.velvitec.smartstudy.utility;

public class Constant {
    /** Boolean extra of NeedSupportActivity: true hides the FAQ row. */
    public static final String KEY_FAQ = "key_faq";
    /** The portal's upload folder. */
    public static final String UPLOAD = "/Upload/";
    public static final String JPG = ".jpg";
}
