/*
 * Page of games returned alongside the games sponsor. The getters hand back Gson's parsed values,
 * which are null when the keys are missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of games with the games sponsor.
 */
public class GameList {

    @SerializedName("items")
    public List<Game> items;

    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    public List<Game> getItems() {
        return items;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }
}
