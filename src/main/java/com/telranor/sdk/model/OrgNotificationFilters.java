/*
 * Groups the club, event and game notification switches into one object mapped from the "club",
 * "event" and "game" JSON keys. Unlike the flags inside each group, these getters apply no
 * default. Any group is null when its key is missing, so a caller must check the group before
 * reading its flags.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class OrgNotificationFilters {
    @SerializedName("club")
    public OrgNotificationFiltersClub club;

    @SerializedName("event")
    public OrgNotificationFiltersEvent event;

    @SerializedName("game")
    public OrgNotificationFiltersGame game;

    public OrgNotificationFiltersClub getClub() {
        return club;
    }

    public void setClub(OrgNotificationFiltersClub club) {
        this.club = club;
    }

    public OrgNotificationFiltersEvent getEvent() {
        return event;
    }

    public void setEvent(OrgNotificationFiltersEvent event) {
        this.event = event;
    }

    public OrgNotificationFiltersGame getGame() {
        return game;
    }

    public void setGame(OrgNotificationFiltersGame game) {
        this.game = game;
    }
}
