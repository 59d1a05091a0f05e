/*
 * Read-only view of one news article parsed by Gson. Each field is filled from the snake_case key
 * in its annotation and returned unchanged by a camelCase getter, with no defaults, so any missing
 * key yields null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * News article of a provider.
 */
public class NewsPost {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("provider_name")
    public String provider_name;

    @SerializedName("thumbnail_url")
    public String thumbnail_url;

    @SerializedName("original_url")
    public String original_url;

    /**
     * Boxed Long, so an absent timestamp stays null, and unboxing it without a check throws.
     */
    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getProviderName() {
        return provider_name;
    }

    public String getThumbnailUrl() {
        return thumbnail_url;
    }

    public String getOriginalUrl() {
        return original_url;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
}
