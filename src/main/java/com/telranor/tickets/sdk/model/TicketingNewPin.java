/*
 * Carries a single value under the JSON key new_pin; the accessors pass it through unchanged.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketingNewPin {
    @SerializedName("new_pin")
    public String new_pin;

    public String getNewPin() {
        return new_pin;
    }

    public void setNewPin(String value) {
        this.new_pin = value;
    }

}
