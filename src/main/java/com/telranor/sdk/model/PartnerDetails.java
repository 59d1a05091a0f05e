/*
 * Describes a partner page. name, type, site and email each have a default string plus
 * per-language StringTranslation lists, while category, index, phone, address and cta have single
 * values. name, site and phone also have setters, so callers can replace those three after
 * reading; every other field is read-only through its getter.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page details of a partner.
 */
@IgnoreExtraProperties
public class PartnerDetails {

    @SerializedName("name")
    public String name;

    @SerializedName("name_translations")
    public List<StringTranslation> name_translations;

    @SerializedName("type")
    public String type;

    @SerializedName("type_translations")
    public List<StringTranslation> type_translations;

    @SerializedName("category")
    public String category;

    /**
     * Boxed Integer, null when the key is absent, so unboxing it without a check throws.
     */
    @SerializedName("index")
    public Integer index;

    @SerializedName("site")
    public String site;

    @SerializedName("site_translations")
    public List<StringTranslation> site_translations;

    @SerializedName("email")
    public String email;

    @SerializedName("email_translations")
    public List<StringTranslation> email_translations;

    /**
     * phone has no translation list, unlike site and email, so one value serves every language.
     */
    @SerializedName("phone")
    public String phone;

    @SerializedName("address")
    public PartnerDetailsAddress address;

    @SerializedName("cta")
    public PartnerDetailsCta cta;

    public String getName() {
        return name;
    }

    /**
     * Replaces only the default name; name_translations is left as it was.
     */
    public void setName(String name) {
        this.name = name;
    }

    public List<StringTranslation> getNameTranslations() {
        return name_translations;
    }

    public String getType() {
        return type;
    }

    public List<StringTranslation> getTypeTranslations() {
        return type_translations;
    }

    public String getCategory() {
        return category;
    }

    public Integer getIndex() {
        return index;
    }

    public String getSite() {
        return site;
    }

    /**
     * Likewise changes site alone; site_translations is not updated.
     */
    public void setSite(String site) {
        this.site = site;
    }

    public List<StringTranslation> getSiteTranslations() {
        return site_translations;
    }

    public String getEmail() {
        return email;
    }

    public List<StringTranslation> getEmailTranslations() {
        return email_translations;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PartnerDetailsAddress getAddress() {
        return address;
    }

    public PartnerDetailsCta getCta() {
        return cta;
    }
}
