/*
 * Wraps the items array of the organization's food and drink response. The list is returned as
 * parsed and is null when the key is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The food and drink items of the organization.
 */
public class FoodDrinksProductList {

    @SerializedName("items")
    public List<FoodDrinkProduct> items;

    public List<FoodDrinkProduct> getItems() {
        return items;
    }
}
