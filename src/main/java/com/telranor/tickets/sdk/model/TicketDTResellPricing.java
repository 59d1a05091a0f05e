/*
 * Holds resale price statistics: minimum, maximum and average price and a ticket count, all as
 * BigDecimal values from the JSON.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TicketDTResellPricing {

    @SerializedName("min_price")
    public BigDecimal min_price;

    @SerializedName("max_price")
    public BigDecimal max_price;

    @SerializedName("average_price")
    public BigDecimal average_price;

    @SerializedName("number_of_tickets")
    public BigDecimal number_of_tickets;

    public BigDecimal getMinPrice() {
        return this.min_price;
    }

    public void setMinPrice(BigDecimal min_price) {
        this.min_price = min_price;
    }

    public BigDecimal getMaxPrice() {
        return this.max_price;
    }

    public void setMaxPrice(BigDecimal max_price) {
        this.max_price = max_price;
    }

    public BigDecimal getAveragePrice() {
        return this.average_price;
    }

    public void setAveragePrice(BigDecimal average_price) {
        this.average_price = average_price;
    }

    /**
     * Only the count falls back to zero. The three prices are returned as stored and may be null,
     * so guard them before doing arithmetic.
     */
    public BigDecimal getNumberOfTickets() {
        return this.number_of_tickets == null ? new BigDecimal(0) : this.number_of_tickets;
    }

    public void setNumberOfTickets(BigDecimal number_of_tickets) {
        this.number_of_tickets = number_of_tickets;
    }
}
