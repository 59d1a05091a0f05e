/*
 * Holds the key of an event's stored custom logo, read from JSON by Gson.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored custom logo of an event.
 */
public class EventCustomLogo {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
