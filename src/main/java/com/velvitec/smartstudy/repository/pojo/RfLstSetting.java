/*
 * Gson target for the stored settings JSON: the LstSettings array becomes a list of LstSetting.
 */
package com.velvitec.smartstudy.repository.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfLstSetting {
    @SerializedName("LstSettings")
    private List<LstSetting> lstSettings;

    public List<LstSetting> getLstSettings() {
        return lstSettings;
    }
}
