/*
 * Gson fills an item from JSON. Every getter except getLoggedAccess returns its field unchanged,
 * so strings and lists may be null, while getLoggedAccess maps a missing logged_access to false.
 * The item carries a default title with per-language alternatives, two image variants and a link
 * type with its URL. This class does not decide which of them to use.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Item of a custom home page block.
 */
public class CustomBlockItem {

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("square_image")
    public String square_image;

    @SerializedName("landscape_image")
    public String landscape_image;

    @SerializedName("link_type")
    public String link_type;

    @SerializedName("url")
    public String url;

    /**
     * Kept boxed so that absence is visible in the field, though the getter still reports it as
     * false.
     */
    @SerializedName("logged_access")
    public Boolean logged_access;

    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public String getSquareImage() {
        return square_image;
    }

    public String getLandscapeImage() {
        return landscape_image;
    }

    public String getLinkType() {
        return link_type;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getLoggedAccess() {
        return logged_access != null ? logged_access : false;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
}
