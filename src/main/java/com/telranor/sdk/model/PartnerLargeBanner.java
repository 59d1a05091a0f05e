/*
 * Locates one stored image by bucket and key and also carries a url string; all three are
 * read-only here and null when absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Stored large banner of a partner.
 */
@IgnoreExtraProperties
public class PartnerLargeBanner {

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("key")
    public String key;

    @SerializedName("url")
    public String url;

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
