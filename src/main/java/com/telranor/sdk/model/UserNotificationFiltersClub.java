/*
 * Holds the news and offers_discount club notification flags, mapped through Gson; each getter
 * turns a null flag into false.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")

public class UserNotificationFiltersClub {

    @SerializedName("news")
    public Boolean news;

    @SerializedName("offers_discount")
    public Boolean offers_discount;

    /**
     * A missing JSON key and an explicit null both leave the field null, and either reads as
     * disabled.
     */
    public Boolean getNews() {
        if (news!=null) {
            return news;
        }
        return false;
    }
    public void setNews(Boolean value) {
        this.news = value;
    }

    public Boolean getOffersDiscount() {
        if (offers_discount != null) {
            return offers_discount;
        }
        return false;
    }
    public void setOffersDiscount(Boolean value) {
        this.offers_discount = value;
    }
}
