/*
 * Pairs a participant's identity id with the User record Gson reads for it, and both getters may
 * return null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Participant of an event.
 */
public class RsvpUser {

    @SerializedName("identity_id")
    public String identity_id;

    @SerializedName("user")
    public User user;

    public String getIdentityId() {
        return identity_id;
    }

    public User getUser() {
        return user;
    }
}
