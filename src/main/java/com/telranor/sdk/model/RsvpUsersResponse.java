/*
 * Wraps the event's participants under "items", and getItems returns the list as read, or null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The participants of an event.
 */
public class RsvpUsersResponse {

    @SerializedName("items")
    public List<RsvpUser> items;

    public List<RsvpUser> getItems() {
        return items;
    }
}
