/*
 * Single-game response wrapper; the game sits under the item key and is null if absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper of one game.
 */
public class GameItem {

    @SerializedName("item")
    public Game item;

    public Game getItem() {
        return item;
    }
}
