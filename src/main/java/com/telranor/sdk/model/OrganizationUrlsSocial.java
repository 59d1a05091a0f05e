/*
 * One string per social network field (facebook, instagram, twitter, youtube and dailymotion),
 * each returned as stored. Nothing here shows whether a value is a full URL or a handle, and a
 * missing key gives null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Social network accounts of the organization.
 */
@IgnoreExtraProperties
public class OrganizationUrlsSocial {

    @SerializedName("facebook")
    public String facebook;

    @SerializedName("instagram")
    public String instagram;

    @SerializedName("twitter")
    public String twitter;

    @SerializedName("youtube")
    public String youtube;

    @SerializedName("dailymotion")
    public String dailymotion;

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getDailymotion() {
        return dailymotion;
    }
}
