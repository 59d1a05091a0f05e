/*
 * Read-only Gson view of the large banner's storage key; getKey returns it, null if absent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored large banner of a ticketing partner.
 */
public class TicketPartnerSimpleLargeBanner {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
