/*
 * Gson target for the favourites answer, holding the Success flag and the LstResult subjects. Both
 * stay null when their keys are absent; with Boolean, a missing flag reads as null rather than
 * false.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RfMyFavoriteQuestion {
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("LstResult")
    private List<LstResult> lstResult;

    public Boolean getSuccess() {
        return success;
    }

    public List<LstResult> getLstResult() {
        return lstResult;
    }
}
