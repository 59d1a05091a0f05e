/*
 * Gson fills the access, id and refresh tokens. reach5_auth_code has only a setter, so it is
 * filled by hand and read only through the public field or serialization.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reach5 tokens of the user, with the code they were obtained with.
 */
public class Reach5Response {

    @SerializedName("access_token")
    public String access_token;

    @SerializedName("id_token")
    public String id_token;

    @SerializedName("refresh_token")
    public String refresh_token;

    @SerializedName("reach5_auth_code")
    public String reach5_auth_code;

    /**
     * The tokens are returned as the raw strings received, or null when a key is absent.
     */
    public String getAccessToken() {
        return access_token;
    }

    public String getIdToken() {
        return id_token;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public void setReach5AuthCode(String reach5_auth_code) {
        this.reach5_auth_code = reach5_auth_code;
    }
}
