/*
 * Holds ten notification switches in three groups, club, event and game, mapped to and from JSON
 * keys through Gson's SerializedName. Each group has a count of enabled switches and checks for
 * all on or all off. The public fields and the getter and setter pairs read and write the same
 * values.
 */
package com.pelnotro.label.logic.models;

import com.google.gson.annotations.SerializedName;

public class NotificationsPreferences {
    /**
     * Every switch starts true, and when Gson builds this class with its default constructor, keys
     * missing from the JSON keep that true value.
     */
    @SerializedName("club_news")
    public boolean club_news = true;
    @SerializedName("club_offers_discount")
    public boolean club_offers_discount = true;
    @SerializedName("event_start")
    public boolean event_start = true;
    @SerializedName("event_end")
    public boolean event_end = true;
    @SerializedName("event_score_update")
    public boolean event_score_update = true;
    @SerializedName("event_default_mvp")
    public boolean event_default_mvp = true;
    @SerializedName("event_info")
    public boolean event_info = true;
    @SerializedName("game_new_game")
    public boolean game_new_game = true;
    @SerializedName("game_new_raffle")
    public boolean game_new_raffle = true;
    @SerializedName("game_reminder")
    public boolean game_reminder = true;

    public boolean isClubNews() {
        return club_news;
    }

    public void setClubNews(boolean clubNews) {
        this.club_news = clubNews;
    }

    public boolean isClubOffersDiscount() {
        return club_offers_discount;
    }

    public void setClubOffersDiscount(boolean clubOffersDiscount) {
        this.club_offers_discount = clubOffersDiscount;
    }

    public boolean isEventStart() {
        return event_start;
    }

    public void setEventStart(boolean eventStart) {
        this.event_start = eventStart;
    }

    public boolean isEventEnd() {
        return event_end;
    }

    public void setEventEnd(boolean eventEnd) {
        this.event_end = eventEnd;
    }

    public boolean isEventScoreUpdate() {
        return event_score_update;
    }

    public void setEventScoreUpdate(boolean eventScoreUpdate) {
        this.event_score_update = eventScoreUpdate;
    }

    public boolean isEventDefaultMvp() {
        return event_default_mvp;
    }

    public void setEventDefaultMvp(boolean eventDefaultMvp) {
        this.event_default_mvp = eventDefaultMvp;
    }

    public boolean isEventInfo() {
        return event_info;
    }

    public void setEventInfo(boolean eventInfo) {
        this.event_info = eventInfo;
    }

    public boolean isGameNewGame() {
        return game_new_game;
    }

    public void setGameNewGame(boolean gameNewGame) {
        this.game_new_game = gameNewGame;
    }

    public boolean isGameNewRaffle() {
        return game_new_raffle;
    }

    public void setGameNewRaffle(boolean gameNewRaffle) {
        this.game_new_raffle = gameNewRaffle;
    }

    public boolean isGameReminder() {
        return game_reminder;
    }

    public void setGameReminder(boolean gameReminder) {
        this.game_reminder = gameReminder;
    }

    /**
     * Counts enabled club switches, from 0 to 2.
     */
    public int getClubNotificationsCount() {
        int count = 0;

        if (isClubNews()) count++;
        if (isClubOffersDiscount()) count++;

        return count;
    }

    /**
     * True only when both club switches are off, which matches a count of 0.
     */
    public boolean isAllClubNotificationsDisabled() {
        return !isClubNews() && !isClubOffersDiscount();
    }

    public boolean isAllClubNotificationsEnabled() {
        return isClubNews() && isClubOffersDiscount();
    }

    /**
     * Counts the five event switches, from 0 to 5. With event_start off and the rest on, it
     * returns 4, and both isAllEventNotificationsDisabled and isAllEventNotificationsEnabled are
     * false.
     */
    public int getEventNotificationsCount() {
        int count = 0;

        if (isEventStart()) count++;
        if (isEventEnd()) count++;
        if (isEventScoreUpdate()) count++;
        if (isEventDefaultMvp()) count++;
        if (isEventInfo()) count++;

        return count;
    }

    public boolean isAllEventNotificationsDisabled() {
        return !isEventStart() && !isEventEnd() && !isEventScoreUpdate() && !isEventDefaultMvp() && !isEventInfo();
    }

    /**
     * Gives the same result as getEventNotificationsCount() == 5.
     */
    public boolean isAllEventNotificationsEnabled() {
        return isEventStart() && isEventEnd() && isEventScoreUpdate() && isEventDefaultMvp() && isEventInfo();
    }

    /**
     * Counts enabled game switches, from 0 to 3.
     */
    public int getGamesNotificationsCount() {
        int count = 0;

        if (isGameNewGame()) count++;
        if (isGameNewRaffle()) count++;
        if (isGameReminder()) count++;

        return count;
    }

    public boolean isAllGamesNotificationsDisabled() {
        return !isGameNewGame() && !isGameNewRaffle() && !isGameReminder();
    }

    /**
     * True only if all three game switches are on, matching a count of 3.
     */
    public boolean isAllGamesNotificationsEnabled() {
        return isGameNewGame() && isGameNewRaffle() && isGameReminder();
    }
}
