/*
 * Holds a latitude and longitude pair whose getters turn a missing value into 0.0.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketCoordinates {

    @SerializedName("lat")
    public Double lat;

    @SerializedName("lng")
    public Double lng;

    /**
     * Because of the 0.0 fallback, read the field directly to tell an absent latitude from a real
     * zero.
     */
    public Double getLat() {
        return this.lat != null ? this.lat : 0.0;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return this.lng != null ? this.lng : 0.0;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
