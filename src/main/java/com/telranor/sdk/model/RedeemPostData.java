/*
 * Request body naming the org and the reward to redeem. It has only setters, so both fields stay
 * null until set.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that redeems a reward.
 */
public class RedeemPostData {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("reward_id")
    public String reward_id;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setRewardId(String reward_id) {
        this.reward_id = reward_id;
    }
}
