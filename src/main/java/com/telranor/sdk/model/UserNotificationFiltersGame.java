/*
 * Holds the new_game, new_raffle and reminder notification flags, mapped by Gson; the getters
 * default any null flag to false.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")

public class UserNotificationFiltersGame {

    @SerializedName("new_game")
    public Boolean new_game;

    @SerializedName("new_raffle")
    public Boolean new_raffle;

    @SerializedName("reminder")
    public Boolean reminder;

    public Boolean getNewGame() {
        if (new_game != null) {
            return new_game;
        }
        return false;
    }
    public void setNewGame(Boolean value) {
        this.new_game = value;
    }

    /**
     * Passing null to the setter leaves the field null, but this getter still answers false, so
     * null and false cannot be told apart when reading through getters.
     */
    public Boolean getNewRaffle() {
        if (new_raffle != null) {
            return new_raffle;
        }
        return false;
       }
    public void setNewRaffle(Boolean value) {
        this.new_raffle = value;
    }

    public Boolean getReminder() {
        if (reminder != null) {
            return reminder;
        }
        return false;
    }
    public void setReminder(Boolean value) {
        this.reminder = value;
    }
}
