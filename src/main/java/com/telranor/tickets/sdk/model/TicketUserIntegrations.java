/*
 * Wraps the list found under the JSON key ticketing; the getter returns it as parsed, or null when
 * the key is absent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketUserIntegrations {

    @SerializedName("ticketing")
    public List<TicketUserIntegration> ticketing;

    public List<TicketUserIntegration> getTicketing() {
        return ticketing;
    }

    public void setTicketing(List<TicketUserIntegration> ticketing) {
        this.ticketing = ticketing;
    }

}
