/*
 * Holds up to three image strings for a player, one per key shown in the annotations. Every getter
 * returns the stored value with no default, so each can be null when its key is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class PlayerPhotos {
    @SerializedName("body")
    public String body;
    @SerializedName("mug")
    public String mug;
    @SerializedName("landscape")
    public String landscape;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMug() {
        return mug;
    }

    public void setMug(String mug) {
        this.mug = mug;
    }

    public String getLandscape() {
        return landscape;
    }

    public void setLandscape(String landscape) {
        this.landscape = landscape;
    }
}
