/*
 * Read-only JSON model: Gson fills the card's id, default name, banner and output_type alongside
 * per-language name and banner lists, an owner object and a list of labelled fields; every getter
 * returns the stored field itself.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subscriber card of the organization, with the owner when the user added it.
 */
public class SubscriberCard {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * Gson keeps these per-language names separate from name; nothing here picks one for a given
     * language.
     */
    @SerializedName("name_translations")
    public List<StringTranslation> name_translations;

    @SerializedName("banner")
    public SubscriberCardBanner banner;

    @SerializedName("banner_translations")
    public List<ImageTranslation> banner_translations;

    @SerializedName("output_type")
    public String output_type;

    /**
     * Null when the JSON has no "owner" entry, so callers must check it before reading owner data.
     */
    @SerializedName("owner")
    public SubscriberCardOwner owner;

    @SerializedName("fields")
    public List<SubscriberCardField> fields;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<StringTranslation> getNameTranslations() {
        return name_translations;
    }

    public SubscriberCardBanner getBanner() {
        return banner;
    }

    public List<ImageTranslation> getBannerTranslations() {
        return banner_translations;
    }

    public String getOutputType() {
        return output_type;
    }

    public SubscriberCardOwner getOwner() {
        return owner;
    }

    public List<SubscriberCardField> getFields() {
        return fields;
    }
}
