/*
 * Wraps the selection string naming the organization's type; no set of values is enforced, and a
 * missing key gives null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Kind of organization, as chosen in its settings.
 */
@IgnoreExtraProperties
public class OrganizationInfoOrgType {

    @SerializedName("selection")
    public String selection;

    public String getSelection() {
        return selection;
    }
}
