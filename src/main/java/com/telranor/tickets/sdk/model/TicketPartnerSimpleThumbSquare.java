/*
 * Read-only Gson view of the square logo's storage key; getKey returns it, null if absent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored square logo of a ticketing partner.
 */
public class TicketPartnerSimpleThumbSquare {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
