/*
 * Holds one team's side of a match as a plain data record, filled from JSON through Gson's
 * serialized-name mappings or from a Firestore document. Fields are public, and the getters and
 * setters only read or write them. The exceptions are the score, forfeit and win getters, which
 * turn a null into 0 or false.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Makes Firestore's object mapper skip document fields that have no matching property instead of
 * warning about them.
 */
@IgnoreExtraProperties

public class Team {

    // Game
    @SerializedName("data_provider")
    public String data_provider;

    @SerializedName("data_config")
    public DataProviderConfig data_config;

    @SerializedName("sport")
    public String sport;

    // Misc
    @SerializedName("refMatch")
    public String refMatch;

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("name")
    public String name;

    @SerializedName("key")
    public String key;

    /**
     * Boxed so an absent score stays null in the field; only readers going through getScore see 0.
     */
    @SerializedName("score")
    public Integer score;

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("team_id")
    public String team_id;

    /**
     * Both flags stay null when absent from the input; the getters below turn that into false, so
     * a team with no forfeit or win value reads as neither.
     */
    @SerializedName("forfeit")
    public Boolean forfeit;

    @SerializedName("win")
    public Boolean win;

    // Sets
    @SerializedName("sets")
    public List<TeamSet> sets;

    // Getters and setters
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * A missing score reads as 0, so callers can add or compare scores without a null check, but a
     * stored 0 and a missing score look the same here.
     */
    public Integer getScore() {
        if (score != null) {
            return score;
        } else  {
            return 0;
        }
    }
    public void setScore(Integer score) {
        this.score = score;
    }

    public String getBucket() {
        return bucket;
    }
    public void setBucket(String value) {
        this.bucket = value;
    }

    public String getKey() {
        return key;
    }
    public void setKey(String value) {
        this.key = value;
    }

    public String getOrgId() {
        return org_id;
    }
    public void setOrgId(String value) {
        this.org_id = value;
    }

    public String getTeamId() {
        return team_id;
    }
    public void setTeamId(String value) {
        this.team_id = value;
    }

    public String getRefMatch() {
        return refMatch;
    }
    public void setRefMatch(String value) {
        this.refMatch = value;
    }

    public String getDataProvider() {
        return data_provider;
    }
    public void setDataProvider(String value) {
        this.data_provider = value;
    }

    public Boolean getForfeit() { if (forfeit != null) { return forfeit; } else { return false; } }
    public void setForfeit(Boolean value) { this.forfeit = value; }

    public Boolean getWin() { if (win != null) { return win; } else { return false; } }
    public void setWin(Boolean value) { this.win = value; }

    public List<TeamSet> getSets() { return sets; }
    public void setSets(List<TeamSet> value) { this.sets = value; }

    public DataProviderConfig getDataConfig() { return this.data_config; }
    public void setDataConfig(DataProviderConfig value) { this.data_config = value; }

    public String getSport() { return this.sport; }
    public void setSport(String value) { this.sport = value; }
}
