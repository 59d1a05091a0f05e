/*
 * Holds an organization's business branding, read from the same snake_case keys as the matching
 * fields of OrganizationBranding but with only fourteen of them. It has no splash screen, ad
 * intro, store, launch or notification icon, subscriber card, mvp_header, rewards or landing page
 * entries. Colors use their own OrganizationBrandingBusinessColors type, while fonts share
 * OrganizationBrandingFonts. Getters and setters pass values through unchanged, so absent keys
 * stay null and nothing falls back to the consumer branding.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class OrganizationBrandingBusiness {
    @SerializedName("toolbar")
    public String toolbar;

    @SerializedName("footer")
    public String footer;

    @SerializedName("signin_screen")
    public String signin_screen;

    @SerializedName("blurred_background")
    public String blurred_background;

    @SerializedName("left_drawer_banner")
    public String left_drawer_banner;

    @SerializedName("event_header")
    public String event_header;

    @SerializedName("profile_header")
    public String profile_header;

    /**
     * The explicit null initializer is the same as Java's default for fields; because the type
     * differs from OrganizationBranding.colors, a colors object cannot be moved between the two
     * brandings without conversion.
     */
    @SerializedName("colors")
    public OrganizationBrandingBusinessColors colors = null;

    @SerializedName("logo")
    public String logo;

    @SerializedName("menu_background")
    public String menu_background;

    @SerializedName("intro_logo")
    public String intro_logo;

    /**
     * Shares OrganizationBrandingFonts with OrganizationBranding, so a fonts object fits in either
     * branding.
     */
    @SerializedName("fonts")
    public OrganizationBrandingFonts fonts;

    /**
     * Kept apart from the copy in OrganizationBranding, so a value set here does not change the
     * consumer branding object.
     */
    @SerializedName("homepage_background")
    public String homepage_background;

    @SerializedName("homepage_header_background")
    public String homepage_header_background;

    public String getToolbar() {
        return toolbar;
    }

    public void setToolbar(String toolbar) {
        this.toolbar = toolbar;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getSigninScreen() {
        return signin_screen;
    }

    public void setSigninScreen(String signin_screen) {
        this.signin_screen = signin_screen;
    }

    public String getLeftDrawerBanner() {
        return left_drawer_banner;
    }

    public void setLeftDrawerBanner(String left_drawer_banner) {
        this.left_drawer_banner = left_drawer_banner;
    }

    public String getBlurredBackground() {
        return blurred_background;
    }

    public void setBlurredBackground(String blurred_background) {
        this.blurred_background = blurred_background;
    }

    public String getEventHeader() {
        return event_header;
    }

    public void setEventHeader(String event_header) {
        this.event_header = event_header;
    }

    public String getProfileHeader() {
        return profile_header;
    }

    public void setProfileHeader(String profile_header) {
        this.profile_header = profile_header;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIntroLogo() {
        return intro_logo;
    }

    public void setIntroLogo(String intro_logo) {
        this.intro_logo = intro_logo;
    }

    public String getMenuBackground() {
        return menu_background;
    }

    public void setMenuBackground(String menu_background) {
        this.menu_background = menu_background;
    }

    public OrganizationBrandingBusinessColors getColors() {
        return colors;
    }

    public void setColors(OrganizationBrandingBusinessColors colors) {
        this.colors = colors;
    }

    public OrganizationBrandingFonts getFonts() { return fonts; }

    public void setFonts(OrganizationBrandingFonts fonts) { this.fonts = fonts; }

    public String getHomepageBackground() { return homepage_background; }

    public void setHomepageBackground(String homepage_background) { this.homepage_background = homepage_background; }

    public String getHomepageHeaderBackground() { return homepage_header_background; }

    public void setHomepageHeaderBackground(String homepage_header_background) { this.homepage_header_background = homepage_header_background; }
}
