/*
 * Team of a ticketed event read by Gson with two logo sources, the inline logo field and the
 * url_logo address; each stays null when not sent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Team of a ticketed event; logo is base64 image data.
 */
public class TicketTeamInfo {

    @SerializedName("name")
    public String name;

    @SerializedName("logo")
    public String logo;

    @SerializedName("url_logo")
    public String url_logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrlLogo() {
        return url_logo;
    }
}
