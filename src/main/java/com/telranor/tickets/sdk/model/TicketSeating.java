/*
 * Read-only seating details filled by Gson, one public String field per snake_case key plus the
 * list of extra labelled values. Each fixed field is optional: a detail that is not sent stays
 * null, so callers must check every one before showing it. Getters return the fields directly, the
 * custom list itself included, and that list is null rather than empty when absent.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Where a ticket seats its holder; custom holds the integration's own labelled fields.
 */
public class TicketSeating {

    @SerializedName("id")
    public String id;

    @SerializedName("code")
    public String code;

    @SerializedName("category")
    public String category;

    @SerializedName("seat_number")
    public String seat_number;

    @SerializedName("stairs")
    public String stairs;

    @SerializedName("row")
    public String row;

    @SerializedName("gate")
    public String gate;

    @SerializedName("stand")
    public String stand;

    @SerializedName("section")
    public String section;

    @SerializedName("floor")
    public String floor;

    @SerializedName("block")
    public String block;

    @SerializedName("pricing")
    public String pricing;

    @SerializedName("event")
    public String event;

    @SerializedName("location")
    public String location;

    @SerializedName("access")
    public String access;

    /**
     * Each entry brings its own key, label and value, so details beyond the fixed fields above
     * come with their labels from the JSON; Gson keeps the array's order.
     */
    @SerializedName("custom")
    public List<TicketSeatingField> custom;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCategory() {
        return category;
    }

    public String getSeatNumber() {
        return seat_number;
    }

    public String getStairs() {
        return stairs;
    }

    public String getRow() {
        return row;
    }

    public String getGate() {
        return gate;
    }

    public String getStand() {
        return stand;
    }

    public String getSection() {
        return section;
    }

    public String getFloor() {
        return floor;
    }

    public String getBlock() {
        return block;
    }

    public String getPricing() {
        return pricing;
    }

    public String getEvent() {
        return event;
    }

    public String getLocation() {
        return location;
    }

    public String getAccess() {
        return access;
    }

    public List<TicketSeatingField> getCustom() {
        return custom;
    }
}
