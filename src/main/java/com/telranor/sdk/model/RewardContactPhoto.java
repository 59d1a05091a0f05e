/*
 * Holds the storage key of a contact's photo, and getKey returns null when it is absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored photo of a reward contact.
 */
public class RewardContactPhoto {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
