/*
 * Wraps the rewards under "items". setItems replaces the list reference, so later getItems calls
 * return whichever list was set last.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The rewards of the organization.
 */
public class RewardList {

    @SerializedName("items")
    public List<Reward> items;

    public List<Reward> getItems() {
        return items;
    }

    public void setItems(List<Reward> items) {
        this.items = items;
    }
}
