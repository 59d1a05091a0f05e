/*
 * Top-level object of the menus document: menus gives the entry lists and menus_settings the
 * settings. Either is null when its key is absent, and unknown keys are ignored.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * The menus document of the organization: the menus and their settings.
 */
@IgnoreExtraProperties
public class FireStoreMenusData {

    @SerializedName("menus")
    public FireStoreMenus menus;

    @SerializedName("menus_settings")
    public FireStoreMenusSettings menus_settings;

    public FireStoreMenus getMenus() {
        return menus;
    }

    public FireStoreMenusSettings getMenusSettings() {
        return menus_settings;
    }
}
