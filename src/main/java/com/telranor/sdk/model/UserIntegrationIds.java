/*
 * Carries the user's id at the ticketing service, mapped by Gson to the key ticketing; it stays
 * null when that key is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Ids of the user at outside services.
 */
public class UserIntegrationIds {

    @SerializedName("ticketing")
    public String ticketing;

    public String getTicketing() {
        return ticketing;
    }

    public void setTicketing(String ticketing) {
        this.ticketing = ticketing;
    }
}
