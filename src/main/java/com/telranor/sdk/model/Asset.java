/*
 * Gson builds an asset from gallery JSON, and each snake_case field matches its key one to one.
 * Several getters have setters, so a caller can patch the same object in place, for example
 * recording a vote with setVoted and setVoteUp, and later reads see the new values. The flag
 * getters turn a missing value into false. wasWatched is a primitive, so it starts false and has
 * no null state, unlike the boxed JSON flags.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Photo or video of the gallery; voted and reported are also set locally after the user acts.
 */
public class Asset {

    @SerializedName("id")
    public String id;

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("filename")
    public String filename;

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("key")
    public String key;

    @SerializedName("video_key")
    public String video_key;

    @SerializedName("thumb_hd_key")
    public String thumb_hd_key;

    @SerializedName("thumb_sd_key")
    public String thumb_sd_key;

    /**
     * Decoded as a nested ThumbnailSize object. It is null when the JSON lacks thumb_hd_props, and
     * getThumbHdProps returns it unchanged.
     */
    @SerializedName("thumb_hd_props")
    public ThumbnailSize thumb_hd_props;

    @SerializedName("thumb_sd_props")
    public ThumbnailSize thumb_sd_props;

    @SerializedName("custom_url")
    public String custom_url;

    @SerializedName("inserted_by")
    public String inserted_by;

    @SerializedName("inserted_by_username")
    public String inserted_by_username;

    /**
     * Kept boxed, so a missing timestamp stays null, and callers must check it before unboxing.
     */
    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("fan_asset")
    public Boolean fan_asset;

    /**
     * Unlike the flags, getVoteUp applies no default, so it can return null when the JSON has no
     * vote_up.
     */
    @SerializedName("vote_up")
    public Integer vote_up;

    /**
     * Read through getVoted, which maps null to false, so setVoted(null) also reads back as false.
     */
    @SerializedName("voted")
    public Boolean voted;

    /**
     * Same rule as voted: getReported returns false both when the key is absent and after
     * setReported(null).
     */
    @SerializedName("reported")
    public Boolean reported;

    /**
     * Strings decoded from JSON. The field is null rather than empty when the key is absent, so
     * callers must check it before iterating.
     */
    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    /**
     * Set locally once the video was counted as watched; not part of the JSON.
     */
    private boolean wasWatched;

    public String getId() {
        return id;
    }

    public String getOrgId() {
        return org_id;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getVideoKey() {
        return video_key;
    }

    public String getThumbHdKey() {
        return thumb_hd_key;
    }

    public void setThumbHdKey(String thumb_hd_key) {
        this.thumb_hd_key = thumb_hd_key;
    }

    public String getThumbSdKey() {
        return thumb_sd_key;
    }

    public void setThumbSdKey(String thumb_sd_key) {
        this.thumb_sd_key = thumb_sd_key;
    }

    public ThumbnailSize getThumbHdProps() {
        return thumb_hd_props;
    }

    public ThumbnailSize getThumbSdProps() {
        return thumb_sd_props;
    }

    public String getCustomUrl() {
        return custom_url;
    }

    public void setCustomUrl(String custom_url) {
        this.custom_url = custom_url;
    }

    public String getInsertedBy() {
        return inserted_by;
    }

    public String getInsertedByUsername() {
        return inserted_by_username;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * fan_asset has no setter, so only deserialization sets it, and a null value reads as false.
     */
    public Boolean getFanAsset() {
        return fan_asset != null ? fan_asset : false;
    }

    public Integer getVoteUp() {
        return vote_up;
    }

    public void setVoteUp(Integer vote_up) {
        this.vote_up = vote_up;
    }

    public Boolean getVoted() {
        return voted != null ? voted : false;
    }

    public void setVoted(Boolean voted) {
        this.voted = voted;
    }

    public Boolean getReported() {
        return reported != null ? reported : false;
    }

    public void setReported(Boolean reported) {
        this.reported = reported;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }

    public boolean isWasWatched() {
        return wasWatched;
    }

    public void setWasWatched(boolean wasWatched) {
        this.wasWatched = wasWatched;
    }
}
