/*
 * Read-only Gson view of the banner's storage key; getKey returns it, null if absent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored banner of a ticketing partner.
 */
public class TicketPartnerSimpleThumbBanner {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
