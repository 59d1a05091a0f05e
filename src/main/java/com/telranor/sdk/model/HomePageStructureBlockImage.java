/*
 * URL of the background image of one home page block, both readable and writable. It is mapped
 * from JSON or Firestore, with unknown fields ignored.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Background image of a home page block.
 */
@IgnoreExtraProperties
public class HomePageStructureBlockImage {

    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
