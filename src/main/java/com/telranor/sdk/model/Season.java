/*
 * Holds a season's id, its title with translations, and its start and end as boxed Longs. The
 * getters return the fields untouched, so check start and end for null before unboxing, and
 * compare two Long values with equals, not ==.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Season, from start to end.
 */
public class Season {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("start")
    public Long start;

    @SerializedName("end")
    public Long end;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public Long getStart() {
        return start;
    }

    public Long getEnd() {
        return end;
    }
}
