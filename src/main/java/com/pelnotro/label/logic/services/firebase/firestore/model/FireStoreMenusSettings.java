/*
 * Holder with one field, filled from the stadium_services key; any other settings keys in the
 * document are dropped by @IgnoreExtraProperties.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Settings of the menus; only the stadium services have some here.
 */
@IgnoreExtraProperties
public class FireStoreMenusSettings {

    @SerializedName("stadium_services")
    public FireStoreMenuSettingsServices stadium_services;

    public FireStoreMenuSettingsServices getStadiumServices() {
        return stadium_services;
    }
}
