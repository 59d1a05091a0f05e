/*
 * Request body for a quiz answer, written under org_id, question_id and answers_ids. setAnswersIds
 * keeps the list reference it is given, so later changes to that list show up in the body.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that answers a quiz with the chosen answers.
 */
public class QuestionPostData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("question_id")
    public String question_id;

    @SerializedName("answers_ids")
    public List<String> answers_ids;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setQuestionId(String question_id) {
        this.question_id = question_id;
    }

    public void setAnswersIds(List<String> answers_ids) {
        this.answers_ids = answers_ids;
    }
}
