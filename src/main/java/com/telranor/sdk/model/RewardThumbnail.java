/*
 * Holds one storage key, and getKey returns it as read, or null when the JSON has none.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored thumbnail of a reward.
 */
public class RewardThumbnail {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
