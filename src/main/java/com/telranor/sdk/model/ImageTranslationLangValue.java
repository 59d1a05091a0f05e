/*
 * Holds the storage key of the image chosen for one language's translation.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stored image of a translation.
 */
public class ImageTranslationLangValue {

    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
