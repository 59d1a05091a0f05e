/*
 * Pairs a language code with the text for that language, forming one entry in the translation
 * lists of partner details and call-to-action objects. Gson fills both fields, and the getters
 * return them unchanged.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketStringTranslation {

    @SerializedName("lang_value")
    public String lang_value;

    @SerializedName("lang_code")
    public String lang_code;

    public String getLangCode() {
        return lang_code;
    }

    public void setLangCode(String value) {
        this.lang_code = value;
    }

    public String getLangValue() {
        return lang_value;
    }

    public void setLangValue(String value) {
        this.lang_value = value;
    }

}
