/*
 * Holds an event venue's name and its location text. Both are parsed by Gson and returned
 * unchanged, and each is null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Named place of an event.
 */
public class EventLocationDetailed {

    @SerializedName("name")
    public String name;

    @SerializedName("location")
    public String location;

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}
