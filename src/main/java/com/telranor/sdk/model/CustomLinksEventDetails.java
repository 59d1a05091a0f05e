/*
 * Gson fills the details from JSON. The getters return the name, the URL and their translation
 * lists unchanged, so each may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Title and target of an event custom card.
 */
public class CustomLinksEventDetails {

    @SerializedName("name")
    public String name;

    @SerializedName("name_translations")
    public List<StringTranslation> name_translations;

    /**
     * Read through getDisplayName, which returns false when display_name is absent. There is no
     * setter.
     */
    @SerializedName("display_name")
    public Boolean display_name;

    @SerializedName("url")
    public String url;

    /**
     * Per-language URL alternatives, null rather than empty when absent.
     */
    @SerializedName("url_translations")
    public List<StringTranslation> url_translations;

    public String getName() {
        return name;
    }

    public List<StringTranslation> getNameTranslations() {
        return name_translations;
    }

    public Boolean getDisplayName() {
        return display_name != null ? display_name : false;
    }

    public String getUrl() {
        return url;
    }

    public List<StringTranslation> getUrlTranslations() {
        return url_translations;
    }
}
