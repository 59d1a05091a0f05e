/*
 * Wraps the JSON items array of goals. getItems returns that same list, or null when items is
 * absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The business goals of the organization.
 */
public class BusinessGoalsList {

    @SerializedName("items")
    public List<BusinessGoal> items;

    public List<BusinessGoal> getItems() {
        return items;
    }
}
