/*
 * Models an organization record as the root of a tree of nested settings, branding, homepage and
 * menu objects, each bound to a snake_case key by @SerializedName for Gson. @IgnoreExtraProperties
 * lets Firestore map a document into this class while skipping properties that match no field.
 * Getters and setters return and store the field itself, with no defaults and no copying. Any
 * nested object may therefore be null when its key is missing, and each caller must check it.
 * Consumer and business variants sit side by side, and the isBusinessLoginFlow flag is kept next
 * to them.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@IgnoreExtraProperties
public class Organization {

    @SerializedName("id")
    public String id;

    /**
     * Primitive boolean, so a missing "following" key leaves it false; unlike the boxed flags in
     * other models, there is no null state to tell "unset" apart from false.
     */
    @SerializedName("following")
    public boolean following;

    @SerializedName("stripe_id")
    public String stripe_id;

    @SerializedName("info")
    public OrganizationInfo info;

    @SerializedName("branding")
    public OrganizationBranding branding;

    /**
     * Typed as OrganizationBrandingBusiness rather than a second OrganizationBranding, so the
     * business branding carries only the keys that type declares.
     */
    @SerializedName("branding_business")
    public OrganizationBrandingBusiness branding_business;

    @SerializedName("status")
    public OrganizationStatus status;

    @SerializedName("settings")
    public OrganizationSettings settings;

    @SerializedName("urls")
    public OrganizationUrls urls;

    @SerializedName("counts")
    public OrganizationCounts counts;

    /**
     * Kept by reference: the list handed to setCustomLinks is the one getCustomLinks returns, so
     * changes made by either side show through the other.
     */
    @SerializedName("custom_links")
    public List<CustomLinks> custom_links;

    @SerializedName("points")
    public Points points;

    @SerializedName("default_partners")
    public OrganizationDefaultPartners default_partners;

    @SerializedName("integrations")
    public OrganizationIntegrations integrations;

    @SerializedName("org_consents")
    public OrganizationConsents org_consents;

    @SerializedName("levels_ladder")
    public Ladder levels_ladder;

    @SerializedName("homepage")
    public HomePageStructure homepage;

    /**
     * Same HomePageStructure type as homepage, so code that reads one can read the other; this
     * class never switches between them, including on isBusinessLoginFlow, and leaves the choice
     * to callers.
     */
    @SerializedName("homepage_business")
    public HomePageStructure homepage_business;

    private boolean isBusinessLoginFlow;

    @SerializedName("menus")
    public Menus menus;

    @SerializedName("menus_settings")
    public MenusSettings menus_settings;

    public OrganizationInfo getInfo() {
        return info;
    }

    public void setInfo(OrganizationInfo info) {
        this.info = info;
    }

    public OrganizationStatus getStatus() {
        return status;
    }

    public void setStatus(OrganizationStatus status) {
        this.status = status;
    }

    public OrganizationSettings getSettings() {
        return settings;
    }

    public void setSettings(OrganizationSettings settings) {
        this.settings = settings;
    }

    public OrganizationBranding getBranding() {
        return branding;
    }

    public void setBranding(OrganizationBranding branding) {
        this.branding = branding;
    }

    public OrganizationBrandingBusiness getBrandingBusiness() {
        return branding_business;
    }

    public void setBrandingBusiness(OrganizationBrandingBusiness brandingBusiness) {
        this.branding_business = brandingBusiness;
    }

    public OrganizationUrls getUrls() {
        return urls;
    }

    public void setUrls(OrganizationUrls urls) {
        this.urls = urls;
    }

    public OrganizationCounts getCounts() {
        return counts;
    }

    public void setCounts(OrganizationCounts counts) {
        this.counts = counts;
    }

    public String getStripeId() {
        return stripe_id;
    }

    public void setStripeId(String stripe_id) {
        this.stripe_id = stripe_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public List<CustomLinks> getCustomLinks() {
        return custom_links;
    }

    public void setCustomLinks(List<CustomLinks>  custom_links) {
        this.custom_links = custom_links;
    }

    public Points getPoints() {
        return points;
    }

    public void setPoints(Points points) {
        this.points = points;
    }

    public OrganizationIntegrations getIntegrations() {
        return integrations;
    }

    public void setIntegrations(OrganizationIntegrations integrations) {
        this.integrations = integrations;
    }

    public OrganizationDefaultPartners getDefaultPartners() {
        return default_partners;
    }

    public void setDefaultPartners(OrganizationDefaultPartners default_partners) {
        this.default_partners = default_partners;
    }

    public OrganizationConsents getOrgConsents() {
        return org_consents;
    }

    public void setOrgConsents(OrganizationConsents org_consents) {
        this.org_consents = org_consents;
    }

    public Ladder getLevelsLadder() {
        return levels_ladder;
    }

    public void setLevelsLadder(Ladder levels_ladder) {
        this.levels_ladder = levels_ladder;
    }

    public boolean isBusinessLoginFlow() {
        return isBusinessLoginFlow;
    }

    public void setBusinessLoginFlow(boolean businessLoginFlow) {
        isBusinessLoginFlow = businessLoginFlow;
    }

    public HomePageStructure getHomepage() {
        return homepage;
    }

    public void setHomepage(HomePageStructure homepage) {
        this.homepage = homepage;
    }

    public HomePageStructure getHomepageBusiness() {
        return homepage_business;
    }

    public void setHomepageBusiness(HomePageStructure homepage_business) {
        this.homepage_business = homepage_business;
    }

    public Menus getMenus() {
        return menus;
    }

    public void setMenus(Menus menus) {
        this.menus = menus;
    }

    public MenusSettings getMenusSettings() {
        return menus_settings;
    }

    public void setMenusSettings(MenusSettings menus_settings) {
        this.menus_settings = menus_settings;
    }
}
