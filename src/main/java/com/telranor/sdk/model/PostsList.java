/*
 * Pairs a page of Post items with a PartnerSimple sponsor from the same response. setItems lets a
 * caller replace the list, while the sponsor can only be read.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of social posts with the social sponsor.
 */
public class PostsList {

    @SerializedName("items")
    public List<Post> items;

    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    public List<Post> getItems() {
        return items;
    }

    public void setItems(List<Post> items) {
        this.items = items;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }
}
