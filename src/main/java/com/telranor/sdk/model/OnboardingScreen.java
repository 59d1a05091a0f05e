/*
 * Holds one onboarding screen's content as Gson reads it from JSON, with each public field bound
 * to the snake_case key in its @SerializedName. Text comes in two forms side by side: a plain
 * string and a list of StringTranslation entries. The getters pass both through untouched, so the
 * caller chooses between them. Only getEnabled and getDarkMode add logic, turning a missing value
 * into a default. Reading the public fields directly can therefore give null where those two
 * getters would not.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnboardingScreen {

    @SerializedName("type")
    public String type;

    @SerializedName("background_image")
    public String background_image;

    @SerializedName("button_text")
    public String button_text;

    /**
     * Each translation list is independent of its plain string field, so either may be null or
     * empty while the other is set.
     */
    @SerializedName("button_text_translations")
    public List<StringTranslation> button_text_translations;

    @SerializedName("description")
    public String description;

    @SerializedName("description_translations")
    public List<StringTranslation> description_translations;

    /**
     * Boxed so that a missing "enabled" key stays null instead of false, which lets getEnabled
     * tell "not sent" apart from an explicit false.
     */
    @SerializedName("enabled")
    public Boolean enabled;

    @SerializedName("illustration_image")
    public String illustration_image;

    /**
     * Boxed Integer, null when the key is absent and returned as-is by getPosition; unboxing it
     * for sorting or arithmetic without a null check throws a NullPointerException.
     */
    @SerializedName("position")
    public Integer position;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("dark_mode")
    public Boolean dark_mode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBackgroundImage() {
        return background_image;
    }

    public void setBackgroundImage(String background_image) {
        this.background_image = background_image;
    }

    public String getButtonText() {
        return button_text;
    }

    public void setButtonText(String button_text) {
        this.button_text = button_text;
    }

    public List<StringTranslation> getButtonTextTranslations() {
        return button_text_translations;
    }

    public void setButtonTextTranslations(List<StringTranslation> button_text_translations) {
        this.button_text_translations = button_text_translations;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<StringTranslation> getDescriptionTranslations() {
        return description_translations;
    }

    public void setDescriptionTranslations(List<StringTranslation> description_translations) {
        this.description_translations = description_translations;
    }

    /**
     * Null reads as true, so a screen with no "enabled" key counts as enabled and only an explicit
     * false turns it off; passing null to setEnabled brings back that default.
     */
    public Boolean getEnabled() {
        return enabled != null ? enabled : true;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getIllustrationImage() {
        return illustration_image;
    }

    public void setIllustrationImage(String illustration_image) {
        this.illustration_image = illustration_image;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public void setTitleTranslations(List<StringTranslation> title_translations) {
        this.title_translations = title_translations;
    }

    /**
     * Null reads as false, the opposite default to getEnabled: a screen with no "dark_mode" key
     * counts as not dark.
     */
    public Boolean getDarkMode() {
        return dark_mode != null ? dark_mode : false;
    }

    public void setDarkMode(Boolean dark_mode) {
        this.dark_mode = dark_mode;
    }
}
