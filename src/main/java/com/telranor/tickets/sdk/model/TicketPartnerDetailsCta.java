/*
 * Carries a partner's call to action as a title and an action string, each with a list of
 * per-language TicketStringTranslation entries. Gson fills all four from the matching JSON keys,
 * and the getters return them unchanged, so any of them may be null.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketPartnerDetailsCta {

    @SerializedName("action_translations")
    public List<TicketStringTranslation> action_translations;

    @SerializedName("action")
    public String action;

    @SerializedName("title_translations")
    public List<TicketStringTranslation> title_translations;

    @SerializedName("title")
    public String title;

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    public List<TicketStringTranslation> getActionTranslations() {
        return action_translations;
    }

    public void setActionTranslations(List<TicketStringTranslation> value) {
        this.action_translations = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public List<TicketStringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public void setTitleTranslations(List<TicketStringTranslation> value) {
        this.title_translations = value;
    }

}
