/*
 * Decoded both by Gson, through the @SerializedName keys, and by Firestore's object mapper. With
 * @IgnoreExtraProperties, Firestore can map a document that has fields this class lacks without
 * logging warnings for them. Every getter returns its stored value unchanged, so any of them may
 * be null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Media or link attached to a social post or a timeline entry.
 */
@IgnoreExtraProperties
public class Attachment {

    @SerializedName("type")
    public String type;

    @SerializedName("description")
    public String description;

    @SerializedName("asset_url")
    public String asset_url;

    @SerializedName("original_url")
    public String original_url;

    @SerializedName("thumbnail_hd_url")
    public String thumbnail_hd_url;

    @SerializedName("thumbnail_sd_url")
    public String thumbnail_sd_url;

    /**
     * Nested ThumbnailSize object for the HD thumbnail, decoded by the same rules as this class.
     * It is null if absent.
     */
    @SerializedName("thumbnail_hd_size")
    public ThumbnailSize thumbnail_hd_size;

    @SerializedName("thumbnail_sd_size")
    public ThumbnailSize thumbnail_sd_size;

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getAssetUrl() {
        return asset_url;
    }

    public String getOriginalUrl() {
        return original_url;
    }

    public String getThumbnailHdUrl() {
        return thumbnail_hd_url;
    }

    public String getThumbnailSdUrl() {
        return thumbnail_sd_url;
    }

    public ThumbnailSize getThumbnailHdSize() {
        return thumbnail_hd_size;
    }

    public ThumbnailSize getThumbnailSdSize() {
        return thumbnail_sd_size;
    }
}
