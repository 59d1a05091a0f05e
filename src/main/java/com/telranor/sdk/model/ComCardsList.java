/*
 * Wraps the JSON items array of cards. getItems returns that list, or null when items is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The communication cards of the user.
 */
public class ComCardsList {

    @SerializedName("items")
    public List<ComCard> items;

    public List<ComCard> getItems() {
        return items;
    }
}
