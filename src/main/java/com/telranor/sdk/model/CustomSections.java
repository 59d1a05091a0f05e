/*
 * Decoded by Gson or by Firestore, where @IgnoreExtraProperties lets documents carry unknown
 * fields. Title and body each come with a per-language list. The getters return all four fields
 * unchanged, so any may be null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Titled text section of a partner page.
 */
@IgnoreExtraProperties
public class CustomSections {

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("body")
    public String body;

    @SerializedName("body_translations")
    public List<StringTranslation> body_translations;

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public String getBody() {
        return body;
    }

    public List<StringTranslation> getBodyTranslations() {
        return body_translations;
    }
}
