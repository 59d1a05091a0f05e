/*
 * Holds engagement data for six game kinds, each with a string list and a boxed count. The values
 * are filled from JSON by Gson or from a Firestore document by its object mapper. Five of the
 * count getters report a missing count as zero, but the lineup count getter returns null. hasGames
 * combines all six counts into a single yes-or-no answer.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lets Firestore's mapper skip document fields that have no matching property here, instead of
 * warning about them.
 */
@IgnoreExtraProperties
public class Engagement {
    @SerializedName("autoPredict")
    public List<String> autoPredict;
    /**
     * Counts are boxed, so a key missing from the input leaves the field null rather than zero.
     */
    @SerializedName("autoPredictCount")
    public Integer autoPredictCount;
    @SerializedName("lineup")
    public List<String> lineup;
    @SerializedName("lineupCount")
    public Integer lineupCount;
    @SerializedName("mvp")
    public List<String> mvp;
    @SerializedName("mvpCount")
    public Integer mvpCount;
    @SerializedName("poll")
    public List<String> poll;
    @SerializedName("pollCount")
    public Integer pollCount;
    @SerializedName("question")
    public List<String> question;
    @SerializedName("questionCount")
    public Integer questionCount;
    @SerializedName("raffle")
    public List<String> raffle;
    @SerializedName("raffleCount")
    public Integer raffleCount;

    public List<String> getAutoPredict() {
        return this.autoPredict;
    }

    public void setAutoPredict(List<String> autoPredict) {
        this.autoPredict = autoPredict;
    }

    /**
     * Turns null into 0, so callers can call intValue without a null check. A stored zero and a
     * missing count return the same value.
     */
    public Integer getAutoPredictCount() {
        if (this.autoPredictCount != null) {
            return this.autoPredictCount;
        }
        return 0;
    }

    public void setAutoPredictCount(Integer autoPredictCount) {
        this.autoPredictCount = autoPredictCount;
    }

    public List<String> getPoll() {
        return this.poll;
    }

    public void setPoll(List<String> poll) {
        this.poll = poll;
    }

    public Integer getPollCount() {
        if (this.pollCount != null) {
            return this.pollCount;
        }
        return 0;
    }

    public void setPollCount(Integer pollCount) {
        this.pollCount = pollCount;
    }

    public List<String> getQuestion() {
        return this.question;
    }

    public void setQuestion(List<String> question) {
        this.question = question;
    }

    public Integer getQuestionCount() {
        if (this.questionCount != null) {
            return this.questionCount;
        }
        return 0;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    public List<String> getMvp() {
        return this.mvp;
    }

    public void setMvp(List<String> mvp) {
        this.mvp = mvp;
    }

    public Integer getMvpCount() {
        if (this.mvpCount != null) {
            return this.mvpCount;
        }
        return 0;
    }

    public void setMvpCount(Integer mvpCount) {
        this.mvpCount = mvpCount;
    }

    public List<String> getRaffle() {
        return this.raffle;
    }

    public void setRaffle(List<String> raffle) {
        this.raffle = raffle;
    }

    public Integer getRaffleCount() {
        if (this.raffleCount != null) {
            return this.raffleCount;
        }
        return 0;
    }

    public void setRaffleCount(Integer raffleCount) {
        this.raffleCount = raffleCount;
    }

    public List<String> getLineup() {
        return this.lineup;
    }

    public void setLineup(List<String> lineup) {
        this.lineup = lineup;
    }

    /**
     * Unlike the other count getters, this returns null when no lineup count was set, so callers
     * must check for null before unboxing.
     */
    public Integer getLineupCount() {
        return this.lineupCount;
    }

    public void setLineupCount(Integer lineupCount) {
        this.lineupCount = lineupCount;
    }

    /**
     * Returns true when any count is above zero. For example, autoPredictCount 0 and pollCount 2
     * return true at the poll check. If all counts are null the result is false, because five
     * getters turn null into 0 and the lineup test checks for null itself.
     */
    public boolean hasGames() {
        return getAutoPredictCount().intValue() > 0 || getPollCount().intValue() > 0 || getQuestionCount().intValue() > 0 || getMvpCount().intValue() > 0 || getRaffleCount().intValue() > 0 || (getLineupCount() != null && getLineupCount().intValue() > 0);
    }
}
