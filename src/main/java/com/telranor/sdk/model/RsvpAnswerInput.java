/*
 * Request body with the org, the event and an accept flag, written under org_id, event_id and
 * accept.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that accepts or declines an event invitation.
 */
public class RsvpAnswerInput {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("event_id")
    public String event_id;

    @SerializedName("accept")
    public Boolean accept;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setEventId(String event_id) {
        this.event_id = event_id;
    }

    /**
     * An unset accept reads as false here. A body built without setAccept therefore looks like a
     * decline through the getter, while the field still holds null.
     */
    public Boolean getAccept() {
        return accept != null ? accept : false;
    }

    public void setAccept(Boolean accept) {
        this.accept = accept;
    }
}
