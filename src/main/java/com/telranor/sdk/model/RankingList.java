/*
 * Holds one page of Rank rows, the Season they belong to, and the user's own Rank under user_rank.
 * All three are returned as read, so any may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the ranking, with the season and the user's own place.
 */
public class RankingList {

    @SerializedName("items")
    public List<Rank> items;

    @SerializedName("season")
    public Season season;

    @SerializedName("user_rank")
    public Rank user_rank;

    public List<Rank> getItems() {
        return items;
    }

    public Season getSeason() {
        return season;
    }

    public Rank getUserRank() {
        return user_rank;
    }
}
