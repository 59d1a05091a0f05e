/*
 * Pairs a logo string with an average rate read from JSON by Gson. A missing rate comes back as a
 * new BigDecimal zero on each call, so callers can do arithmetic without a null check.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class RateResult {
    @SerializedName("logo")
    public String logo;

    @SerializedName("average_rate")
    public BigDecimal average_rate;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public BigDecimal getAverageRate() {
        return average_rate == null ? new BigDecimal(0) : average_rate;
    }

    public void setAverageRate(BigDecimal average_rate) {
        this.average_rate = average_rate;
    }
}
