/*
 * Gson wrapper for the points history under items; getItems returns that list, null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The points history of the user.
 */
public class UserTransactions {

    @SerializedName("items")
    public List<UserTransaction> items;

    public List<UserTransaction> getItems() {
        return items;
    }
}
