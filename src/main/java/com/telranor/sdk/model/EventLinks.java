/*
 * Groups an event's links as Gson reads them: a broadcaster object, a ticket URL with its
 * per-language variants, and a list of custom link cards. The getters return the parsed values
 * unchanged, so any of them is null when its JSON key is absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Links of an event: broadcast, tickets and custom cards.
 */
public class EventLinks {

    @SerializedName("broadcast")
    public EventLinksBroadcast broadcast;

    @SerializedName("ticket_url")
    public String ticket_url;

    @SerializedName("ticket_url_translations")
    public List<StringTranslation> ticket_url_translations;

    @SerializedName("custom_links")
    public List<CustomLinksEvent> custom_links;

    public EventLinksBroadcast getBroadcast() {
        return broadcast;
    }

    public String getTicketUrl() {
        return ticket_url;
    }

    public List<StringTranslation> getTicketUrlTranslations() {
        return ticket_url_translations;
    }

    public List<CustomLinksEvent> getCustomLinks() {
        return custom_links;
    }
}
