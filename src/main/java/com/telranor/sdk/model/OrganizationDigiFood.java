/*
 * Carries the url string of this configuration, returned as stored; it is null when the key is
 * absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * DigiFood configuration of the organization.
 */
@IgnoreExtraProperties
public class OrganizationDigiFood {

    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
