/*
 * Candidate player in an MVP game, with an id, first and last names, two image strings, a vote
 * count and a responded flag. Only count and responded can be changed. Their getters return 0 or
 * false when null, so a local update such as setCount(getCount() + 1) on a missing count yields 1.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Player that can be voted for in an MVP game.
 */
public class MVPAnswer {

    @SerializedName("id")
    public String id;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("mug")
    public String mug;

    @SerializedName("landscape")
    public String landscape;

    @SerializedName("count")
    public Integer count;

    @SerializedName("responded")
    public Boolean responded;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMug() {
        return mug;
    }

    public String getLandscape() {
        return landscape;
    }

    /**
     * Null-safe count: a missing value reads as 0 rather than throwing when unboxed.
     */
    public Integer getCount() {
        return count != null ? count : 0;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Null-safe flag: a missing value reads as false, matching how MVP treats its own responded
     * field.
     */
    public Boolean getResponded() {
        return responded != null ? responded : false;
    }

    public void setResponded(Boolean responded) {
        this.responded = responded;
    }
}
