/*
 * Gson decodes the nested details and thumbnail objects plus a list of per-language thumbnails.
 * The getters return them unchanged, so any may be null. No fallback between thumbnail and its
 * translations happens here.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Custom card shown on an event page.
 */
public class CustomLinksEvent {

    @SerializedName("details")
    public CustomLinksEventDetails details;

    @SerializedName("thumbnail")
    public CustomLinksEventThumbnail thumbnail;

    @SerializedName("thumbnail_translations")
    public List<ImageTranslation> thumbnail_translations;

    public CustomLinksEventDetails getDetails() {
        return details;
    }

    public CustomLinksEventThumbnail getThumbnail() {
        return thumbnail;
    }

    public List<ImageTranslation> getThumbnailTranslations() {
        return thumbnail_translations;
    }
}
