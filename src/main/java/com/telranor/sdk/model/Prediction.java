/*
 * Holds one prediction game as read by Gson, whose @SerializedName annotations bind each public
 * field to the JSON key of the same name. Boxed fields stay null when a key is absent, and most
 * getters swap that null for a fixed default so callers get a value without a null check: 0 for
 * counts, false for flags, -1 for the start and end times, and 25, 10 and 5 for the three win-by
 * point values. The event, requirements, winners and response objects come back as stored and may
 * be null. Code that reads the public fields directly skips these defaults.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class Prediction {
    @SerializedName("eventInfo")
    public EventSimple eventInfo;

    @SerializedName("requirements")
    public GameRequirements requirements;

    @SerializedName("participants")
    public Integer participants;

    @SerializedName("winners")
    public Winners winners;

    @SerializedName("responded")
    public Boolean responded;

    @SerializedName("isPaid")
    public Boolean isPaid;

    @SerializedName("response")
    public PredictionResponse response;

    @SerializedName("team1winner")
    public Integer team1winner;

    @SerializedName("team2winner")
    public Integer team2winner;

    @SerializedName("draw")
    public Integer draw;

    @SerializedName("startsAt")
    public Integer startsAt;

    @SerializedName("endsAt")
    public Integer endsAt;

    @SerializedName("winByScorePoints")
    public Integer winByScorePoints;

    @SerializedName("winBySpreadPoints")
    public Integer winBySpreadPoints;

    @SerializedName("winByTeamPoints")
    public Integer winByTeamPoints;

    /**
     * A missing isPaid reads as false here instead of throwing on unboxing. The setter takes a
     * primitive and stores a boxed value, so once it has been called the field is never null.
     */
    public boolean isPaid() {
        return isPaid == null ? false : isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public Integer getParticipants() {
        return participants == null ? 0 : participants;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public Winners getWinners() {
        return winners;
    }

    public void setWinners(Winners winners) {
        this.winners = winners;
    }

    public boolean isResponded() {
        return responded == null ? false : responded;
    }

    public void setResponded(boolean responded) {
        this.responded = responded;
    }

    public PredictionResponse getResponse() {
        return response;
    }

    public void setResponse(PredictionResponse response) {
        this.response = response;
    }

    public EventSimple getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventSimple eventInfo) {
        this.eventInfo = eventInfo;
    }

    public Integer getTeam1winner() {
        return team1winner == null ? 0 : team1winner;
    }

    public void setTeam1winner(Integer team1winner) {
        this.team1winner = team1winner;
    }

    public Integer getTeam2winner() {
        return team2winner == null ? 0 : team2winner;
    }

    public void setTeam2winner(Integer team2winner) {
        this.team2winner = team2winner;
    }

    public Integer getDraw() {
        return draw == null ? 0 : draw;
    }

    public void setDraw(Integer draw) {
        this.draw = draw;
    }

    /**
     * Returns -1 when startsAt is absent, which keeps that case apart from a real 0. For example,
     * JSON without the key gives -1, while "startsAt": 0 gives 0. getEndsAt follows the same rule.
     */
    public Integer getStartsAt() {
        return startsAt == null ? -1 : startsAt;
    }

    public void setStartsAt(Integer startsAt) {
        this.startsAt = startsAt;
    }

    public Integer getEndsAt() {
        return endsAt == null ? -1 : endsAt;
    }

    public void setEndsAt(Integer endsAt) {
        this.endsAt = endsAt;
    }

    public GameRequirements getRequirements() {
        return requirements;
    }

    public void setRequirements(GameRequirements requirements) {
        this.requirements = requirements;
    }

    /**
     * With no winByScorePoints in the JSON this returns 25. Because the getter checks the field on
     * every read, a setter call with null brings the default back.
     */
    public Integer getWinByScorePoints() {
        return (winByScorePoints == null) ? 25 : winByScorePoints;
    }

    public void setWinByScorePoints(Integer winByScorePoints) {
        this.winByScorePoints = winByScorePoints;
    }

    public Integer getWinBySpreadPoints() {
        return winBySpreadPoints == null ? 10 : winBySpreadPoints;
    }

    public void setWinBySpreadPoints(Integer winBySpreadPoints) {
        this.winBySpreadPoints = winBySpreadPoints;
    }

    public Integer getWinByTeamPoints() {
        return winByTeamPoints == null ? 5 : winByTeamPoints;
    }

    public void setWinByTeamPoints(Integer winByTeamPoints) {
        this.winByTeamPoints = winByTeamPoints;
    }
}
