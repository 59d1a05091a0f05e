/*
 * Nested holder for a segment's cta map. Unlike the other Firestore models here,
 * label_translations uses the SDK's StringTranslation, so the label is translated with
 * AppTranslateUtil.getTranslatedValue, not getTranslatedFireStoreValue.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.StringTranslation;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The call to action shown when content is restricted to a segment: a label and the link it opens.
 */
@IgnoreExtraProperties
public class FireStoreSegmentCta {

    @SerializedName("label")
    public String label;

    @SerializedName("label_translations")
    public List<StringTranslation> label_translations;

    @SerializedName("url")
    public String url;

    public String getLabel() {
        return label;
    }

    public List<StringTranslation> getLabelTranslations() {
        return label_translations;
    }

    public String getUrl() {
        return url;
    }
}
