/*
 * Condensed event record carried inside a game: its id, start and end times, whether it is a game
 * along with its team info, and its status flags. Boolean getters turn a missing flag into false,
 * while the times and game_info stay null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Short form of an event, as embedded in a game.
 */
public class EventSimple {

    @SerializedName("id")
    public String id;

    /**
     * Boxed Integer with no default in its getter, so a missing start time reaches callers as
     * null.
     */
    @SerializedName("starts_at")
    public Integer starts_at;

    @SerializedName("ends_at")
    public Integer ends_at;

    @SerializedName("game")
    public Boolean game;

    @SerializedName("game_info")
    public GameInfo game_info;

    @SerializedName("finished")
    public Boolean finished;

    @SerializedName("is_cancelled")
    public Boolean is_cancelled;

    @SerializedName("is_postponed")
    public Boolean is_postponed;

    public String getId() {
        return id;
    }

    public Integer getStartsAt() {
        return starts_at;
    }

    public Integer getEndsAt() {
        return ends_at;
    }

    /**
     * Null-safe read: a missing game flag gives false, so callers can unbox the result without
     * checking for null first.
     */
    public Boolean isGame() {
        return game != null ? game : false;
    }

    public GameInfo getGameInfo() {
        return game_info;
    }

    public Boolean getFinished() {
        return finished != null ? finished : false;
    }

    public Boolean getIsCancelled() {
        return is_cancelled != null ? is_cancelled : false;
    }

    public Boolean getIsPostponed() {
        return is_postponed != null ? is_postponed : false;
    }
}
