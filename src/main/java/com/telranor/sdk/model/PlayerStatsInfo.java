/*
 * Gson reads the eight counters as boxed Integers, so a missing key leaves null in the field, and
 * each getter swaps that null for 0 before returning.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Season figures of a player; each reads as 0 when absent.
 */
public class PlayerStatsInfo {

    @SerializedName("matches")
    public Integer matches;

    @SerializedName("goals")
    public Integer goals;

    @SerializedName("assists")
    public Integer assists;

    @SerializedName("points")
    public Integer points;

    @SerializedName("penalties")
    public Integer penalties;

    @SerializedName("saves")
    public Integer saves;

    /**
     * As with the other counters, getShotsAgainst gives 0 for a missing value. A rate such as
     * saves divided by shots against must test for 0 first, or integer division throws
     * ArithmeticException.
     */
    @SerializedName("shots_against")
    public Integer shots_against;

    @SerializedName("goals_against")
    public Integer goals_against;

    /**
     * A missing count and a real 0 return the same value, so only the public field shows whether
     * the key was sent.
     */
    public Integer getMatches() {
        return matches != null ? matches : 0;
    }

    public Integer getGoals() {
        return goals != null ? goals : 0;
    }

    public Integer getAssists() {
        return assists != null ? assists : 0;
    }

    public Integer getPoints() {
        return points != null ? points : 0;
    }

    public Integer getPenalties() {
        return penalties != null ? penalties : 0;
    }

    public Integer getSaves() {
        return saves != null ? saves : 0;
    }

    public Integer getShotsAgainst() {
        return shots_against != null ? shots_against : 0;
    }

    public Integer getGoalsAgainst() {
        return goals_against != null ? goals_against : 0;
    }
}
