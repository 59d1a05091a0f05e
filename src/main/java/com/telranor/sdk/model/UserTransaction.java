/*
 * One change to the user's points, read by Gson. last_delta is a BigDecimal, keeping exact decimal
 * amounts, and it and updated are boxed, so missing values read as null rather than zero.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Points won or spent by the user.
 */
public class UserTransaction {

    @SerializedName("label")
    public String label;

    @SerializedName("icon")
    public String icon;

    @SerializedName("last_delta")
    public BigDecimal last_delta;

    @SerializedName("updated")
    public Long updated;

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public BigDecimal getLastDelta() {
        return last_delta;
    }

    public Long getUpdated() {
        return updated;
    }
}
