/*
 * Gson reads the JSON "stickers" array into a list of StickerPack, each holding its own Sticker
 * list.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sticker packs of the organization.
 */
public class StickersPacksList {

    @SerializedName("stickers")
    public List<StickerPack> stickers;

    public List<StickerPack> getStickers() {
        return stickers;
    }
}
