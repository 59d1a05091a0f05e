/*
 * Wraps the player's figures under the "info" key, and getInfo returns null when that key is
 * absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Statistics of a player.
 */
public class PlayerStats {

    @SerializedName("info")
    public PlayerStatsInfo info;

    public PlayerStatsInfo getInfo() {
        return info;
    }
}
