/*
 * MVP game payload, read by Gson from a game's details and changeable through setters. It carries
 * the question and statement texts with their per-language lists, a background, the linked event
 * summary, the play requirements, and the candidate answers with their counts. Getters for
 * responded and the four counters fall back to false or 0 when the field is null. Texts, lists,
 * times and nested objects come back exactly as stored.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an MVP game; counters default to 0 and lists are returned as they are.
 */
public class MVP {

    /**
     * JSON keys here are camelCase, matching the field names. Each text has a parallel
     * *_translations list of per-language values.
     */
    @SerializedName("questionText")
    public String questionText;

    @SerializedName("questionText_translations")
    public List<StringTranslation> questionText_translations;

    @SerializedName("statementText")
    public String statementText;

    @SerializedName("statementText_translations")
    public List<StringTranslation> statementText_translations;

    @SerializedName("background")
    public String background;

    @SerializedName("eventInfo")
    public EventSimple eventInfo;

    /**
     * Neither requirements nor eventInfo has a setter, and both are returned raw, so the caller
     * must handle null and the null flags inside GameRequirements.
     */
    @SerializedName("requirements")
    public GameRequirements requirements;

    @SerializedName("responded")
    public Boolean responded;

    /**
     * The participants and entries counters are stored separately; both are boxed and read as 0
     * through their getters when absent.
     */
    @SerializedName("participants")
    public Integer participants;

    @SerializedName("entries")
    public Integer entries;

    @SerializedName("answerPoints")
    public Integer answerPoints;

    @SerializedName("correctPoints")
    public Integer correctPoints;

    @SerializedName("answers")
    public List<MVPAnswer> answers;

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

    public String getStatementText() {
        return statementText;
    }

    public void setStatementText(String statementText) {
        this.statementText = statementText;
    }

    public List<StringTranslation> getStatementTextTranslations() {
        return statementText_translations;
    }

    public void setStatementTextTranslations(List<StringTranslation> statementText_translations) {
        this.statementText_translations = statementText_translations;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public EventSimple getEventInfo() {
        return eventInfo;
    }

    public GameRequirements getRequirements() {
        return requirements;
    }

    /**
     * Null-safe read: a missing responded value gives false, and setResponded(null) also reads
     * back as false.
     */
    public Boolean isResponded() {
        return responded != null ? responded : false;
    }

    public void setResponded(Boolean responded) {
        this.responded = responded;
    }

    /**
     * Returns 0 when the count is missing, so arithmetic on the result never unboxes a null. For
     * example, setParticipants(null) followed by getParticipants() + 1 gives 1.
     */
    public Integer getParticipants() {
        return participants != null ? participants : 0;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public Integer getEntries() {
        return entries != null ? entries : 0;
    }

    public void setEntries(Integer entries) {
        this.entries = entries;
    }

    /**
     * Points default to 0 in the same way, so a missing answerPoints with correctPoints set to 5
     * reads as 0 and 5.
     */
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

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object; it
     * is null when absent.
     */
    public List<MVPAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<MVPAnswer> answers) {
        this.answers = answers;
    }

    /**
     * Times are boxed Integers with no default, unlike the counters, so a missing start or end
     * stays null.
     */
    public Integer getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(Integer startsAt) {
        this.startsAt = startsAt;
    }

    public Integer getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(Integer endsAt) {
        this.endsAt = endsAt;
    }
}
