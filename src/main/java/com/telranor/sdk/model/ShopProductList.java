/*
 * Gson builds items from the JSON "items" array, one ShopProduct per element; getItems returns
 * that list, not a copy.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shop items of the organization.
 */
public class ShopProductList {

    @SerializedName("items")
    public List<ShopProduct> items;

    public List<ShopProduct> getItems() {
        return items;
    }
}
