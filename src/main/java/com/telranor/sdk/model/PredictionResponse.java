/*
 * Gson reads the org id and both predicted scores, and setters let the same object be filled by
 * hand. The org id can be set but has no getter.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's prediction of a game; the scores read as 0 when absent.
 */
public class PredictionResponse {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("team1_score")
    public Integer team1_score;

    @SerializedName("team2_score")
    public Integer team2_score;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    /**
     * A missing score reads as 0, so a response with no scores looks like a 0–0 prediction through
     * the getters; only the public fields show null.
     */
    public Integer getTeam1Score() {
        return team1_score != null ? team1_score : 0;
    }

    public void setTeam1Score(Integer team1_score) {
        this.team1_score = team1_score;
    }

    public Integer getTeam2Score() {
        return team2_score != null ? team2_score : 0;
    }

    public void setTeam2Score(Integer team2_score) {
        this.team2_score = team2_score;
    }
}
