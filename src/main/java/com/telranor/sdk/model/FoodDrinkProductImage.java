/*
 * Holds the storage key of a food or drink item's image; it is null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a food or drink item.
 */
public class FoodDrinkProductImage {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
