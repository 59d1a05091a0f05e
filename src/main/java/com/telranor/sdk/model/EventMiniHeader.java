/*
 * Holds the key of an event's stored small header image, returned exactly as parsed.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored small header image of an event.
 */
public class EventMiniHeader {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
