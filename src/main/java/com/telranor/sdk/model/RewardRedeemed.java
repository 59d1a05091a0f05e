/*
 * getKey returns the key Gson read, or null when the JSON has none.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a redeemed reward.
 */
public class RewardRedeemed {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
