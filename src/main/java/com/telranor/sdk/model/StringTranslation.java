/*
 * Pairs a lang_code with one lang_value string; Gson names map the JSON keys, and the Firestore
 * IgnoreExtraProperties mark lets Firestore's mapper skip unknown properties instead of warning
 * about them.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Text for one language.
 */
@IgnoreExtraProperties
public class StringTranslation {

    @SerializedName("lang_code")
    public String lang_code;

    @SerializedName("lang_value")
    public String lang_value;

    public String getLangCode() {
        return lang_code;
    }

    public void setLangCode(String lang_code) {
        this.lang_code = lang_code;
    }

    public String getLangValue() {
        return lang_value;
    }

    public void setLangValue(String lang_value) {
        this.lang_value = lang_value;
    }
}
