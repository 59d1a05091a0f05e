/*
 * Decoded by Gson through the snake_case keys, or by Firestore, which with @IgnoreExtraProperties
 * accepts documents that carry extra fields. The getters return fields unchanged.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Custom link of the organization menu, with its image key and visibility segments.
 */
@IgnoreExtraProperties
public class CustomLinks {

    /**
     * Kept boxed, so it is null when the JSON or document has no index, and any sorting by it must
     * handle null.
     */
    @SerializedName("index")
    public Integer index;

    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    @SerializedName("key")
    public String key;

    @SerializedName("segments_visibility")
    public List<String> segments_visibility;

    public Integer getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }
}
