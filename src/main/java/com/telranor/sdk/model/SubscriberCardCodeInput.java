/*
 * Write-only request body: the caller fills org_id, card_id, email and code through the setters,
 * and Gson emits them under the same snake_case keys.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that adds a subscriber card with the code sent by email.
 */
public class SubscriberCardCodeInput {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("card_id")
    public String card_id;

    @SerializedName("email")
    public String email;

    /**
     * Stored as given, with no trimming or format check.
     */
    @SerializedName("code")
    public String code;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setCardId(String card_id) {
        this.card_id = card_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
