/*
 * Request body holding the org, the prediction id and two scores, written under snake_case keys.
 * The ids can only be set, while the scores have both getters and setters.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that predicts the score of a game.
 */
public class PredictionPostData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("prediction_id")
    public String prediction_id;

    /**
     * The scores are boxed Integers with no default. getTeam1Score and getTeam2Score return null
     * until set, unlike PredictionResponse, whose getters return 0.
     */
    @SerializedName("team1_score")
    public Integer team1_score;

    @SerializedName("team2_score")
    public Integer team2_score;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setPredictionId(String prediction_id) {
        this.prediction_id = prediction_id;
    }

    public Integer getTeam1Score() {
        return team1_score;
    }

    public void setTeam1Score(Integer team1_score) {
        this.team1_score = team1_score;
    }

    public Integer getTeam2Score() {
        return team2_score;
    }

    public void setTeam2Score(Integer team2_score) {
        this.team2_score = team2_score;
    }
}
