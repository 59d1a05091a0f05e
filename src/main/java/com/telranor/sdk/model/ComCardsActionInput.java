/*
 * Request body built by callers: they set card_id and action, then Gson serializes both. There are
 * no getters, and a field never set stays null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that reports an action on a communication card.
 */
public class ComCardsActionInput {

    @SerializedName("card_id")
    public String card_id;

    @SerializedName("action")
    public String action;

    public void setCardId(String card_id) {
        this.card_id = card_id;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
