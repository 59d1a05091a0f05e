/*
 * Describes a partner's contact and presentation data parsed from JSON by Gson, with nested
 * objects for the address, the default flags and a call to action. Most text fields have a
 * parallel list of TicketStringTranslation entries, each pairing a language code with a value,
 * while the plain field holds a single value. Getters return fields unchanged except isHidden and
 * getIndex, which map null to false and 0.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketPartnerDetails {

    @SerializedName("address")
    public TicketPartnerDetailsAddress address;

    @SerializedName("default")
    public TicketPartnerDetailsDefault _default;

    @SerializedName("cta")
    public TicketPartnerDetailsCta cta;

    @SerializedName("email_translations")
    public List<TicketStringTranslation> email_translations;

    @SerializedName("category")
    public String category;

    @SerializedName("email")
    public String email;

    @SerializedName("hidden")
    public Boolean hidden;

    @SerializedName("index")
    public Integer index;

    @SerializedName("name")
    public String name;

    @SerializedName("name_translations")
    public List<TicketStringTranslation> name_translations;

    @SerializedName("phone")
    public String phone;

    @SerializedName("site")
    public String site;

    @SerializedName("site_translations")
    public List<TicketStringTranslation> site_translations;

    @SerializedName("expiration")
    public long expiration;

    @SerializedName("type")
    public String type;

    @SerializedName("type_translations")
    public List<TicketStringTranslation> type_translations;

    @SerializedName("map_url")
    public String map_url;

    @SerializedName("map_url_translations")
    public List<TicketStringTranslation> map_url_translations;

    public TicketPartnerDetailsAddress getAddress() {
        return address;
    }

    public void setAddress(TicketPartnerDetailsAddress value) {
        this.address = value;
    }

    public TicketPartnerDetailsDefault getDefault() {
        return _default;
    }

    public void setDefault(TicketPartnerDetailsDefault value) {
        this._default = value;
    }

    public TicketPartnerDetailsCta getCta() {
        return cta;
    }

    public void setCta(TicketPartnerDetailsCta value) {
        this.cta = value;
    }

    public List<TicketStringTranslation> getEmailTranslations() {
        return email_translations;
    }

    public void setEmailTranslations(List<TicketStringTranslation> value) {
        this.email_translations = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public Boolean isHidden() {
        // An absent or null hidden value reads as false.
        return hidden != null ? hidden : false;
    }

    /**
     * Takes a primitive boolean, so the field can be put back to null only by assigning it
     * directly.
     */
    public void setHidden(boolean value) {
        this.hidden = value;
    }

    public Integer getIndex() {
        // A null index reads as 0, e.g. an entry with no index key and one with index 0 return the
        // same value.
        return index != null ? index : 0;
    }

    public void setIndex(Integer value) {
        this.index = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<TicketStringTranslation> getNameTranslations() {
        return name_translations;
    }

    public void setNameTranslations(List<TicketStringTranslation> value) {
        this.name_translations = value;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public List<TicketStringTranslation> getSiteTranslations() {
        return site_translations;
    }

    public void setSiteTranslations(List<TicketStringTranslation> value) {
        this.site_translations = value;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long value) {
        this.expiration = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public List<TicketStringTranslation> getTypeTranslations() {
        return type_translations;
    }

    public void setTypeTranslations(List<TicketStringTranslation> value) {
        this.type_translations = value;
    }

    public String getMapUrl() {
        return map_url;
    }

    public void setMapUrl(String value) {
        this.map_url = value;
    }

    public List<TicketStringTranslation> getMapUrlTranslations() {
        return map_url_translations;
    }

    public void setMapUrlTranslations(List<TicketStringTranslation> value) {
        this.map_url_translations = value;
    }

}
