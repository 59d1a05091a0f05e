/*
 * Gson maps a poll's question, image, linked event, requirements, answers, point values and time
 * window onto public fields. Setters let callers change the question, image, counters, flags and
 * answers after reading. The Boolean getters replace null with false, while object and time
 * getters return their fields unchanged.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a poll game; counters default to 0 and lists are returned as they are.
 */
public class Poll {

    @SerializedName("questionText")
    public String questionText;

    /**
     * The translations of the question text sit beside it and are returned as the list Gson built,
     * which may be null.
     */
    @SerializedName("questionText_translations")
    public List<StringTranslation> questionText_translations;

    @SerializedName("mainImage")
    public PollImage mainImage;

    @SerializedName("eventInfo")
    public EventSimple eventInfo;

    @SerializedName("requirements")
    public GameRequirements requirements;

    /**
     * Boxed so that an absent value stays null. isResponded reports false for it, and
     * setResponded(null) makes it read false again.
     */
    @SerializedName("responded")
    public Boolean responded;

    /**
     * The same null rule applies: getRequireAllCorrectAnswers returns false when the key is
     * missing.
     */
    @SerializedName("requireAllCorrectAnswers")
    public Boolean requireAllCorrectAnswers;

    @SerializedName("participants")
    public Integer participants;

    /**
     * When neither answerPoints nor correctPoints is sent, both getters report 0 rather than null.
     */
    @SerializedName("answerPoints")
    public Integer answerPoints;

    @SerializedName("correctPoints")
    public Integer correctPoints;

    @SerializedName("answers")
    public List<Answer> answers;

    /**
     * startsAt and endsAt are Integer fields with no default, so getStartsAt and getEndsAt can
     * return null, and unboxing them to int would throw NullPointerException.
     */
    @SerializedName("startsAt")
    public Integer startsAt;

    @SerializedName("endsAt")
    public Integer endsAt;

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public List<StringTranslation> getQuestionTextTranslations() {
        return questionText_translations;
    }

    public void setQuestionTextTranslations(List<StringTranslation> questionText_translations) {
        this.questionText_translations = questionText_translations;
    }

    public PollImage getMainImage() {
        return mainImage;
    }

    public void setMainImage(PollImage mainImage) {
        this.mainImage = mainImage;
    }

    public EventSimple getEventInfo() {
        return eventInfo;
    }

    /**
     * getEventInfo and getRequirements have no setters, so only deserialization or direct writes
     * to the public fields change them.
     */
    public GameRequirements getRequirements() {
        return requirements;
    }

    public Boolean isResponded() {
        return responded != null ? responded : false;
    }

    public void setResponded(Boolean responded) {
        this.responded = responded;
    }

    public Boolean getRequireAllCorrectAnswers() {
        return requireAllCorrectAnswers != null ? requireAllCorrectAnswers : false;
    }

    public void setRequireAllCorrectAnswers(Boolean requireAllCorrectAnswers) {
        this.requireAllCorrectAnswers = requireAllCorrectAnswers;
    }

    public Integer getParticipants() {
        return participants != null ? participants : 0;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public Integer getAnswerPoints() {
        return answerPoints != null ? answerPoints : 0;
    }

    public void setAnswerPoints(Integer answerPoints) {
        this.answerPoints = answerPoints;
    }

    public Integer getCorrectPoints() {
        return correctPoints != null ? correctPoints : 0;
    }

    public void setCorrectPoints(Integer correctPoints) {
        this.correctPoints = correctPoints;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public Integer getStartsAt() {
        return startsAt;
    }

    public Integer getEndsAt() {
        return endsAt;
    }
}
