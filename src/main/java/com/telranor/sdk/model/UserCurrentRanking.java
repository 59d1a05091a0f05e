/*
 * Gson builds ranking from the JSON "ranking" object; getRanking returns it, null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's place in the current ranking.
 */
public class UserCurrentRanking {

    @SerializedName("ranking")
    public Rank ranking;

    public Rank getRanking() {
        return ranking;
    }
}
