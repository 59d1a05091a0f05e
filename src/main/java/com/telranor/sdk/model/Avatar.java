/*
 * Gson fills an avatar from JSON, and the getters return each field unchanged. Nothing defaults,
 * so callers must check level for null before unboxing it to an int.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Avatar that unlocks at a level, in several sizes.
 */
public class Avatar {

    @SerializedName("id")
    public String id;

    /**
     * Kept boxed, so a missing level stays null rather than 0.
     */
    @SerializedName("level")
    public Integer level;

    @SerializedName("image_url")
    public String image_url;

    @SerializedName("small_url")
    public String small_url;

    @SerializedName("medium_url")
    public String medium_url;

    @SerializedName("large_url")
    public String large_url;

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getSmallUrl() {
        return small_url;
    }

    public String getMediumUrl() {
        return medium_url;
    }

    public String getLargeUrl() {
        return large_url;
    }
}
