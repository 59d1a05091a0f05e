/*
 * Holder for the menus map; each key gives a list of entries in document order. A key that is
 * absent leaves its list null rather than empty, so readers must check before iterating.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The entries of each menu: the bottom bar, the side menu and the stadium services.
 */
@IgnoreExtraProperties
public class FireStoreMenus {

    @SerializedName("bottom")
    public List<FireStoreMenuEntry> bottom;

    @SerializedName("side")
    public List<FireStoreMenuEntry> side;

    @SerializedName("stadium_services")
    public List<FireStoreMenuEntry> stadium_services;

    public List<FireStoreMenuEntry> getBottom() {
        return bottom;
    }

    public List<FireStoreMenuEntry> getSide() {
        return side;
    }

    public List<FireStoreMenuEntry> getStadiumServices() {
        return stadium_services;
    }
}
