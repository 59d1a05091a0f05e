/*
 * One extra seating detail read by Gson as key, label and value, each null when missing; the class
 * offers getters only.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Labelled seating value of a ticket.
 */
public class TicketSeatingField {

    @SerializedName("key")
    public String key;

    @SerializedName("label")
    public String label;

    @SerializedName("value")
    public String value;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
