/*
 * Holds a segment's id, name, category, associated locale and favorite image, and the name and
 * category each carry a StringTranslation list. All getters return the fields as Gson read them,
 * so any may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Segment of fans, such as a language or a favorite.
 */
public class Segment {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("name_translations")
    public List<StringTranslation> name_translations;

    @SerializedName("category")
    public String category;

    @SerializedName("category_translations")
    public List<StringTranslation> category_translations;

    /**
     * A plain string returned as sent and not parsed into a Locale here.
     */
    @SerializedName("associated_locale")
    public String associated_locale;

    /**
     * A SegmentImage read through its own mapping, null when the segment has none.
     */
    @SerializedName("favorite_image")
    public SegmentImage favorite_image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<StringTranslation> getNameTranslations() {
        return name_translations;
    }

    public String getCategory() {
        return category;
    }

    public List<StringTranslation> getCategoryTranslations() {
        return category_translations;
    }

    public String getAssociatedLocale() {
        return associated_locale;
    }

    public SegmentImage getFavoriteImage() {
        return favorite_image;
    }
}
