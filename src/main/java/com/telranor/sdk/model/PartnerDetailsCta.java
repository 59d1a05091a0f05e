/*
 * A call to action with a default title and action string, each paired with a per-language
 * StringTranslation list; all four are read-only and null when absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Call to action of a partner page.
 */
@IgnoreExtraProperties
public class PartnerDetailsCta {

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    /**
     * action is free text; nothing here checks whether it is a URL or another kind of target.
     */
    @SerializedName("action")
    public String action;

    @SerializedName("action_translations")
    public List<StringTranslation> action_translations;

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public String getAction() {
        return action;
    }

    public List<StringTranslation> getActionTranslations() {
        return action_translations;
    }
}
