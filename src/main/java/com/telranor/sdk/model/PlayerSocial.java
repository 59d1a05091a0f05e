/*
 * Carries a player's facebook, instagram and twitter values as Gson reads them. Each getter
 * returns its field untouched, so an account the JSON leaves out comes back null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Social network accounts of a player.
 */
public class PlayerSocial {

    @SerializedName("facebook")
    public String facebook;

    @SerializedName("instagram")
    public String instagram;

    @SerializedName("twitter")
    public String twitter;

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }
}
