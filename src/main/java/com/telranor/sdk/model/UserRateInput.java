/*
 * Pairs an org_id and event_id with an integer rate_value, each mapped by Gson to its snake_case
 * key.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserRateInput {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("rate_value")
    public Integer rate_value;

    @SerializedName("event_id")
    public String event_id;


    public String getOrgId() {
        return org_id;
    }
    public void setOrgId(String value) {
        this.org_id = value;
    }

    /**
     * No default is applied here: an absent rate_value comes back as null, so unboxing it to int
     * throws.
     */
    public Integer getRateValue() {
        return rate_value;
    }
    public void setRateValue(Integer value) {
        this.rate_value = value;
    }

    public String getEventId() {
        return event_id;
    }
    public void setEventId(String value) {
        this.event_id = value;
    }
}
