/*
 * Request body with an org_id and an invitation code, filled only through setters and written by
 * Gson under those keys.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that signs a business user in with an invitation code.
 */
public class UserBusinessCodeInput {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("code")
    public String code;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
