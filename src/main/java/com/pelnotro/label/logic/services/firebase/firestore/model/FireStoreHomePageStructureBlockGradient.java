/*
 * Holds the start and end colour strings of a block background gradient as stored in Firestore,
 * mapped by field name, with @SerializedName giving Gson the same keys.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown keys in a stored gradient are ignored rather than reported.
 */
@IgnoreExtraProperties
public class FireStoreHomePageStructureBlockGradient {

    /***************************************************************************************************************
     ********************************************************** ATTRIBUTES *****************************************
     ***************************************************************************************************************/

    @SerializedName("color_end")
    public String color_end;

    @SerializedName("color_start")
    public String color_start;

    /***************************************************************************************************************
     ********************************************************** PUBLIC *********************************************
     ***************************************************************************************************************/

    public String getColorStart() {
        // Both colours are plain strings returned as stored. Nothing checks their format, and
        // either can be null when its key is missing.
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
