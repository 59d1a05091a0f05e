/*
 * Holds the name and logo string that Gson reads for one organization entry; both stay null when
 * their keys are missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Organization the user already belongs to.
 */
public class MultiOrgCheckEntry {

    @SerializedName("name")
    public String name;

    @SerializedName("logo")
    public String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
