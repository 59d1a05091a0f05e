/*
 * One link button with a default title and url, each with a list of per-language versions.
 * Everything is read as-is with no defaults, so any missing part is null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Link button of the offline message.
 */
@IgnoreExtraProperties
public class OfflineModeLink {

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("url")
    public String url;

    /**
     * Lets the target address differ by language, not only the label.
     */
    @SerializedName("url_translations")
    public List<StringTranslation> url_translations;

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public String getUrl() {
        return url;
    }

    public List<StringTranslation> getUrlTranslations() {
        return url_translations;
    }
}
