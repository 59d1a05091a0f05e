/*
 * Holds one ticket in a resale listing: its id, its price, and the bank details for it, given
 * either by id or as a full TicketDTBankInfo. It travels inside TicketDTList request bodies and
 * TicketDTResellInit responses.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TicketDT {

    @SerializedName("ticket_id")
    public String ticket_id;

    @SerializedName("price")
    public BigDecimal price;

    @SerializedName("banking_informations_id")
    public String banking_informations_id;

    @SerializedName("banking_informations")
    public TicketDTBankInfo banking_informations;

    /**
     * A null price reads as zero. The fallback is not stored, so the field stays null until it is
     * set.
     */
    public BigDecimal getPrice() {
        return this.price == null ? new BigDecimal(0) : this.price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getTicketId() {
        return this.ticket_id;
    }

    public void setTicketId(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getBankingInformationsId() {
        return this.banking_informations_id;
    }

    public void setBankingInformationsId(String banking_informations_id) {
        this.banking_informations_id = banking_informations_id;
    }

    public TicketDTBankInfo getBankingInformations() {
        return this.banking_informations;
    }

    public void setBankingInformations(TicketDTBankInfo banking_informations) {
        this.banking_informations = banking_informations;
    }
}
