/*
 * Wraps the items array of Partner records; it is null when the response has no items key.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The partners of the organization.
 */
public class PartnerList {

    @SerializedName("items")
    public List<Partner> items;

    public List<Partner> getItems() {
        return items;
    }
}
