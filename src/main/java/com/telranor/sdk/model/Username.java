/*
 * Request body pairing a username with an organization id; the username has a getter and a setter,
 * the organization id only a setter.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that checks or sets a username.
 */
public class Username {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("username")
    public String username;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
