/*
 * Describes one video entry as read by Gson: string ids and URLs, a numeric timestamp, and string
 * lists for visibility segments, accessibility segments and tags. Accessors only read or write the
 * public fields and apply no defaults, so any key absent from the JSON comes back as null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class WebTvVideo {

    @SerializedName("id")
    public String id;
    @SerializedName("asset_url")
    public String asset_url;
    @SerializedName("title")
    public String title;
    @SerializedName("thumb_sd_url")
    public String thumb_sd_url;
    @SerializedName("thumb_hd_url")
    public String thumb_hd_url;
    /**
     * Kept as BigDecimal so Gson can hold any JSON number here, including fractional or very large
     * values, without rounding to a fixed-size type.
     */
    @SerializedName("timestamp")
    public BigDecimal timestamp;
    @SerializedName("source")
    public String source;
    @SerializedName("social")
    public String social;
    /**
     * Segment lists are stored as given, and the getters return that same list instance, so
     * changes a caller makes to it show up in this object.
     */
    @SerializedName("segments_visibility")
    public List<String> segments_visibility;
    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;
    /**
     * The explicit null matches the default, so a video without tags returns null from getTags
     * rather than an empty list.
     */
    @SerializedName("tags")
    public List<String> tags = null;

    public String getId() {
        return id;
    }
    public void setId(String value) {
        this.id = value;
    }

    public String getAssetUrl() {
        return asset_url;
    }
    public void setAssetUrl(String value) {
        this.asset_url = value;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String value) {
        this.title = value;
    }

    public String getThumbSdUrl() {
        return thumb_sd_url;
    }
    public void setThumbSdUrl(String value) {
        this.thumb_sd_url = value;
    }

    public String getThumbHdUrl() {
        return thumb_hd_url;
    }
    public void setThumbHdUrl(String value) {
        this.thumb_hd_url = value;
    }

    public BigDecimal getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(BigDecimal value) {
        this.timestamp = value;
    }

    public String getSource() {
        return source;
    }
    public void setSource(String value) {
        this.source = value;
    }

    public String getSocial() {
        return social;
    }
    public void setSocial(String value) {
        this.social = value;
    }

    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }
    public void setSegmentsVisibility(List<String> value) {
        this.segments_visibility = value;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
    public void setSegmentsAccessibility(List<String> value) {
        this.segments_accessibility = value;
    }

    public List<String> getTags() { return this.tags; }
    public void setTags(List<String> value) {
        this.tags = value;
    }
}
