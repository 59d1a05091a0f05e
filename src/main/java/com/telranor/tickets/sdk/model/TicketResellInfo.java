/*
 * Holds the price bounds for reselling a ticket, read by Gson. Each getter returns zero for a
 * missing bound, so an absent bound and an explicit 0 read the same.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TicketResellInfo {

    @SerializedName("max_allowed_price")
    public BigDecimal max_allowed_price;

    @SerializedName("min_allowed_price")
    public BigDecimal min_allowed_price;

    public BigDecimal getMaxAllowedPrice() {
        return max_allowed_price != null ? max_allowed_price : new BigDecimal(0);
    }

    public void setMaxAllowedPrice(BigDecimal value) {
        this.max_allowed_price = value;
    }

    public BigDecimal getMinAllowedPrice() {
        return min_allowed_price != null ? min_allowed_price : new BigDecimal(0);
    }

    public void setMinAllowedPrice(BigDecimal value) {
        this.min_allowed_price = value;
    }

}
