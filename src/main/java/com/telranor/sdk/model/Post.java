/*
 * Gson reads one social post: its id, network name, message, source link, timestamp, attachments
 * and segments_accessibility strings. All getters return their fields untouched, so the timestamp
 * and both lists may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Social network post.
 */
public class Post {

    @SerializedName("post_id")
    public String post_id;

    @SerializedName("social")
    public String social;

    @SerializedName("message")
    public String message;

    @SerializedName("origin_url")
    public String origin_url;

    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("attachments")
    public List<Attachment> attachments;

    /**
     * Plain strings read from segments_accessibility and returned as is, possibly null or empty.
     */
    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getPostId() {
        return post_id;
    }

    public String getSocial() {
        return social;
    }

    public String getMessage() {
        return message;
    }

    public String getOriginUrl() {
        return origin_url;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
}
