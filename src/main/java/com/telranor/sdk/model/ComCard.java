/*
 * Gson decodes a card from JSON, each snake_case field matching its key. Text, URL and image each
 * come as a default value plus a list of per-language alternatives. This class only carries both
 * and has no logic to pick one. The two flag getters map null to false. setIsTapped lets the
 * client mark the card as opened on the same object, and the next isTapped call reflects it
 * without a new fetch.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Communication card of the home page; tapped is also set locally once the card was opened.
 */
public class ComCard {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("description")
    public String description;

    @SerializedName("description_translations")
    public List<StringTranslation> description_translations;

    @SerializedName("icon_url")
    public String icon_url;

    @SerializedName("image")
    public ComCardImage image;

    @SerializedName("image_translations")
    public List<ImageTranslation> image_translations;

    @SerializedName("link_type")
    public String link_type;

    @SerializedName("url")
    public String url;

    @SerializedName("url_translations")
    public List<StringTranslation> url_translations;

    /**
     * Read through getLoggedAccess, which returns false when the JSON has no logged_access.
     */
    @SerializedName("logged_access")
    public Boolean logged_access;

    /**
     * The JSON key is is_tapped, but the getter is named isTapped, not getIsTapped.
     * setIsTapped(null) reads back as false.
     */
    @SerializedName("is_tapped")
    public Boolean is_tapped;

    /**
     * Null rather than empty when absent, so callers iterating it must check it first.
     */
    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public String getDescription() {
        return description;
    }

    public List<StringTranslation> getDescriptionTranslations() {
        return description_translations;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public ComCardImage getImage() {
        return image;
    }

    public List<ImageTranslation> getImageTranslations() {
        return image_translations;
    }

    public String getLinkType() {
        return link_type;
    }

    public String getUrl() {
        return url;
    }

    public List<StringTranslation> getUrlTranslations() {
        return url_translations;
    }

    public Boolean getLoggedAccess() {
        return logged_access != null ? logged_access : false;
    }

    public Boolean isTapped() {
        return is_tapped != null ? is_tapped : false;
    }

    public void setIsTapped(Boolean is_tapped) {
        this.is_tapped = is_tapped;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
}
