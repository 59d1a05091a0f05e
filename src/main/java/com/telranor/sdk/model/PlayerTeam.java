/*
 * Holds a player's team name, shirt number, position, past and start date as Gson reads them. The
 * position and the past each carry a StringTranslation list beside the plain text.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Team data of a player.
 */
public class PlayerTeam {

    @SerializedName("name")
    public String name;

    /**
     * The number is text, not an Integer, so it is returned exactly as sent.
     */
    @SerializedName("number")
    public String number;

    @SerializedName("position")
    public String position;

    @SerializedName("position_translations")
    public List<StringTranslation> position_translations;

    @SerializedName("past")
    public String past;

    @SerializedName("past_translations")
    public List<StringTranslation> past_translations;

    /**
     * A boxed Long, so getStartDate returns null when no start date is sent.
     */
    @SerializedName("start_date")
    public Long start_date;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public List<StringTranslation> getPositionTranslations() {
        return position_translations;
    }

    public String getPast() {
        return past;
    }

    public List<StringTranslation> getPastTranslations() {
        return past_translations;
    }

    public Long getStartDate() {
        return start_date;
    }
}
