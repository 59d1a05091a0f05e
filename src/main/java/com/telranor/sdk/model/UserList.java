/*
 * Gson wrapper for users under items; getItems returns that list, null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Users.
 */
public class UserList {

    @SerializedName("items")
    public List<User> items;

    public List<User> getItems() {
        return items;
    }
}
