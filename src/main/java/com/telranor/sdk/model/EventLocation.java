/*
 * Request body for a check-in, filled only through setters and then serialized by Gson under the
 * snake_case keys. The organization id, event id and uuid identify the check-in, and the
 * coordinates are optional.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a check-in: where the user stands at which event.
 */
public class EventLocation {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("event_id")
    public String event_id;

    @SerializedName("uuid")
    public String uuid;

    /**
     * Boxed Double so the coordinate can stay unset: default Gson omits a null field instead of
     * sending 0.
     */
    @SerializedName("lat")
    public Double lat;

    @SerializedName("lon")
    public Double lon;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setEventId(String event_id) {
        this.event_id = event_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }
}
