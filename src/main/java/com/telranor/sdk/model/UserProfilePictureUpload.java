/*
 * Answer that tells where a profile picture may be uploaded: Gson fills the file id, bucket and
 * key, and with getters only the class is read, never built.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Upload slot for a profile picture.
 */
public class UserProfilePictureUpload {

    @SerializedName("file_id")
    public String file_id;

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("key")
    public String key;

    public String getFileId() {
        return file_id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }
}
