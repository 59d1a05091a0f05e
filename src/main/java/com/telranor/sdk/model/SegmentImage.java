/*
 * Gson reads the JSON "key" string into key; getKey returns it, null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a segment.
 */
public class SegmentImage {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
