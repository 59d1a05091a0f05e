/*
 * Gson fills six String fields from matching JSON keys, and each getter returns its field
 * unchanged. Values are not checked or parsed here. A getter can return null, an empty string or
 * any text, so callers must test for null and emptiness before use.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pages of the data provider for a team's game; each is a URL or empty.
 */
public class DataProviderConfig {

    @SerializedName("actions")
    public String actions;

    @SerializedName("calendar")
    public String calendar;

    @SerializedName("commentaries")
    public String commentaries;

    @SerializedName("compositions")
    public String compositions;

    @SerializedName("results")
    public String results;

    @SerializedName("stats")
    public String stats;

    public String getActions() {
        return actions;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getCommentaries() {
        return commentaries;
    }

    public String getCompositions() {
        return compositions;
    }

    public String getResults() {
        return results;
    }

    public String getStats() {
        return stats;
    }
}
