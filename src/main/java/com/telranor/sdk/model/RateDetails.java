/*
 * Carries rating figures that Gson binds through @SerializedName: the min and max rate levels, the
 * user's own value, the average, the participant count, a list of past averages each paired with a
 * logo, and the sponsor. All five numbers are BigDecimal, so decimal values keep their exact
 * digits. No getter supplies a default, so each returns null when its key is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RateDetails {
    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    @SerializedName("max_rate_level")
    public BigDecimal max_rate_level;

    @SerializedName("min_rate_level")
    public BigDecimal min_rate_level;

    @SerializedName("user_rate_value")
    public BigDecimal user_rate_value;

    @SerializedName("average_rate")
    public BigDecimal average_rate;

    /**
     * The participant count is held as a BigDecimal like the rates, so callers that need an int
     * must convert it, and it may be null.
     */
    @SerializedName("total_participants")
    public BigDecimal total_participants;

    @SerializedName("last_events_average_rates")
    public List<RateResult> last_events_average_rates;

    public BigDecimal getMaxRateLevel() {
        return max_rate_level;
    }

    public void setMaxRateLevel(BigDecimal max_rate_level) {
        this.max_rate_level = max_rate_level;
    }

    public BigDecimal getMinRateLevel() {
        return min_rate_level;
    }

    public void setMinRateLevel(BigDecimal min_rate_level) {
        this.min_rate_level = min_rate_level;
    }

    public BigDecimal getUserRateValue() {
        return user_rate_value;
    }

    public void setUserRateValue(BigDecimal user_rate_value) {
        this.user_rate_value = user_rate_value;
    }

    public BigDecimal getAverageRate() {
        return average_rate;
    }

    public void setAverageRate(BigDecimal average_rate) {
        this.average_rate = average_rate;
    }

    public BigDecimal getTotalParticipants() {
        return total_participants;
    }

    public void setTotalParticipants(BigDecimal total_participants) {
        this.total_participants = total_participants;
    }

    public List<RateResult> getLastEventsAverageRates() {
        return last_events_average_rates;
    }

    public void setLastEventsAverageRates(List<RateResult> last_events_average_rates) {
        this.last_events_average_rates = last_events_average_rates;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }

    public void setSponsor(PartnerSimple sponsor) {
        this.sponsor = sponsor;
    }
}
