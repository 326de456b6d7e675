/*
 * Gson target for one subject: its ID, name and favourite questions come from the annotated JSON
 * keys. The icon address and the question list can also be set after parsing through their
 * setters.
 */
package com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One subject and its favourite questions. */
public class LstResult {
    @SerializedName("SubjectID")
    private String subjectID;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("MyQuestioAndAnswers")
    private List<FavoriteQuestion> myQuestioAndAnswers;
    /**
     * With no SerializedName, Gson fills this only from a JSON key literally named image.
     */
    private String image;

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<FavoriteQuestion> getMyQuestioAndAnswers() {
        return myQuestioAndAnswers;
    }

    public void setMyQuestioAndAnswers(List<FavoriteQuestion> myQuestioAndAnswers) {
        this.myQuestioAndAnswers = myQuestioAndAnswers;
    }
}
