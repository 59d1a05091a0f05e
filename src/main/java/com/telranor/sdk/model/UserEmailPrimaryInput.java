/*
 * Request body naming which email becomes primary: setters fill org_id, email and cognito_username
 * for Gson to write under those keys, with no getters and no checks.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that makes an email the primary one.
 */
public class UserEmailPrimaryInput {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("email")
    public String email;

    @SerializedName("cognito_username")
    public String cognito_username;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCognitoUsername(String cognito_username) {
        this.cognito_username = cognito_username;
    }
}
