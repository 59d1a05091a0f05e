/*
 * Holds a reward's place as a location string and a formatted address, both returned as read and
 * null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Place where a reward is used.
 */
public class RewardDetailsLocation {

    @SerializedName("location")
    public String location;

    @SerializedName("formatted_address")
    public String formatted_address;

    public String getLocation() {
        return location;
    }

    public String getFormattedAddress() {
        return formatted_address;
    }
}
