/*
 * Filled from the stadium_services entry of menus_settings. title is the untranslated text;
 * title_translations is the list that AppTranslateUtil.getTranslatedFireStoreValue searches for
 * the app's language before falling back to title.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Settings of the stadium services menu: its title and the title's translations.
 */
@IgnoreExtraProperties
public class FireStoreMenuSettingsServices {

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<FireStoreStringTranslation> title_translations;

    public String getTitle() {
        return title;
    }

    public List<FireStoreStringTranslation> getTitleTranslations() {
        return title_translations;
    }
}
