/*
 * Gson fills the three fields from matching JSON keys, and the getters return them unchanged, so
 * any of them may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * One points rule; points may be null when the action has no fixed value.
 */
public class ActionPointsActionsItem {

    @SerializedName("description")
    public String description;

    @SerializedName("icon")
    public String icon;

    /**
     * Kept boxed so that a missing points value stays null rather than becoming 0.
     */
    @SerializedName("points")
    public Integer points;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getPoints() {
        return points;
    }
}
