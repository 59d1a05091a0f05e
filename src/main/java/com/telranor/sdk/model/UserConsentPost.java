/*
 * One consent answer: a consent_id and a boxed Boolean accepted, so an unset answer stays null
 * rather than false.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's answer to one consent.
 */
public class UserConsentPost {

    @SerializedName("consent_id")
    public String consent_id;

    @SerializedName("accepted")
    public Boolean accepted;

    public void setConsentId(String consent_id) {
        this.consent_id = consent_id;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }
}
