/*
 * A championship's id, name and transparent logo, read from JSON or Firestore. id and name also
 * have setters so code can build or relabel an entry, while the logo stays read-only.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Championship of the organization, used as a calendar filter.
 */
@IgnoreExtraProperties
public class OrganizationChampionship {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("logo_transparent")
    public String logo_transparent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoTransparent() {
        return logo_transparent;
    }
}
