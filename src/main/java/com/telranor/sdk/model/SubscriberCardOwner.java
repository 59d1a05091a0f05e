/*
 * Read-only owner details filled by Gson: a code, first and last names, subscriber_id and
 * output_value, all strings that the getters return as stored, null when absent from the JSON.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Owner of a subscriber card.
 */
public class SubscriberCardOwner {

    @SerializedName("code")
    public String code;

    @SerializedName("firstname")
    public String firstname;

    @SerializedName("lastname")
    public String lastname;

    @SerializedName("subscriber_id")
    public String subscriber_id;

    @SerializedName("output_value")
    public String output_value;

    public String getCode() {
        return code;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getSubscriberId() {
        return subscriber_id;
    }

    public String getOutputValue() {
        return output_value;
    }
}
