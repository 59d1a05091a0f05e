/*
 * Mutable holder filled through its setters. Every list starts null until it is set, so readers
 * must handle null as well as empty lists. The setters store each list by reference, not as a
 * copy, so later changes to a caller's list show through here.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;

import java.util.List;

/**
 * The rewards on offer and the user's redeems, split into purchased and history.
 */
public class RewardsData {
    private List<Reward> offers;
    private List<Redeem> purchased;
    private List<Redeem> history;

    public List<Reward> getOffers() {
        return offers;
    }

    public void setOffers(List<Reward> offers) {
        this.offers = offers;
    }

    public List<Redeem> getPurchased() {
        return purchased;
    }

    public void setPurchased(List<Redeem> purchased) {
        this.purchased = purchased;
    }

    public List<Redeem> getHistory() {
        return history;
    }

    public void setHistory(List<Redeem> history) {
        this.history = history;
    }
}
