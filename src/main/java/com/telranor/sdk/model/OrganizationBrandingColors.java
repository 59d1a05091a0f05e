/*
 * Same two fields as the business colors type: primary and secondary strings, passed through
 * unparsed and null when absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Colors of the branding, as color strings.
 */
@IgnoreExtraProperties
public class OrganizationBrandingColors {

    @SerializedName("primary")
    public String primary;

    @SerializedName("secondary")
    public String secondary;

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }
}
