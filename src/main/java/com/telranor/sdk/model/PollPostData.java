/*
 * Request body written under org_id, poll_id and answer_id. It has only setters, so the caller
 * fills all three before sending, and any field left unset stays null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that answers a poll.
 */
public class PollPostData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("poll_id")
    public String poll_id;

    @SerializedName("answer_id")
    public String answer_id;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setPollId(String poll_id) {
        this.poll_id = poll_id;
    }

    public void setAnswerId(String answer_id) {
        this.answer_id = answer_id;
    }
}
