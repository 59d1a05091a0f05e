/*
 * Matchup details for an event that is a game: the sport, the two teams, and the championship's
 * id, name and logo. Every value is parsed by Gson and returned unchanged. The teams are full Team
 * objects, while the championship is flattened into three plain strings.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Teams and championship of a game event.
 */
public class GameInfo {

    @SerializedName("sport")
    public String sport;

    @SerializedName("team1")
    public Team team1;

    @SerializedName("team2")
    public Team team2;

    @SerializedName("championship_id")
    public String championship_id;

    @SerializedName("championship_name")
    public String championship_name;

    @SerializedName("championship_logo")
    public String championship_logo;

    public String getSport() {
        return sport;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public String getChampionshipId() {
        return championship_id;
    }

    public String getChampionshipName() {
        return championship_name;
    }

    public String getChampionshipLogo() {
        return championship_logo;
    }
}
