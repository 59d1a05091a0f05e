/*
 * Groups the club, event and game notification filter sections under matching JSON keys, so Gson
 * reads or writes them as nested objects. Getters and setters pass the sections through unchanged.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")

public class UserNotificationFilters {

    @SerializedName("club")
    public UserNotificationFiltersClub club;

    @SerializedName("event")
    public UserNotificationFiltersEvent event;

    @SerializedName("game")
    public UserNotificationFiltersGame game;

    /**
     * Returns null if the section was absent from the input; only the flags inside a section
     * default to false.
     */
    public UserNotificationFiltersClub getClub() {
        return club;
    }
    public void setClub(UserNotificationFiltersClub value) {
        this.club = value;
    }

    public UserNotificationFiltersEvent getEvent() {
        return event;
    }
    public void setEvent(UserNotificationFiltersEvent value) {
        this.event = value;
    }

    public UserNotificationFiltersGame getGame() {
        return game;
    }
    public void setGame(UserNotificationFiltersGame value) {
        this.game = value;
    }
}
