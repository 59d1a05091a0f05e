/*
 * One page of events returned with the calendar's sponsor. Both values come straight from Gson and
 * are null when the response leaves them out.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of events with the calendar sponsor.
 */
public class EventList {

    @SerializedName("items")
    public List<Event> items;

    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    public List<Event> getItems() {
        return items;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }
}
