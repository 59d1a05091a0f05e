/*
 * Wraps the items list of OrganizationConsent entries; order is kept as received, and the list is
 * null when items is missing.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The consents of the organization.
 */
@IgnoreExtraProperties
public class OrganizationConsents {

    @SerializedName("items")
    public List<OrganizationConsent> items;

    public List<OrganizationConsent> getItems() {
        return items;
    }
}
