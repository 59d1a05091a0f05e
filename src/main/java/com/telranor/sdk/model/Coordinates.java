/*
 * Decoded by Gson or Firestore. lat and lng are boxed Doubles, so either is null when missing, and
 * unboxing one without a check throws.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Geographic position.
 */
@IgnoreExtraProperties
public class Coordinates {

    @SerializedName("lat")
    public Double lat;

    @SerializedName("lng")
    public Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
