/*
 * Gson wrapper for achievements under items; getItems returns that list, null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The achievements of the user.
 */
public class UserStatList {

    @SerializedName("items")
    public List<UserStat> items;

    public List<UserStat> getItems() {
        return items;
    }
}
