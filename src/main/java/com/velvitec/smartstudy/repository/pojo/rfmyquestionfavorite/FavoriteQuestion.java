/*
 * Gson target for one question and its answer. It is Serializable so that a list of them can
 * travel in an intent extra.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavoriteQuestion implements Serializable {
    @SerializedName("Question")
    private String question;
    @SerializedName("Answer")
    private String answer;
    /** The position within its subject. */
    private int index;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Filled after parsing: the tests expect indexes 0, 1 and 2 for the three Physics questions,
     * and 0 again for the first Chemistry question.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
