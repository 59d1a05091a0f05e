/*
 * Models a question game that Gson binds to its JSON keys through @SerializedName: the text and
 * its translations, an image, the answer list and the points it awards. Getters for the counts,
 * points and flags turn a null field into 0 or false, and the start and end times into -1, so
 * callers need no null checks. The text, lists, image, event and requirements come back as stored
 * and may be null. Reading the public fields directly skips those defaults.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {
    @SerializedName("questionText")
    public String questionText;

    @SerializedName("questionText_translations")
    public List<StringTranslation> questionText_translations;

    @SerializedName("responded")
    public Boolean responded;

    @SerializedName("mainImage")
    public GameImage mainImage;

    @SerializedName("eventInfo")
    public EventSimple eventInfo;

    @SerializedName("requirements")
    public GameRequirements requirements;

    @SerializedName("participants")
    public Integer participants;

    @SerializedName("correctPoints")
    public Integer correctPoints;

    @SerializedName("answerPoints")
    public Integer answerPoints;

    @SerializedName("requireAllCorrectAnswers")
    public Boolean requireAllCorrectAnswers;

    @SerializedName("answers")
    public List<Answer> answers;

    @SerializedName("startsAt")
    public Integer startsAt;

    @SerializedName("endsAt")
    public Integer endsAt;

    public Integer getAnswerPoints() {
        return answerPoints == null ? 0 : answerPoints;
    }

    public void setAnswerPoints(Integer answerPoints) {
        this.answerPoints = answerPoints;
    }

    public Integer getCorrectPoints() {
        return correctPoints == null ? 0 : correctPoints;
    }

    public void setCorrectPoints(Integer correctPoints) {
        this.correctPoints = correctPoints;
    }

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

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list also changes
     * this question's translations; getAnswers behaves the same way.
     */
    public List<StringTranslation> getQuestionTextTranslations() {
        return questionText_translations;
    }

    public void setQuestionTextTranslations(List<StringTranslation> questionText_translations) {
        this.questionText_translations = questionText_translations;
    }

    /**
     * Declared Boolean but never returns null: the ternary unboxes the field only after the null
     * check, so an absent flag becomes false.
     */
    public Boolean isResponded() {
        return responded == null ? false : responded;
    }

    public void setResponded(Boolean responded) {
        this.responded = responded;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public GameImage getMainImage() {
        return mainImage;
    }

    public void setMainImage(GameImage mainImage) {
        this.mainImage = mainImage;
    }

    public EventSimple getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventSimple eventInfo) {
        this.eventInfo = eventInfo;
    }

    /**
     * A missing requireAllCorrectAnswers reads as false, the same as an explicit false in the
     * JSON, so this getter cannot tell the two apart.
     */
    public Boolean getRequireAllCorrectAnswers() {
        return (requireAllCorrectAnswers == null) ? false : requireAllCorrectAnswers;
    }

    public void setRequireAllCorrectAnswers(Boolean requireAllCorrectAnswers) {
        this.requireAllCorrectAnswers = requireAllCorrectAnswers;
    }

    public Integer getParticipants() {
        return participants == null ? 0 : participants;
    }

    /**
     * Takes a primitive int, so unlike the other setters it cannot set the field back to null.
     * Passing 0 stores 0, which the getter returns just as it would for a missing value.
     */
    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public GameRequirements getRequirements() {
        return requirements;
    }

    public void setRequirements(GameRequirements requirements) {
        this.requirements = requirements;
    }
}
