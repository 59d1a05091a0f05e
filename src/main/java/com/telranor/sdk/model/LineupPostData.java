/*
 * Request body for a lineup answer, built with setters and serialized by Gson. It carries the
 * organization id, the game id and the chosen players as strings. Fields left unset stay null and,
 * under default Gson, are left out of the JSON.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that answers a lineup game with the chosen players.
 */
public class LineupPostData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("game_id")
    public String game_id;

    @SerializedName("players")
    public List<String> players;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setGameId(String game_id) {
        this.game_id = game_id;
    }

    public void setPlayers(List<String> players) {
        this.players = players;
    }
}
