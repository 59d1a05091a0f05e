/*
 * Wraps the redeemed rewards under "items". getItems returns null, not an empty list, when the key
 * is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The rewards the user redeemed.
 */
public class RedeemList {

    @SerializedName("items")
    public List<Redeem> items;

    public List<Redeem> getItems() {
        return items;
    }
}
