/*
 * Holds a single PartnerSimple under the vogo key; it is null when the organization sets none.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Partners shown by default in some features.
 */
@IgnoreExtraProperties
public class OrganizationDefaultPartners {

    @SerializedName("vogo")
    public PartnerSimple vogo;

    public PartnerSimple getVogo() {
        return vogo;
    }
}
