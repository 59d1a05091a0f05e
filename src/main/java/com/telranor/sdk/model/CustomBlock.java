/*
 * Gson fills layout and the nested items array. The getters return both unchanged, so items is
 * null, not empty, when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Custom block of the home page with its layout and items.
 */
public class CustomBlock {

    @SerializedName("layout")
    public String layout;

    @SerializedName("items")
    public List<CustomBlockItem> items;

    public String getLayout() {
        return layout;
    }

    public List<CustomBlockItem> getItems() {
        return items;
    }
}
