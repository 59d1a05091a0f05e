/*
 * Plain holder of string ids, all null until their setters run. Nothing here validates or converts
 * them. The last three fields are the same prize fields that RaffleWinPrize holds.
 */
package com.pelnotro.label.logic.models;

/**
 * Ids carried in the data part of a push message.
 */
public class AppNotificationData {
    /**
     * Every id is a String, so comparisons need equals rather than ==.
     */
    private String orgId;
    private String identityId;
    private String gameId;
    private String eventId;
    private String conversationId;
    private String prizeId;
    private String prizeName;
    private String redeemId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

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
