/*
 * Holds an organization's top-level settings, keyed by the @SerializedName names. Nested models
 * carry the module switches, the championship list and the notification filters. The Boolean
 * getters and getUploadLimit replace a missing value with false or 0. The String, list,
 * nested-object and Object getters return the field exactly as stored, so any of them may be null.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@IgnoreExtraProperties
public class OrganizationSettings {
    @SerializedName("two_factor")
    public String two_factor;
    @SerializedName("listing")
    public String listing;
    @SerializedName("paying")
    public String paying;
    /**
     * May be null when the key is absent; getModules does not create an empty OrganizationModules,
     * so callers must check it before using the module getters and their defaults.
     */
    @SerializedName("modules")
    public OrganizationModules modules;
    /**
     * The same list instance is handed out by getChampionships and stored by setChampionships, so
     * changes through either reference are shared.
     */
    @SerializedName("championships")
    public List<OrganizationChampionship> championships;
    @SerializedName("championships_no_filter_region")
    public Boolean championships_no_filter_region;
    @SerializedName("championships_no_filter_country")
    public Boolean championships_no_filter_country;
    @SerializedName("in_stores")
    public Boolean in_stores;
    /**
     * Typed as Object, so it holds whatever generic structure the deserializer builds for this key
     * (with Gson: maps, lists, strings, numbers or booleans). The same applies to apps.
     */
    @SerializedName("bitrise")
    public Object bitrise;
    @SerializedName("apps")
    public Object apps;
    @SerializedName("org_type")
    public String org_type;
    @SerializedName("notification_filters")
    public OrgNotificationFilters notification_filters;
    /**
     * Returned as stored, so it may be null when the key is absent rather than an empty list.
     */
    @SerializedName("mandatory_fields")
    public List<String> mandatory_fields;
    @SerializedName("upload_limit")
    public Integer upload_limit;

    public String getTwoFactor() {
        return two_factor;
    }

    public void setTwoFactor(String two_factor) {
        this.two_factor = two_factor;
    }

    public String getListing() {
        return listing;
    }

    public void setListing(String listing) {
        this.listing = listing;
    }

    public String getPaying() {
        return paying;
    }

    public void setPaying(String paying) {
        this.paying = paying;
    }

    public OrganizationModules getModules() {
        return modules;
    }

    public void setModules(OrganizationModules modules) {
        this.modules = modules;
    }

    public List<OrganizationChampionship> getChampionships() {
        return championships;
    }

    public void setChampionships(List<OrganizationChampionship> championships) {
        this.championships = championships;
    }

    /**
     * False when unset; the country variant below follows the same rule.
     */
    public Boolean getChampionshipsNoFilterRegion() {
        return championships_no_filter_region != null ? championships_no_filter_region : false;
    }

    public void setChampionshipsNoFilterRegion(Boolean championships_no_filter_region) {
        this.championships_no_filter_region = championships_no_filter_region;
    }

    public Boolean getChampionshipsNoFilterCountry() {
        return championships_no_filter_country != null ? championships_no_filter_country : false;
    }

    public void setChampionshipsNoFilterCountry(Boolean championships_no_filter_country) {
        this.championships_no_filter_country = championships_no_filter_country;
    }

    public Boolean getInStores() {
        return in_stores != null ? in_stores : false;
    }

    public void setInStores(Boolean in_stores) {
        this.in_stores = in_stores;
    }

    /**
     * Falls back to 0 when the key is missing, so callers cannot tell "no limit stored" from an
     * explicit 0. For example, no "upload_limit" gives 0, and "upload_limit": 20 gives 20.
     */
    public Integer getUploadLimit() {
        return upload_limit != null ? upload_limit : 0;
    }

    public void setUploadLimit(Integer upload_limit) {
        this.upload_limit = upload_limit;
    }

    public Object getApps() {
        return apps;
    }

    public void setApps(Object apps) {
        this.apps = apps;
    }

    public Object getBitrise() {
        return bitrise;
    }

    public void setBitrise(Object bitrise) {
        this.bitrise = bitrise;
    }

    public String getOrgType() {
        return org_type;
    }

    public void setOrgType(String org_type) {
        this.org_type = org_type;
    }

    public OrgNotificationFilters getNotificationFilters() {
        return notification_filters;
    }

    public void setNotificationFilters(OrgNotificationFilters notification_filters) {
        this.notification_filters = notification_filters;
    }

    public List<String> getMandatoryFields() {
        return mandatory_fields;
    }

    public void setMandatoryFields(List<String> mandatory_fields) {
        this.mandatory_fields = mandatory_fields;
    }
}
