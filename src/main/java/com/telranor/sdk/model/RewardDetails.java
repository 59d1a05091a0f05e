/*
 * Gson maps a reward's type, texts with their translation lists, cost, inventory, codes, delivery
 * mode, flags, times, location, website, contact and sponsor onto public fields. Only the four
 * Boolean getters substitute a default. Every other getter returns its field as read, so strings,
 * lists, Integers, Longs and nested objects may come back null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of a reward; times may be null or -1 when not set, and the flags default to false.
 */
public class RewardDetails {

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;

    @SerializedName("description")
    public String description;

    @SerializedName("description_translations")
    public List<StringTranslation> description_translations;

    @SerializedName("category")
    public String category;

    @SerializedName("category_translations")
    public List<StringTranslation> category_translations;

    /**
     * cost and inventory are boxed Integers with no default, so unboxing getCost() or
     * getInventory() to int throws NullPointerException when the key is missing.
     */
    @SerializedName("cost")
    public Integer cost;

    @SerializedName("inventory")
    public Integer inventory;

    /**
     * inventory_type, code_type and delivery_mode are plain strings kept exactly as sent, and no
     * set of allowed values is checked here.
     */
    @SerializedName("inventory_type")
    public String inventory_type;

    @SerializedName("code_type")
    public String code_type;

    @SerializedName("delivery_mode")
    public String delivery_mode;

    /**
     * The flags are boxed, so an absent key stays null in the field. Each getter returns false for
     * that, so a missing featured gives getFeatured() == false.
     */
    @SerializedName("featured")
    public Boolean featured;

    @SerializedName("homepage_display")
    public Boolean homepage_display;

    @SerializedName("auto_activation")
    public Boolean auto_activation;

    @SerializedName("is_user_limit_reached")
    public Boolean is_user_limit_reached;

    /**
     * The time getters return these Longs untouched. Comparing two of them with == compares
     * references, so use equals, or unbox after a null check.
     */
    @SerializedName("activation_time")
    public Long activation_time;

    @SerializedName("experience_time")
    public Long experience_time;

    @SerializedName("perishable_time")
    public Long perishable_time;

    @SerializedName("expires")
    public Long expires;

    /**
     * visibility is a Long like the times and is also returned without a default.
     */
    @SerializedName("visibility")
    public Long visibility;

    /**
     * A RewardDetailsLocation holds the place and its formatted address, while location_name is a
     * separate plain string.
     */
    @SerializedName("location")
    public RewardDetailsLocation location;

    @SerializedName("location_name")
    public String location_name;

    @SerializedName("website_name")
    public String website_name;

    @SerializedName("website_name_translations")
    public List<StringTranslation> website_name_translations;

    /**
     * The website url and name each come with their own translation lists, returned as read and
     * possibly null.
     */
    @SerializedName("website_url")
    public String website_url;

    @SerializedName("website_url_translations")
    public List<StringTranslation> website_url_translations;

    @SerializedName("contact")
    public RewardContact contact;

    /**
     * A PartnerSimple read through its own Gson mapping.
     */
    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public String getDescription() {
        return description;
    }

    public List<StringTranslation> getDescriptionTranslations() {
        return description_translations;
    }

    public String getCategory() {
        return category;
    }

    public List<StringTranslation> getCategoryTranslations() {
        return category_translations;
    }

    public Integer getCost() {
        return cost;
    }

    public Integer getInventory() {
        return inventory;
    }

    public String getInventoryType() {
        return inventory_type;
    }

    public String getCodeType() {
        return code_type;
    }

    public String getDeliveryMode() {
        return delivery_mode;
    }

    public Boolean getFeatured() {
        return featured != null ? featured : false;
    }

    public Boolean getHomepageDisplay() {
        return homepage_display != null ? homepage_display : false;
    }

    public Boolean getAutoActivation() {
        return auto_activation != null ? auto_activation : false;
    }

    public Boolean getIsUserLimitReached() {
        return is_user_limit_reached != null ? is_user_limit_reached : false;
    }

    public Long getActivationTime() {
        return activation_time;
    }

    public Long getExperienceTime() {
        return experience_time;
    }

    public Long getPerishableTime() {
        return perishable_time;
    }

    public Long getExpires() {
        return expires;
    }

    public Long getVisibility() {
        return visibility;
    }

    public RewardDetailsLocation getLocation() {
        return location;
    }

    public String getLocationName() {
        return location_name;
    }

    public String getWebsiteName() {
        return website_name;
    }

    public List<StringTranslation> getWebsiteNameTranslations() {
        return website_name_translations;
    }

    public String getWebsiteUrl() {
        return website_url;
    }

    public List<StringTranslation> getWebsiteUrlTranslations() {
        return website_url_translations;
    }

    public RewardContact getContact() {
        return contact;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }
}
