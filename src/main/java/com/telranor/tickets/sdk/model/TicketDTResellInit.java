/*
 * Holds the answer of the resale-initialisation GET: the fee percentage, the per-listing ticket
 * cap, pricing statistics, the tickets already in the listing and default bank details. Only
 * getFeesPercentage supplies a default, zero, and the other getters can return null.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class TicketDTResellInit {

    @SerializedName("fees_percentage")
    public BigDecimal fees_percentage;

    /**
     * This is a BigDecimal although it counts tickets, and its getter has no default. So check it
     * for null before comparing it with compareTo or converting it to an int.
     */
    @SerializedName("max_tickets_per_listing")
    public BigDecimal max_tickets_per_listing;

    @SerializedName("pricing_stats")
    public List<TicketDTResellPricing> pricing_stats;

    /**
     * This field is private, unlike the others, yet Gson still fills it by reflection. Outside
     * code reaches it through getListing and setListing.
     */
    @SerializedName("listing")
    private List<TicketDT> listing;

    @SerializedName("default_banking_information")
    public TicketDTBankInfo default_banking_information;

    public BigDecimal getFeesPercentage() {
        // The zero is built fresh on each call and never stored, so the field stays null.
        return this.fees_percentage == null ? new BigDecimal(0) : this.fees_percentage;
    }

    public void setFeesPercentage(BigDecimal fees_percentage) {
        this.fees_percentage = fees_percentage;
    }

    public BigDecimal getMaxTicketsPerListing() {
        return this.max_tickets_per_listing;
    }

    public void setMaxTicketsPerListing(BigDecimal max_tickets_per_listing) {
        this.max_tickets_per_listing = max_tickets_per_listing;
    }

    public List<TicketDTResellPricing> getPricingStats() {
        return this.pricing_stats;
    }

    public void setPricingStats(List<TicketDTResellPricing> pricing_stats) {
        this.pricing_stats = pricing_stats;
    }

    public TicketDTBankInfo getDefaultBankingInformation() {
        return this.default_banking_information;
    }

    public void setDefaultBankingInformation(TicketDTBankInfo default_banking_information) {
        this.default_banking_information = default_banking_information;
    }

    public List<TicketDT> getListing() {
        return this.listing;
    }

    public void setListing(List<TicketDT> listing) {
        this.listing = listing;
    }
}
