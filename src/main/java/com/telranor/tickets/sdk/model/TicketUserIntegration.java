/*
 * Read-only Gson view of the user's ticketing account, holding only its id, null if missing.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Ticketing account of the user.
 */
public class TicketUserIntegration {

    @SerializedName("id")
    public String id;

    public String getId() {
        return id;
    }
}
