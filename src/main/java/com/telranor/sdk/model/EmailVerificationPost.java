/*
 * Request body holding only org_id, set through setOrgId and serialized by Gson. There is no
 * getter.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for a verification code for an email.
 */
public class EmailVerificationPost {

    @SerializedName("org_id")
    public String org_id;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }
}
