/*
 * Single-key holder: url is null when the map has no url key, and any other keys in it are
 * ignored.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * The background image of a home page block.
 */
@IgnoreExtraProperties
public class FireStoreHomePageStructureBlockImage {

    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
