/*
 * Request body with org_id and email for a new invitation code; email can be read back through
 * getEmail, while org_id can only be set.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for a new business invitation code.
 */
public class UserBusinessRefreshCodeInput {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("email")
    public String email;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
