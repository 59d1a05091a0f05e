/*
 * One consent text with its version, default and per-language content, update text and link, plus
 * three flags. The Boolean getters turn a null flag into false, so callers always get a definite
 * answer even though the public fields may still hold null. accepted is the only field with a
 * setter, so local code records the user's choice on this object while everything else stays as
 * received.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Consent text of the organization; accepted is also set locally by the user's choice.
 */
@IgnoreExtraProperties
public class OrganizationConsent {

    @SerializedName("id")
    public String id;

    /**
     * Boxed Integer, null when no version is sent; unboxing a null throws.
     */
    @SerializedName("version")
    public Integer version;

    @SerializedName("content")
    public String content;

    @SerializedName("content_translations")
    public List<StringTranslation> content_translations;

    @SerializedName("content_update")
    public String content_update;

    @SerializedName("content_update_translations")
    public List<StringTranslation> content_update_translations;

    @SerializedName("link")
    public String link;

    @SerializedName("link_translations")
    public List<StringTranslation> link_translations;

    @SerializedName("mandatory")
    public Boolean mandatory;

    @SerializedName("is_general_conditions")
    public Boolean is_general_conditions;

    @SerializedName("accepted")
    public Boolean accepted;

    public String getId() {
        return id;
    }

    public Integer getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public List<StringTranslation> getContentTranslations() {
        return content_translations;
    }

    public String getContentUpdate() {
        return content_update;
    }

    public List<StringTranslation> getContentUpdateTranslations() {
        return content_update_translations;
    }

    public String getLink() {
        return link;
    }

    public List<StringTranslation> getLinkTranslations() {
        return link_translations;
    }

    /**
     * An absent or null mandatory reads as false, so an unflagged consent counts as optional.
     */
    public Boolean getMandatory() {
        return mandatory != null ? mandatory : false;
    }

    public Boolean getIsGeneralConditions() {
        return is_general_conditions != null ? is_general_conditions : false;
    }

    /**
     * A consent never answered reads as not accepted, because null becomes false.
     */
    public Boolean getAccepted() {
        return accepted != null ? accepted : false;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }
}
