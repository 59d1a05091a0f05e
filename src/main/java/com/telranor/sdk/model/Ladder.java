/*
 * Loyalty ladder levels, kept in the order received. The list is returned as-is, with no sorting
 * or checking done here.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Levels of the loyalty ladder, first level first.
 */
@IgnoreExtraProperties
public class Ladder {

    @SerializedName("levels")
    public List<LadderLevelsItem> levels;

    public List<LadderLevelsItem> getLevels() {
        return levels;
    }
}
