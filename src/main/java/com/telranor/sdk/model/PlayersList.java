/*
 * Wraps the roster's players under the "items" key, and getItems returns that list, or null when
 * it is absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The players of the roster.
 */
public class PlayersList {

    @SerializedName("items")
    public List<Player> items;

    public List<Player> getItems() {
        return items;
    }
}
