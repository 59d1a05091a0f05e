/*
 * Holds one identity's answer to a lineup as returned through Gson: the chosen players plus the
 * scoring results. The three scoring getters map null to 0 or false, so a response without those
 * keys reads as zero points and no players correct. The id getters and the player list return null
 * when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineupResponse {

    @SerializedName("identity_id")
    public String identity_id;
    @SerializedName("lineup_id")
    public String lineup_id;
    @SerializedName("org_id")
    public String org_id;
    /**
     * org_id_lineup_id is stored as its own string, and nothing here builds it from org_id and
     * lineup_id, so setting those two leaves it unchanged.
     */
    @SerializedName("org_id_lineup_id")
    public String org_id_lineup_id;
    @SerializedName("players")
    public List<Player> players;
    @SerializedName("total_points_received")
    public Integer total_points_received;
    @SerializedName("all_players_correct")
    public Boolean all_players_correct;
    @SerializedName("num_players_correct")
    public Integer num_players_correct;

    public LineupResponse() {
    }

    public String getIdentityId() {
        return identity_id;
    }

    public void setIdentityId(String identity_id) {
        this.identity_id = identity_id;
    }

    public String getLineupId() {
        return lineup_id;
    }

    public void setLineupId(String lineup_id) {
        this.lineup_id = lineup_id;
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getOrgIdLineupId() {
        return org_id_lineup_id;
    }

    public void setOrgIdLineupId(String org_id_lineup_id) {
        this.org_id_lineup_id = org_id_lineup_id;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    /**
     * A missing key yields 0, which this getter cannot tell apart from a stored 0; read the field
     * directly to learn whether the key was present.
     */
    public Integer getTotalPointsReceived() {
        return total_points_received != null ? total_points_received : 0;
    }

    public void setTotalPointsReceived(Integer total_points_received) {
        this.total_points_received = total_points_received;
    }

    public Boolean getAllPlayersCorrect() {
        return all_players_correct != null ? all_players_correct : false;
    }

    public void setAllPlayersCorrect(Boolean all_players_correct) {
        this.all_players_correct = all_players_correct;
    }

    public Integer getNumPlayersCorrect() {
        return num_players_correct != null ? num_players_correct : 0;
    }

    public void setNumPlayersCorrect(Integer num_players_correct) {
        this.num_players_correct = num_players_correct;
    }

}
