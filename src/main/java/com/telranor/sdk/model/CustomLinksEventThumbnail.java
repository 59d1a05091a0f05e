/*
 * Gson fills key from the JSON key field. getKey returns it, or null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of an event custom card.
 */
public class CustomLinksEventThumbnail {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
