/*
 * Gson reads the JSON "key" string into key, and getKey returns it as is.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a shop item.
 */
public class ShopProductImage {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
