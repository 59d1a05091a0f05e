/*
 * Holds the listing state of one ticket: whether a listing is active and the listing's id.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketListingInfo {

    @SerializedName("is_listing_active")
    public Boolean is_listing_active;

    @SerializedName("listing_id")
    public String listing_id;

    public String getListingId() {
        return this.listing_id;
    }

    public void setListingId(String listing_id) {
        this.listing_id = listing_id;
    }

    /**
     * This returns the Boolean as stored, so it is null when the key is absent. Unboxing it
     * directly in a condition would then throw a NullPointerException.
     */
    public Boolean getIsListingActive() {
        return this.is_listing_active;
    }

    public void setIsListingActive(Boolean is_listing_active) {
        this.is_listing_active = is_listing_active;
    }
}
