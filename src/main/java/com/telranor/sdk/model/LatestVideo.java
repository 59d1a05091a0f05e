/*
 * Entry of the latest-videos feed. The type field names its source, and video_content is that
 * source's item kept as raw JSON text, to be parsed according to type. The timestamp is a boxed
 * Long and is null when missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Latest video of any source; video_content holds the source's own item (Asset, Post...) as JSON
 * text.
 */
public class LatestVideo {

    @SerializedName("type")
    public String type;

    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("video_content")
    public String video_content;

    public String getType() {
        return type;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getVideoContent() {
        return video_content;
    }
}
