/*
 * Represents one mood option read through Gson: its name and translations, an image, a percentage
 * and whether it is selected. getPercentage and getSelected replace a missing value with zero and
 * false, and the other getters return null for absent keys.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class Mood {

    @SerializedName("org_id")
    public String org_id;
    @SerializedName("mood_id")
    public String mood_id;
    @SerializedName("name")
    public String name;
    @SerializedName("name_translations")
    public List<StringTranslation> name_translations;
    @SerializedName("image_url")
    public String image_url;
    @SerializedName("percentage")
    public BigDecimal percentage;
    @SerializedName("selected")
    public Boolean selected;

    public Mood() {
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getMoodId() {
        return mood_id;
    }

    public void setMoodId(String mood_id) {
        this.mood_id = mood_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StringTranslation> getNameTranslations() {
        return name_translations;
    }

    public void setNameTranslations(List<StringTranslation> name_translations) {
        this.name_translations = name_translations;
    }

    public String getImageUrl() {
        return image_url;
    }

    public void setImageUrl(String image_url) {
        this.image_url = image_url;
    }

    /**
     * When the field is null, each call builds a new BigDecimal with scale 0. BigDecimal.equals
     * also compares scale, so a zero parsed as 0.00 does not equal this value; use compareTo for
     * numeric checks.
     */
    public BigDecimal getPercentage() {
        return percentage != null ? percentage : new BigDecimal(0);
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public Boolean getSelected() {
        return selected != null ? selected : false;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

}
