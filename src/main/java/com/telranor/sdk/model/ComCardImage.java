/*
 * Gson fills key from the JSON object's key field. getKey returns it, or null if absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a communication card.
 */
public class ComCardImage {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
