/*
 * Holds the ticketing_user_id string that Gson reads from JSON; the getter returns it as stored,
 * or null when the key is absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class SsoProfileData {
    @SerializedName("ticketing_user_id")
    public String ticketing_user_id;

    public String getTicketingUserId() {
        return ticketing_user_id;
    }

    public void setTicketingUserId(String ticketing_user_id) {
        this.ticketing_user_id = ticketing_user_id;
    }
}
