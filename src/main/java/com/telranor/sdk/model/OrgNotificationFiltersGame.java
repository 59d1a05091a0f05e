/*
 * Holds the game notification switches for "new_game", "new_raffle" and "reminder". Each getter
 * substitutes false for null, so a switch counts as on only when the payload explicitly sends
 * true.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class OrgNotificationFiltersGame {
    @SerializedName("new_game")
    public Boolean new_game;

    @SerializedName("new_raffle")
    public Boolean new_raffle;

    @SerializedName("reminder")
    public Boolean reminder;

    public Boolean getNewGame() {
        return new_game != null ? new_game : false;
    }

    public void setNewGame(Boolean new_game) {
        this.new_game = new_game;
    }

    public Boolean getNewRaffle() {
        return new_raffle != null ? new_raffle : false;
    }

    public void setNewRaffle(Boolean new_raffle) {
        this.new_raffle = new_raffle;
    }

    public Boolean getReminder() {
        return reminder != null ? reminder : false;
    }

    public void setReminder(Boolean reminder) {
        this.reminder = reminder;
    }
}
