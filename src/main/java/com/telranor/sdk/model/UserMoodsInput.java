/*
 * Groups an org_id, mood_id and event_id into one Gson-mapped object, each a string under its
 * snake_case JSON key.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserMoodsInput {

    /**
     * The explicit null matches the default; any id left unset stays null and is not checked here.
     */
    @SerializedName("org_id")
    public String org_id = null;

    @SerializedName("mood_id")
    public String mood_id = null;

    @SerializedName("event_id")
    public String event_id = null;


    public String getOrgId() {
        return org_id;
    }
    public void setOrgId(String value) {
        this.org_id = value;
    }

    public String getMoodId() {
        return mood_id;
    }
    public void setMoodId(String value) {
        this.mood_id = value;
    }

    public String getEventId() {
        return event_id;
    }
    public void setEventId(String value) {
        this.event_id = value;
    }
}
