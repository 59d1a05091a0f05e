/*
 * Gson fills items with one SubscriberCard per element of the JSON "items" array.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subscriber cards.
 */
public class SubscriberCardsList {

    @SerializedName("items")
    public List<SubscriberCard> items;

    public List<SubscriberCard> getItems() {
        return items;
    }
}
