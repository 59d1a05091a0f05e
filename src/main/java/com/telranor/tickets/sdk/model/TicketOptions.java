/*
 * Holds per-ticket display and behaviour flags that Gson reads from JSON, filling the public
 * fields directly by their @SerializedName keys rather than through the setters. Every Boolean
 * getter except getIsGeneratable turns an absent value into false. The two display-code date
 * getters substitute the current time, so neither returns null. Getters for the strings, the
 * sponsor and the generation date return null unchanged. Setters store whatever they receive,
 * including null, so a later getter call falls back to its default again.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TicketOptions {

    @SerializedName("display_barcode")
    public Boolean displayBarcode;

    @SerializedName("heading")
    public String heading;

    @SerializedName("is_generatable")
    public Boolean is_generatable;

    @SerializedName("start_generate_date")
    public BigDecimal start_generate_date;

    @SerializedName("show_ticket")
    public Boolean show_ticket;

    @SerializedName("is_season_ticket")
    public Boolean is_season_ticket;

    @SerializedName("is_spectator_amendable")
    public Boolean is_spectator_amendable;

    @SerializedName("can_open_ticket")
    public Boolean can_open_ticket;

    @SerializedName("data_order")
    public String data_order;

    @SerializedName("data_order_short")
    public String data_order_short;

    @SerializedName("sponsor")
    public TicketPartnerSimple sponsor;

    @SerializedName("greyed")
    public Boolean greyed;

    @SerializedName("display_code_date")
    public BigDecimal display_code_date;

    @SerializedName("display_code_dematerialize_date")
    public BigDecimal display_code_dematerialize_date;

    @SerializedName("display_code_type")
    public String display_code_type;

    @SerializedName("data_order_more_informations")
    public String data_order_more_informations;

    public Boolean getIsGeneratable() {
        // Returns the raw value, so null is possible here, unlike the other flag getters, which
        // default to false.
        return is_generatable;
    }

    public void setIsGeneratable(Boolean value) {
        this.is_generatable = value;
    }

    public BigDecimal getStartGenerateDate() {
        return start_generate_date;
    }

    public void setStartGenerateDate(BigDecimal value) {
        this.start_generate_date = value;
    }

    public Boolean getShowTicket() {
        // A null field, from a missing key or a setter call with null, reads as false.
        return show_ticket != null ? show_ticket : false;
    }

    public void setShowTicket(Boolean value) {
        this.show_ticket = value;
    }

    public Boolean getIsSpectatorAmendable() {
        return is_spectator_amendable != null ? is_spectator_amendable : false;
    }

    public void setIsSpectatorAmendable(Boolean value) {
        this.is_spectator_amendable = value;
    }

    public Boolean getDisplayBarcode() {
        return displayBarcode != null ? displayBarcode : false;
    }

    public void setDisplayBarcode(Boolean displayBarcode) {
        this.displayBarcode = displayBarcode;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String value) {
        this.heading = value;
    }

    public String getDataOrder() {
        return data_order;
    }

    public void setDataOrder(String value) {
        this.data_order = value;
    }

    public String getDataOrderShort() {
        return data_order_short;
    }

    public void setDataOrderShort(String value) {
        this.data_order_short = value;
    }

    public Boolean getIsSeasonTicket() {
        return is_season_ticket != null ? is_season_ticket : false;
    }

    public void setIsSeasonTicket(Boolean value) {
        this.is_season_ticket = value;
    }

    public Boolean getCanOpenTicket() {
        return can_open_ticket != null ? can_open_ticket : false;
    }

    public void setCanOpenTicket(Boolean value) {
        this.can_open_ticket = value;
    }

    public TicketPartnerSimple getSponsor() {
        return sponsor;
    }

    public void setSponsor(TicketPartnerSimple value) {
        this.sponsor = value;
    }

    public Boolean getGreyed() {
        return greyed != null ? greyed : false;
    }

    public void setGreyed(Boolean value) {
        this.greyed = value;
    }

    public BigDecimal getDisplayCodeDate() {
        // When no date was supplied, a fresh BigDecimal of System.currentTimeMillis() is built on
        // each call, so two calls on the same object can return different values, e.g. 1000 then
        // 1003, while the field itself stays null.
        return display_code_date != null ? display_code_date : new BigDecimal(System.currentTimeMillis());
    }

    public void setDisplayCodeDate(BigDecimal value) {
        this.display_code_date = value;
    }

    public String getDisplayCodeType() {
        return display_code_type;
    }

    public void setDisplayCodeType(String value) {
        this.display_code_type = value;
    }

    public BigDecimal getDisplayCodeDematerializeDate() {
        // Same fallback as getDisplayCodeDate: an absent value yields the current epoch
        // milliseconds, computed anew on every call and never stored.
        return display_code_dematerialize_date != null ? display_code_dematerialize_date : new BigDecimal(System.currentTimeMillis());
    }

    public void setDisplayCodeDematerializeDate(BigDecimal value) {
        this.display_code_dematerialize_date = value;
    }

    public String getDataOrderMoreInformations() {
        return data_order_more_informations;
    }

    public void setDataOrderMoreInformations(String value) {
        this.data_order_more_informations = value;
    }

}
