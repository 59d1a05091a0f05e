/*
 * Per-language image entry: lang_code names the language, and lang_value holds the stored-image
 * key object for that language. Either may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Image for one language.
 */
public class ImageTranslation {

    @SerializedName("lang_code")
    public String lang_code;

    @SerializedName("lang_value")
    public ImageTranslationLangValue lang_value;

    public String getLangCode() {
        return lang_code;
    }

    public ImageTranslationLangValue getLangValue() {
        return lang_value;
    }
}
