/*
 * Holds shop products split into special and normal lists as given to the constructor; the getters
 * return them unchanged, possibly null, with no empty-list default.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.ShopProduct;

import java.util.List;

public class StoreResponse {
    private List<ShopProduct> specialItems;
    private List<ShopProduct> normalItems;

    public StoreResponse(List<ShopProduct> specialItems, List<ShopProduct> normalItems) {
        this.specialItems = specialItems;
        this.normalItems = normalItems;
    }

    public List<ShopProduct> getSpecialItems() {
        return specialItems;
    }

    public void setSpecialItems(List<ShopProduct> specialItems) {
        this.specialItems = specialItems;
    }

    public List<ShopProduct> getNormalItems() {
        return normalItems;
    }

    public void setNormalItems(List<ShopProduct> normalItems) {
        this.normalItems = normalItems;
    }
}
