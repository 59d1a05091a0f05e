/*
 * A pair that AppTranslateUtil matches against the locale: lang_code is compared first exactly,
 * then by containing the language; an entry whose lang_value is null or empty is skipped.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * One language variant of a text, keyed by its language code.
 */
@IgnoreExtraProperties
public class FireStoreStringTranslation {

    @SerializedName("lang_code")
    public String lang_code;

    @SerializedName("lang_value")
    public String lang_value;

    public String getLangCode() {
        return lang_code;
    }

    public String getLangValue() {
        return lang_value;
    }
}
