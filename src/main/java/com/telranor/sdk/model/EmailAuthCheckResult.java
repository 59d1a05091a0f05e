/*
 * getWhitelisted maps a missing whitelisted key to false, so a response without it reads the same
 * as an explicit false.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the email sign-in check.
 */
public class EmailAuthCheckResult {

    @SerializedName("whitelisted")
    public Boolean whitelisted;

    public Boolean getWhitelisted() {
        return whitelisted != null ? whitelisted : false;
    }
}
