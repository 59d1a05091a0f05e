/*
 * Holds the club notification switches. Each getter turns a missing (null) value into false, so an
 * absent key reads as switched off while the public field still shows null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class OrgNotificationFiltersClub {
    @SerializedName("news")
    public Boolean news;

    @SerializedName("offers_discount")
    public Boolean offers_discount;

    public Boolean getNews() {
        return news != null ? news : false;
    }

    public void setNews(Boolean news) {
        this.news = news;
    }

    public Boolean getOffersDiscount() {
        return offers_discount != null ? offers_discount : false;
    }

    public void setOffersDiscount(Boolean offers_discount) {
        this.offers_discount = offers_discount;
    }
}
