/*
 * Gson fills a field's default name, its per-language names and its value string; the getters
 * return them directly, and nothing here chooses a translation for a language.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Labelled value printed on a subscriber card.
 */
public class SubscriberCardField {

    @SerializedName("name")
    public String name;

    @SerializedName("name_translations")
    public List<StringTranslation> name_translations;

    @SerializedName("value")
    public String value;

    public String getName() {
        return name;
    }

    public List<StringTranslation> getNameTranslations() {
        return name_translations;
    }

    public String getValue() {
        return value;
    }
}
