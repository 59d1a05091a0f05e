/*
 * Holds a user's level and point counters, filled by key from the annotations. Every getter
 * replaces a missing value: the current level falls back to 1 and the other four counters fall
 * back to 0. The getters therefore never return null, while the raw fields can be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class Points {
    @SerializedName("current_level")
    public Integer current_level;
    @SerializedName("lifetime_points")
    public Integer lifetime_points;
    @SerializedName("next_level")
    public Integer next_level;
    @SerializedName("prev_level")
    public Integer prev_level;
    @SerializedName("remaining_points")
    public Integer remaining_points;

    public Integer getCurrentLevel() {
        // Defaults to 1, not 0. For example, a document without "current_level" reports level 1,
        // while lifetime_points in the same document would report 0.
        return current_level != null ? current_level : 1;
    }

    public void setCurrentLevel(Integer current_level) {
        this.current_level = current_level;
    }

    /**
     * Zero when unset, like the remaining three counters.
     */
    public Integer getLifetimePoints() {
        return lifetime_points != null ? lifetime_points : 0;
    }

    public void setLifetimePoints(Integer lifetime_points) {
        this.lifetime_points = lifetime_points;
    }

    public Integer getNextLevel() {
        return next_level != null ? next_level : 0;
    }

    public void setNextLevel(Integer next_level) {
        this.next_level = next_level;
    }

    public Integer getPrevLevel() {
        return prev_level != null ? prev_level : 0;
    }

    public void setPrevLevel(Integer prev_level) {
        this.prev_level = prev_level;
    }

    public Integer getRemainingPoints() {
        // Only the stored value is returned. Nothing here computes it from the other counters, so
        // it can disagree with them if the source data does.
        return remaining_points != null ? remaining_points : 0;
    }

    public void setRemainingPoints(Integer remaining_points) {
        this.remaining_points = remaining_points;
    }
}
