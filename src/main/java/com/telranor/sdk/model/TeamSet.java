/*
 * points is a boxed Integer, so unboxing it to int throws NullPointerException when the JSON omits
 * it.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Score of a team in one set.
 */
public class TeamSet {

    @SerializedName("points")
    public Integer points;

    public Integer getPoints() {
        return points;
    }
}
