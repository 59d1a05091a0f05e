/*
 * Holds the storage key of a game's image, returned exactly as parsed.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a game.
 */
public class GameImage {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
