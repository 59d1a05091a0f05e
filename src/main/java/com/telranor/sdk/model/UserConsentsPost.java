/*
 * Request body bundling an org_id with a list of UserConsentPost answers; setConsents keeps the
 * caller's list itself, not a copy.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body with the user's answers to the consents.
 */
public class UserConsentsPost {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("consents")
    public List<UserConsentPost> consents;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setConsents(List<UserConsentPost> consents) {
        this.consents = consents;
    }
}
