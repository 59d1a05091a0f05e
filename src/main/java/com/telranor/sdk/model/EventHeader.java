/*
 * Carries the key of an event's stored header image; it is null when the JSON lacks it.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored header image of an event.
 */
public class EventHeader {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
