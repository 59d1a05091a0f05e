/*
 * Gson reads a single position, and getPosition returns the boxed value, so check it for null
 * before unboxing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's place in the event's participant list; null when not registered.
 */
public class RsvpStatusResponse {

    @SerializedName("position")
    public Integer position;

    public Integer getPosition() {
        return position;
    }
}
