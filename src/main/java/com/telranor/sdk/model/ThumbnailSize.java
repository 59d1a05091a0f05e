/*
 * Holds width and height as boxed Integer values mapped by Gson and marked for Firestore mapping;
 * unboxing either to int throws NullPointerException when it is null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Pixel size of a thumbnail; either value may be null.
 */
@IgnoreExtraProperties
public class ThumbnailSize {

    @SerializedName("width")
    public Integer width;

    @SerializedName("height")
    public Integer height;

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
