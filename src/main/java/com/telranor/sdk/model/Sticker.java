/*
 * Gson reads a thumbnail string and a list of segment strings under "segments_accessibility"; both
 * getters return the stored values directly, null when the JSON omits them.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sticker of the photo editor.
 */
public class Sticker {

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("segments_accessibility")
    public List<String> segments_accessibility;

    public String getThumbnail() {
        return thumbnail;
    }

    public List<String> getSegmentsAccessibility() {
        return segments_accessibility;
    }
}
