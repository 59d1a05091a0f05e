/*
 * Wraps a list of TicketDT under the capitalised JSON key Items, and is the body sent to the
 * listing create and update calls.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketDTList {

    @SerializedName("Items")
    public List<TicketDT> Items;

    public List<TicketDT> getItems() {
        return this.Items;
    }

    public void setItems(List<TicketDT> Items) {
        this.Items = Items;
    }
}
