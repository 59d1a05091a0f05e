/*
 * Holds bank account details, as attached to a resale ticket or offered as the default in
 * TicketDTResellInit. The IBAN and BIC keys are upper-case and must match the JSON exactly, while
 * the others are lower-case.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketDTBankInfo {

    @SerializedName("IBAN")
    public String IBAN;

    @SerializedName("BIC")
    public String BIC;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    /**
     * This is the record's identifier. The getters here add no defaults, so it and every other
     * field may be null.
     */
    @SerializedName("banking_info_id")
    public String banking_info_id;

    public String getIBAN() {
        return this.IBAN;
    }

    public void setIBAN(String IBAN) {
        this.IBAN = IBAN;
    }

    public String getBIC() {
        return this.BIC;
    }

    public void setBIC(String BIC) {
        this.BIC = BIC;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBankingInfoId() {
        return this.banking_info_id;
    }

    public void setBankingInfoId(String banking_info_id) {
        this.banking_info_id = banking_info_id;
    }
}
