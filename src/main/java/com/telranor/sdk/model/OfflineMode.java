/*
 * Groups the offline message's default title and description, their per-language StringTranslation
 * lists and the OfflineModeLink buttons. Gson maps the snake_case keys, and @IgnoreExtraProperties
 * lets Firestore skip document fields that have no match here instead of warning about them.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Message shown while the app is switched off, with its links.
 */
@IgnoreExtraProperties
public class OfflineMode {

    @SerializedName("title")
    public String title;

    /**
     * Per-language alternatives to title; choosing among them and falling back to title is left to
     * callers.
     */
    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("description")
    public String description;

    @SerializedName("description_translations")
    public List<StringTranslation> description_translations;

    @SerializedName("links")
    public List<OfflineModeLink> links;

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

    public List<OfflineModeLink> getLinks() {
        return links;
    }
}
