/*
 * URL of the main branding font, readable from Gson JSON or Firestore documents; extra Firestore
 * fields are ignored.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Main font of the branding.
 */
@IgnoreExtraProperties
public class FontMain {

    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
