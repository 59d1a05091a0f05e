/*
 * Prerequisites a user must meet before playing, held as four boxed flags. Unlike the defaulting
 * getters elsewhere in these models, these return the raw value, so null means unspecified and
 * callers must check before unboxing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a user must have done or filled in to play; each flag may be null.
 */
public class GameRequirements {

    @SerializedName("address")
    public Boolean address;

    @SerializedName("birthday")
    public Boolean birthday;

    /**
     * Its JSON key is camelCase checkedIn, unlike the snake_case keys of the other flags'
     * neighbours in these models.
     */
    @SerializedName("checkedIn")
    public Boolean checkedIn;

    @SerializedName("notifications")
    public Boolean notifications;

    public Boolean getAddress() {
        return address;
    }

    public Boolean getBirthday() {
        return birthday;
    }

    public Boolean getCheckedIn() {
        return checkedIn;
    }

    public Boolean getNotifications() {
        return notifications;
    }
}
