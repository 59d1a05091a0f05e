/*
 * Pairs an org_id with a refresh_token string, both bound by Gson to their JSON keys and returned
 * unchanged, or null when the key is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class SsoRefreshToken {
    @SerializedName("org_id")
    public String org_id;

    @SerializedName("refresh_token")
    public String refresh_token;

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
