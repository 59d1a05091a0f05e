/*
 * Carries the start and end colors of a block's gradient background as two strings keyed
 * color_start and color_end, and either getter returns null when its key was absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class HomePageStructureBlockGradient {
    @SerializedName("color_start")
    public String color_start;
    @SerializedName("color_end")
    public String color_end;

    public HomePageStructureBlockGradient() {
    }

    public String getColorStart() {
        return color_start;
    }

    public void setColorStart(String color_start) {
        this.color_start = color_start;
    }

    public String getColorEnd() {
        return color_end;
    }

    public void setColorEnd(String color_end) {
        this.color_end = color_end;
    }
}
