/*
 * Holds the key of an event location's stored image; it is null when the JSON lacks it.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of an event location.
 */
public class EventLocationImage {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
