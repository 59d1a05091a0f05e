/*
 * Request body for a fresh card code: setters fill org_id, card_id and email for Gson to send;
 * card_id and email can also be read back, org_id cannot.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for a new subscriber card code.
 */
public class SubscriberCardCodeRefreshInput {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("card_id")
    public String card_id;

    @SerializedName("email")
    public String email;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getCardId() {
        return card_id;
    }

    public void setCardId(String card_id) {
        this.card_id = card_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
