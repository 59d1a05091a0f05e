/*
 * Holds the response of the tickets GET: the events under the capitalised key Items, and a
 * list-wide Sponsor, also capitalised, that is separate from each event's own tickets_sponsor. The
 * getters add no defaults.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketEventsList {

    @SerializedName("Items")
    public List<TicketEvent> Items;

    @SerializedName("Sponsor")
    public TicketPartnerSimple Sponsor;

    public List<TicketEvent> getItems() {
        return this.Items;
    }

    public void setItems(List<TicketEvent> Items) {
        this.Items = Items;
    }

    public TicketPartnerSimple getSponsor() {
        return this.Sponsor;
    }

    public void setSponsor(TicketPartnerSimple Sponsor) {
        this.Sponsor = Sponsor;
    }
}
