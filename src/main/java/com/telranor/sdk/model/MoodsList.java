/*
 * Carries the moods for a vote, the participant count, a sponsor and whether the caller has
 * already voted, as read through Gson.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class MoodsList {

    @SerializedName("moods")
    public List<Mood> moods;
    @SerializedName("participants_count")
    public BigDecimal participants_count;
    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    /**
     * This field is a primitive boolean, unlike the boxed fields elsewhere, so a response without
     * alreadyVoted leaves it false and it can never be null.
     */
    @SerializedName("alreadyVoted")
    public boolean alreadyVoted;

    public MoodsList() {
    }

    public List<Mood> getMoods() {
        return moods;
    }

    public void setMoods(List<Mood> moods) {
        this.moods = moods;
    }

    /**
     * A null count reads as a new zero BigDecimal; compare it with compareTo, because equals also
     * checks scale.
     */
    public BigDecimal getParticipantsCount() {
        return participants_count != null ? participants_count : new BigDecimal(0);
    }

    public void setParticipantsCount(BigDecimal participants_count) {
        this.participants_count = participants_count;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }

    public void setSponsor(PartnerSimple sponsor) {
        this.sponsor = sponsor;
    }


    public boolean isAlreadyVoted() {
        return alreadyVoted;
    }

    public void setAlreadyVoted(boolean alreadyVoted) {
        this.alreadyVoted = alreadyVoted;
    }

}
