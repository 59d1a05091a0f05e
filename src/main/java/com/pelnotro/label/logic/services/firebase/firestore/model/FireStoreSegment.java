/*
 * Holder filled from a segment document. Each text has a plain value plus a list of
 * FireStoreStringTranslation that AppTranslateUtil.getTranslatedFireStoreValue searches, falling
 * back to the plain value. The cta is a nested object whose translations are of a different type
 * and go through getTranslatedValue instead.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user segment of the organization: its name, description and call to action.
 */
@IgnoreExtraProperties
public class FireStoreSegment {

    /**
     * Filled only from an id key inside the document body; Firestore's object mapping does not
     * copy the document's own id here.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("label")
    public String label;

    @SerializedName("label_translations")
    public List<FireStoreStringTranslation> label_translations;

    @SerializedName("description")
    public String description;

    @SerializedName("description_translations")
    public List<FireStoreStringTranslation> description_translations;

    @SerializedName("cta")
    public FireStoreSegmentCta cta;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<FireStoreStringTranslation> getLabelTranslations() {
        return label_translations;
    }

    public String getDescription() {
        return description;
    }

    public List<FireStoreStringTranslation> getDescriptionTranslations() {
        return description_translations;
    }

    public FireStoreSegmentCta getCta() {
        return cta;
    }
}
