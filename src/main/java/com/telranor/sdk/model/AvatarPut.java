/*
 * Write-only request body built by the caller rather than decoded. Callers set the three fields,
 * then Gson serializes them under their snake_case keys. There are no getters, and a field never
 * set stays null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that picks an avatar for the user.
 */
public class AvatarPut {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("avatar_id")
    public String avatar_id;

    @SerializedName("access_token")
    public String access_token;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setAvatarId(String avatar_id) {
        this.avatar_id = avatar_id;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }
}
