/*
 * One extra branding font, a type label with its URL. @IgnoreExtraProperties lets Firestore map
 * documents that carry more fields without logging warnings.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Extra font of the branding, by type.
 */
@IgnoreExtraProperties
public class FontItem {

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
