/*
 * Gson fills the three token strings and profile_data from a JSON reply, and the getters only read
 * them back; auth_code is the one field meant to be set by the caller.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tokens of a sign-in, with the code they were obtained with.
 */
public class SsoTokensResponse {

    @SerializedName("access_token")
    public String access_token;

    @SerializedName("id_token")
    public String id_token;

    @SerializedName("refresh_token")
    public String refresh_token;

    @SerializedName("profile_data")
    public SsoProfileData profile_data;

    @SerializedName("auth_code")
    public String auth_code;

    public String getAccessToken() {
        return access_token;
    }

    public String getIdToken() {
        return id_token;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public SsoProfileData getProfileData() {
        return profile_data;
    }

    /**
     * auth_code has a setter but no getter here, so once written it is reachable only through the
     * public field or serialization.
     */
    public void setAuthCode(String auth_code) {
        this.auth_code = auth_code;
    }
}
