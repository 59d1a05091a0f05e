/*
 * Wraps the seasons under "items". getItems returns null, not an empty list, when the key is
 * absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The seasons of the organization.
 */
public class SeasonsList {

    @SerializedName("items")
    public List<Season> items;

    public List<Season> getItems() {
        return items;
    }
}
