/*
 * Gathers the organization name, its type selection, its contact and the latest consent version
 * into one object, each read from its snake_case key.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Identity and contact of the organization.
 */
@IgnoreExtraProperties
public class OrganizationInfo {

    @SerializedName("org_name")
    public String org_name;

    @SerializedName("org_type")
    public OrganizationInfoOrgType org_type;

    @SerializedName("contact")
    public OrganizationInfoContact contact;

    /**
     * Boxed Integer, null when the key is absent, so any comparison with a consent's version must
     * check for null first.
     */
    @SerializedName("consents_last_version")
    public Integer consents_last_version;

    public String getOrgName() {
        return org_name;
    }

    public OrganizationInfoOrgType getOrgType() {
        return org_type;
    }

    public OrganizationInfoContact getContact() {
        return contact;
    }

    public Integer getConsentsLastVersion() {
        return consents_last_version;
    }
}
