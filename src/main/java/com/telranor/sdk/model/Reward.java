/*
 * Gathers a reward's id with its details, thumbnail, redeemed image and segments_accessibility
 * strings. Gson fills each nested object through its own class, and the getters return them as
 * stored, so callers must check each for null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reward that fans can buy with points.
 */
public class Reward {

    @SerializedName("id")
    public String id;

    @SerializedName("details")
    public RewardDetails details;

    @SerializedName("thumbnail")
    public RewardThumbnail thumbnail;

    @SerializedName("redeemed")
    public RewardRedeemed redeemed;

    /**
     * Returned as read: null when absent, and empty when the key holds an empty array.
     */
    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getId() {
        return id;
    }

    public RewardDetails getDetails() {
        return details;
    }

    public RewardThumbnail getThumbnail() {
        return thumbnail;
    }

    public RewardRedeemed getRedeemed() {
        return redeemed;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
}
