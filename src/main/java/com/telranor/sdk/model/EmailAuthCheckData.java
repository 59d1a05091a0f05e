/*
 * Request body that the caller fills through setters and Gson serializes as org_id and email.
 * There are no getters, and the email is not validated here.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that asks whether an email may sign in.
 */
public class EmailAuthCheckData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("email")
    public String email;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
