/*
 * Stored image reference with bucket, key and url. All three have setters, but only key has a
 * getter, so bucket and url are read through the public fields. Missing keys leave them null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Stored large banner of a sponsor.
 */
@IgnoreExtraProperties
public class PartnerSimpleLargeBanner {

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("key")
    public String key;

    @SerializedName("url")
    public String url;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
