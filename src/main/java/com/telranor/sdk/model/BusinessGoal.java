/*
 * Gson fills a goal from JSON, and the getters return id, name, its per-language translations and
 * icon unchanged. Each may be null, and name_translations is null rather than empty when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Goal a business user can pick on the profile.
 */
public class BusinessGoal {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("name_translations")
    public List<StringTranslation> name_translations;

    @SerializedName("icon")
    public String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<StringTranslation> getNameTranslations() {
        return name_translations;
    }

    public String getIcon() {
        return icon;
    }
}
