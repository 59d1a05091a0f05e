/*
 * Holds the support_email string, returned as stored with no format check; it is null when not
 * provided.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Contact of the organization.
 */
@IgnoreExtraProperties
public class OrganizationInfoContact {

    @SerializedName("support_email")
    public String support_email;

    public String getSupportEmail() {
        return support_email;
    }
}
