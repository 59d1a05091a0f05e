/*
 * One redeemed reward as Gson reads it: its id, code, status, tab, update time and the Reward it
 * refers to. Status and tab are free strings and update_time is a boxed Long, so every getter may
 * return null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reward the user redeemed.
 */
public class Redeem {

    @SerializedName("id")
    public String id;

    @SerializedName("code")
    public String code;

    @SerializedName("status")
    public String status;

    @SerializedName("tab")
    public String tab;

    @SerializedName("update_time")
    public Long update_time;

    @SerializedName("reward")
    public Reward reward;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getTab() {
        return tab;
    }

    public Long getUpdateTime() {
        return update_time;
    }

    public Reward getReward() {
        return reward;
    }
}
