/*
 * Wraps the latest videos list; it is returned as parsed and is null if absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The latest videos.
 */
public class LatestVideosList {

    @SerializedName("items")
    public List<LatestVideo> items;

    public List<LatestVideo> getItems() {
        return items;
    }
}
