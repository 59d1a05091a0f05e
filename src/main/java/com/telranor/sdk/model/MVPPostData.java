/*
 * Request body for an MVP vote: callers fill the three identifiers through the setters, and Gson
 * writes them under the snake_case keys given by each annotation.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that votes in an MVP game.
 */
public class MVPPostData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("mvp_id")
    public String mvp_id;

    @SerializedName("answer_id")
    public String answer_id;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setMvpId(String mvp_id) {
        this.mvp_id = mvp_id;
    }

    public void setAnswerId(String answer_id) {
        this.answer_id = answer_id;
    }
}
