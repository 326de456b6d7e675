/*
 * Gson target for one settings entry, mapping the JSON keys SupportEmail and SupportWhatsapp; an
 * absent key leaves its getter returning null.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.SerializedName;

public class LstSetting {
    @SerializedName("SupportEmail")
    private String supportEmail;
    @SerializedName("SupportWhatsapp")
    private String supportWhatsapp;

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getSupportWhatsapp() {
        return supportWhatsapp;
    }
}
