/*
 * Holds one ticket as Gson parses it from the API's JSON, with each field bound to its snake_case
 * key through @SerializedName. The ticket-level client calls (donate, lend, transfer and others)
 * return it. Nested objects carry the options, the spectator, the seat, the bottom bar blocks, and
 * the resale and listing state. The fields are public, and the getters and setters only read and
 * write them with no defaults, so any key missing from the response leaves null.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ticket {

    @SerializedName("ticket_id")
    public String ticketId;

    @SerializedName("barcode")
    public String barcode;

    @SerializedName("options")
    public TicketOptions options;

    @SerializedName("spectator")
    public TicketSpectator spectator;

    @SerializedName("seating")
    public TicketSeating seating;

    /**
     * bottom_bar_type and bottom_bar_data are read as a pair. The type is a plain string, and the
     * data is a list of blocks that may hold further blocks of their own.
     */
    @SerializedName("bottom_bar_type")
    public String bottom_bar_type;

    @SerializedName("bottom_bar_data")
    public List<TicketBottomBarDataBlock> bottom_bar_data;

    /**
     * product_id and the id strings below are kept exactly as received. product_id is the same
     * kind of value the dematerialize and lend calls send as their product_id query parameter.
     */
    @SerializedName("product_id")
    public String product_id;

    @SerializedName("user_integration_id")
    public String user_integration_id;

    @SerializedName("sport_id")
    public String sport_id;

    @SerializedName("category_id")
    public String category_id;

    /**
     * resell_info and listing_info are null whenever their keys are absent from the JSON, so check
     * them before reading any nested value.
     */
    @SerializedName("resell_info")
    public TicketResellInfo resell_info;

    @SerializedName("listing_info")
    public TicketListingInfo listing_info;

    public String getTicketId() {
        return this.ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public TicketSpectator getSpectator() {
        return this.spectator;
    }

    public void setSpectator(TicketSpectator spectator) {
        this.spectator = spectator;
    }

    public TicketSeating getSeating() {
        return this.seating;
    }

    public void setSeating(TicketSeating seating) {
        this.seating = seating;
    }

    public TicketOptions getOptions() {
        return this.options;
    }

    public void setOptions(TicketOptions options) {
        this.options = options;
    }

    public String getBottomBarType() {
        return this.bottom_bar_type;
    }

    public void setBottomBarType(String bottom_bar_type) {
        this.bottom_bar_type = bottom_bar_type;
    }

    /**
     * This getter returns the stored list itself, so changing it changes this ticket's bottom bar
     * data.
     */
    public List<TicketBottomBarDataBlock> getBottomBarData() {
        return this.bottom_bar_data;
    }

    public void setBottomBarData(List<TicketBottomBarDataBlock> bottom_bar_data) {
        this.bottom_bar_data = bottom_bar_data;
    }

    public String getProductId() {
        return this.product_id;
    }

    public void setProductId(String product_id) {
        this.product_id = product_id;
    }

    public String getUserIntegrationId() {
        return this.user_integration_id;
    }

    public void setUserIntegrationId(String user_integration_id) {
        this.user_integration_id = user_integration_id;
    }

    public String getSportId() {
        return this.sport_id;
    }

    public void setSportId(String sport_id) {
        this.sport_id = sport_id;
    }

    public String getCategoryId() {
        return this.category_id;
    }

    public void setCategoryId(String category_id) {
        this.category_id = category_id;
    }

    public TicketResellInfo getResellInfo() {
        return this.resell_info;
    }

    public void setResellInfo(TicketResellInfo resell_info) {
        this.resell_info = resell_info;
    }

    public TicketListingInfo getListingInfo() {
        return this.listing_info;
    }

    public void setListingInfo(TicketListingInfo listing_info) {
        this.listing_info = listing_info;
    }
}
