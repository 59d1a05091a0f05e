/*
 * Wraps the profiles listed under the capitalised JSON key Items; the getter returns null when
 * that key is absent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketingProfileList {
    @SerializedName("Items")
    public List<TicketingProfile> Items;

    public List<TicketingProfile> getItems() {
        return Items;
    }

    public void setItems(List<TicketingProfile> value) {
        this.Items = value;
    }
 
}
