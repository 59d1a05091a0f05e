/*
 * Request body naming the org, the raffle and a count. count is a boxed Integer, so leaving it
 * unset keeps it null rather than 0.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that enters a raffle.
 */
public class RaffleEntry {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("raffle_id")
    public String raffle_id;

    @SerializedName("count")
    public Integer count;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setRaffleId(String raffle_id) {
        this.raffle_id = raffle_id;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
