/*
 * Wraps the JSON items array of Asset objects. getItems returns that list, or null when items is
 * missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of assets.
 */
public class AssetList {

    @SerializedName("items")
    public List<Asset> items;

    public List<Asset> getItems() {
        return items;
    }
}
