/*
 * Mutable holder of three string fields, all null until their setters run. The fields are the same
 * as the prize fields of AppNotificationData.
 */
package com.pelnotro.label.logic.models;

/**
 * A raffle prize that the user won, from the push message that told of it.
 */
public class RaffleWinPrize {
    private String prizeId;
    private String prizeName;
    private String redeemId;

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getRedeemId() {
        return redeemId;
    }

    public void setRedeemId(String redeemId) {
        this.redeemId = redeemId;
    }
}
