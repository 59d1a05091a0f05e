/*
 * One loyalty level: a title, a description and boxed min and max point bounds, each null when
 * absent. Nothing here checks that min is at most max, that levels do not overlap, or whether the
 * bounds are inclusive.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Level of the loyalty ladder with its points range.
 */
@IgnoreExtraProperties
public class LadderLevelsItem {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("min")
    public Integer min;

    @SerializedName("max")
    public Integer max;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }
}
