/*
 * Gson wrapper for tickets under items; getItems returns that list, null when absent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tickets.
 */
public class TicketsList {

    @SerializedName("items")
    public List<Ticket> items;

    public List<Ticket> getItems() {
        return items;
    }
}
