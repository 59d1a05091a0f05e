/*
 * Carries only the key string read from JSON; it is null when the key is absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a news article.
 */
public class NewsPostContent {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
