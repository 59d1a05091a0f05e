/*
 * Pairs a page of NewsPost items with one PartnerSimple sponsor; Gson fills both, and either is
 * null when its key is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of news with the news sponsor.
 */
public class NewsPostsList {

    @SerializedName("items")
    public List<NewsPost> items;

    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    public List<NewsPost> getItems() {
        return items;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }
}
