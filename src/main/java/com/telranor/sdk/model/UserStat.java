/*
 * One achievement read by Gson with its label, icon and points. Only getters exist, and
 * total_points is boxed, so a missing total reads as null, not zero.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Achievement of the user with its points.
 */
public class UserStat {

    @SerializedName("label")
    public String label;

    @SerializedName("icon")
    public String icon;

    @SerializedName("total_points")
    public Integer total_points;

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getTotalPoints() {
        return total_points;
    }
}
