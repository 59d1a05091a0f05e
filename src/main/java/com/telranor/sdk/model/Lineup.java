/*
 * Models a lineup read through Gson: the offered and answered player lists, event details, the
 * team, the caller's response and some counters. Getters for isPaid, numPlayers and responded
 * replace null with false or 0. Every other getter returns the field as stored, so the lists and
 * nested objects may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lineup {

    @SerializedName("answers")
    public List<Player> answers;
    @SerializedName("eventInfo")
    public EventSimple eventInfo;
    @SerializedName("isPaid")
    public Boolean isPaid;
    @SerializedName("numPlayers")
    public Integer numPlayers;
    @SerializedName("options")
    public List<Player> options;
    @SerializedName("participants")
    public Integer participants;
    @SerializedName("responded")
    public Boolean responded;
    @SerializedName("response")
    public LineupResponse response;
    @SerializedName("team")
    public LineupTeam team;
    /**
     * endsAt and startsAt are private, but Gson still fills them because it reads fields by
     * reflection regardless of access. Other classes reach them only through the getters, which
     * return null when the key is absent.
     */
    @SerializedName("endsAt")
    private Integer endsAt;
    @SerializedName("startsAt")
    private Integer startsAt;

    public Lineup() {
    }

    public List<Player> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Player> answers) {
        this.answers = answers;
    }

    public EventSimple getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventSimple eventInfo) {
        this.eventInfo = eventInfo;
    }

    /**
     * These accessors are named getPaid and setPaid rather than after the isPaid field, so a
     * search by field name will not find them; a missing key reads as false.
     */
    public Boolean getPaid() {
        return isPaid != null ? isPaid : false;
    }

    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    public Integer getNumPlayers() {
        return numPlayers != null ? numPlayers : 0;
    }

    public void setNumPlayers(Integer numPlayers) {
        this.numPlayers = numPlayers;
    }

    public List<Player> getOptions() {
        return options;
    }

    public void setOptions(List<Player> options) {
        this.options = options;
    }

    /**
     * Unlike numPlayers, participants has no default and returns null when absent, so unboxing it
     * into an int throws NullPointerException.
     */
    public Integer getParticipants() {
        return participants;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public Boolean getResponded() {
        return responded != null ? responded : false;
    }

    public void setResponded(Boolean responded) {
        this.responded = responded;
    }

    public LineupResponse getResponse() {
        return response;
    }

    public void setResponse(LineupResponse response) {
        this.response = response;
    }

    public LineupTeam getTeam() {
        return team;
    }

    public void setTeam(LineupTeam team) {
        this.team = team;
    }

    public Integer getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(Integer endsAt) {
        this.endsAt = endsAt;
    }

    public Integer getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(Integer startsAt) {
        this.startsAt = startsAt;
    }
}
