/*
 * Holds food and drink products split into special and normal lists, exactly as given to the
 * constructor.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.FoodDrinkProduct;

import java.util.List;

public class BarResponse {
    private List<FoodDrinkProduct> specialItems;
    private List<FoodDrinkProduct> normalItems;

    /**
     * Lists are stored by reference with no null default, so getters may return null, and changes
     * to the caller's lists show through here.
     */
    public BarResponse(List<FoodDrinkProduct> specialItems, List<FoodDrinkProduct> normalItems) {
        this.specialItems = specialItems;
        this.normalItems = normalItems;
    }

    public List<FoodDrinkProduct> getSpecialItems() {
        return specialItems;
    }

    public void setSpecialItems(List<FoodDrinkProduct> specialItems) {
        this.specialItems = specialItems;
    }

    public List<FoodDrinkProduct> getNormalItems() {
        return normalItems;
    }

    public void setNormalItems(List<FoodDrinkProduct> normalItems) {
        this.normalItems = normalItems;
    }
}
