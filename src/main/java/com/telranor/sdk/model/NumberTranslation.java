/*
 * Pairs a language code with a numeric value for that language.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Number for one language.
 */
public class NumberTranslation {

    @SerializedName("lang_code")
    public String lang_code;

    /**
     * BigDecimal keeps the decimal digits of the JSON number exactly, with no float rounding.
     */
    @SerializedName("lang_value")
    public BigDecimal lang_value;

    public String getLangCode() {
        return lang_code;
    }

    public BigDecimal getLangValue() {
        return lang_value;
    }
}
