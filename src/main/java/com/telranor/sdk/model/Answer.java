/*
 * Gson fills an answer from JSON, and callers may then overwrite most fields in place through the
 * setters. Getters for count, correct and responded turn a null field into 0 or false, so reading
 * them never unboxes null. The other getters pass nulls through unchanged.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of a poll or quiz game; count and the flags default when absent.
 */
public class Answer {

    @SerializedName("id")
    public String id;

    @SerializedName("text")
    public String text;

    @SerializedName("text_translations")
    public List<StringTranslation> text_translations;

    @SerializedName("image")
    public GameImage image;

    @SerializedName("count")
    public Integer count;

    @SerializedName("correct")
    public Boolean correct;

    @SerializedName("responded")
    public Boolean responded;

    @SerializedName("error")
    public String error;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<StringTranslation> getTextTranslations() {
        return text_translations;
    }

    public void setTextTranslations(List<StringTranslation> text_translations) {
        this.text_translations = text_translations;
    }

    public GameImage getImage() {
        return image;
    }

    public void setImage(GameImage image) {
        this.image = image;
    }

    /**
     * Example: a JSON answer without count leaves the field null, and this returns 0. Calling
     * setCount(null) brings back that same default.
     */
    public Integer getCount() {
        return count != null ? count : 0;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * There is no setter for correct, so only deserialization sets it, and an absent value reads
     * as false.
     */
    public Boolean getCorrect() {
        return correct != null ? correct : false;
    }

    public Boolean getResponded() {
        return responded != null ? responded : false;
    }

    public void setResponded(Boolean responded) {
        this.responded = responded;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
