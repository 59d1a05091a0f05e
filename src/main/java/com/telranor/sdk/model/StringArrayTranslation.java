/*
 * Pairs a lang_code with a list of strings for that language; Gson fills both, and the getters
 * return them unchanged, the list not copied.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of texts for one language.
 */
public class StringArrayTranslation {

    @SerializedName("lang_code")
    public String lang_code;

    @SerializedName("lang_value")
    public List<String> lang_value;

    public String getLangCode() {
        return lang_code;
    }

    public List<String> getLangValue() {
        return lang_value;
    }
}
