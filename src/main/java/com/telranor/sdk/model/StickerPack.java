/*
 * Gson fills items with one Sticker per JSON array element; getItems returns that list.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pack of stickers.
 */
public class StickerPack {

    @SerializedName("items")
    public List<Sticker> items;

    public List<Sticker> getItems() {
        return items;
    }
}
