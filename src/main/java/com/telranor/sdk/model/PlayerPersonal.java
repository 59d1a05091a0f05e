/*
 * Gson fills a player's names, birth date, body figures and nationality from the keys in the
 * annotations. Every getter returns its field as read, so any of them can be null when its key is
 * missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Personal data of a player.
 */
public class PlayerPersonal {

    @SerializedName("first_name")
    public String first_name;

    @SerializedName("last_name")
    public String last_name;

    /**
     * A boxed Long, so a missing birth date stays null, and unboxing it to long without a check
     * throws NullPointerException.
     */
    @SerializedName("birth_date")
    public Long birth_date;

    /**
     * Height and weight arrive as text and are returned unparsed.
     */
    @SerializedName("height")
    public String height;

    @SerializedName("weight")
    public String weight;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("nationality_translations")
    public List<StringTranslation> nationality_translations;

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public Long getBirthDate() {
        return birth_date;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getNationality() {
        return nationality;
    }

    public List<StringTranslation> getNationalityTranslations() {
        return nationality_translations;
    }
}
