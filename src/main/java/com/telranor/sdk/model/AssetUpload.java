/*
 * Decoded from JSON and read-only to callers. Four String fields come straight from matching keys,
 * and each getter returns its field, which is null when the key was missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Upload slot for a new asset: where to put the file and the ids that finish the upload.
 */
public class AssetUpload {

    @SerializedName("asset_id")
    public String asset_id;

    @SerializedName("encode_id")
    public String encode_id;

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("key")
    public String key;

    public String getAssetId() {
        return asset_id;
    }

    public String getEncodeId() {
        return encode_id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }
}
