/*
 * Gson reads the banner's JSON "key" string into key; getKey returns it as is.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored banner of a subscriber card.
 */
public class SubscriberCardBanner {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
