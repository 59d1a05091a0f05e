/*
 * Summarises a partner as parsed by Gson: an identifier, an organisation identifier, sponsor
 * flags, three banner image objects and an optional nested TicketPartnerDetails holding the full
 * record. TicketOptions uses this type for its sponsor. Only getBanner defaults null to false;
 * every other getter, including getIsEventSponsor, returns the field unchanged and may yield null.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketPartnerSimple {

    @SerializedName("id")
    public String id;

    @SerializedName("is_event_sponsor")
    public Boolean is_event_sponsor;

    @SerializedName("large_banner")
    public TicketPartnerSimpleLargeBanner large_banner;

    @SerializedName("thumb_banner")
    public TicketPartnerSimpleThumbBanner thumb_banner;

    @SerializedName("thumb_square")
    public TicketPartnerSimpleThumbSquare thumb_square;

    @SerializedName("banner")
    public Boolean banner;

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("details")
    public TicketPartnerDetails details;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Boolean getIsEventSponsor() {
        // No default here, so unboxing the result into a boolean throws NullPointerException when
        // the key was absent.
        return is_event_sponsor;
    }

    public void setIsEventSponsor(Boolean value) {
        this.is_event_sponsor = value;
    }

    public TicketPartnerSimpleLargeBanner getLargeBanner() {
        return large_banner;
    }

    public void setLargeBanner(TicketPartnerSimpleLargeBanner value) {
        this.large_banner = value;
    }

    public TicketPartnerSimpleThumbBanner getThumbBanner() {
        return thumb_banner;
    }

    public void setThumbBanner(TicketPartnerSimpleThumbBanner value) {
        this.thumb_banner = value;
    }

    public TicketPartnerSimpleThumbSquare getThumbSquare() {
        return thumb_square;
    }

    public void setThumbSquare(TicketPartnerSimpleThumbSquare value) {
        this.thumb_square = value;
    }

    public Boolean getBanner() {
        return banner != null ? banner : false;
    }

    public void setBanner(Boolean value) {
        this.banner = value;
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String value) {
        this.org_id = value;
    }

    public TicketPartnerDetails getDetails() {
        return details;
    }

    public void setDetails(TicketPartnerDetails value) {
        this.details = value;
    }

}
