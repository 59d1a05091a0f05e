/*
 * Wraps the items array of a notifications response; items is null, not empty, when the key is
 * absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of notifications.
 */
public class NotificationsList {

    @SerializedName("items")
    public List<Notification> items;

    public List<Notification> getItems() {
        return items;
    }
}
