/*
 * Holds an organization's consumer branding. Most values are strings keyed by screen or element,
 * two Long values belong to the ad intro, and colors and fonts are nested objects. Gson binds each
 * public field to its snake_case JSON key, and @IgnoreExtraProperties lets a Firestore document
 * with additional keys map in while those keys are skipped. Every getter and setter passes the
 * value straight through, so any value may be null when absent. Nothing here falls back to
 * OrganizationBrandingBusiness or to a default.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class OrganizationBranding {
    @SerializedName("splash_screen")
    public String splash_screen;

    /**
     * ad_intro, ad_intro_link and the two ad_intro dates are independent fields; nothing here
     * checks that the link or dates exist when ad_intro does, or that the start comes before the
     * end.
     */
    @SerializedName("ad_intro")
    public String ad_intro;

    @SerializedName("ad_intro_link")
    public String ad_intro_link;

    /**
     * Boxed Long, so a missing key gives null; comparing it through auto-unboxing, such as start
     * <= now, throws a NullPointerException when it is unset, so check for null first.
     */
    @SerializedName("ad_intro_start_date")
    public Long ad_intro_start_date;

    /**
     * Set separately from ad_intro_start_date, so either date may be present without the other.
     */
    @SerializedName("ad_intro_end_date")
    public Long ad_intro_end_date;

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

    @SerializedName("store_banner")
    public String store_banner;

    @SerializedName("event_header")
    public String event_header;

    @SerializedName("profile_header")
    public String profile_header;

    /**
     * Nested object and not flat strings; it is null when the payload has no "colors" key, so
     * reading any color needs a null check on this field first.
     */
    @SerializedName("colors")
    public OrganizationBrandingColors colors;

    /**
     * The two launch icons are separate keys; neither getter falls back to the other or to logo
     * when its own value is null.
     */
    @SerializedName("ios_launch_icon")
    public String ios_launch_icon;

    @SerializedName("android_launch_icon")
    public String android_launch_icon;

    @SerializedName("store_icon")
    public String store_icon;

    @SerializedName("logo")
    public String logo;

    @SerializedName("notification_icon")
    public String notification_icon;

    @SerializedName("menu_background")
    public String menu_background;

    @SerializedName("intro_logo")
    public String intro_logo;

    /**
     * Same OrganizationBrandingFonts type that OrganizationBrandingBusiness uses, so font-handling
     * code can accept the fonts of either branding.
     */
    @SerializedName("fonts")
    public OrganizationBrandingFonts fonts;

    /**
     * subscriber_card_link and subscriber_card are separate keys, and either can be set without
     * the other.
     */
    @SerializedName("subscriber_card_link")
    public String subscriber_card_link;

    @SerializedName("subscriber_card")
    public String subscriber_card;

    @SerializedName("mvp_header")
    public String mvp_header;

    @SerializedName("landing_page_vogo")
    public String landing_page_vogo;

    @SerializedName("rewards_header")
    public String rewards_header;

    /**
     * The two homepage keys also appear in OrganizationBrandingBusiness; this class holds only the
     * consumer copy, and setting them here leaves the business object unchanged.
     */
    @SerializedName("homepage_background")
    public String homepage_background;

    @SerializedName("homepage_header_background")
    public String homepage_header_background;

    public String getSplashScreen() {
        return splash_screen;
    }

    public void setSplashScreen(String splash_screen) {
        this.splash_screen = splash_screen;
    }

    public String getAdIntro() {
        return ad_intro;
    }

    public void setAdIntro(String ad_intro) {
        this.ad_intro = ad_intro;
    }

    public String getAdIntroLink() {
        return ad_intro_link;
    }

    public void setAdIntroLink(String ad_intro_link) {
        this.ad_intro_link = ad_intro_link;
    }

    public Long getAdIntroStartDate() {
        return ad_intro_start_date;
    }

    public void setAdIntroStartDate(Long ad_intro_start_date) {
        this.ad_intro_start_date = ad_intro_start_date;
    }

    public Long getAdIntroEndDate() {
        return ad_intro_end_date;
    }

    public void setAdIntroEndDate(Long ad_intro_end_date) {
        this.ad_intro_end_date = ad_intro_end_date;
    }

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

    public String getSigninScreen() { return signin_screen; }

    public void setSigninScreen(String signin_screen) { this.signin_screen = signin_screen; }

    public String getLeftDrawerBanner() {
        return left_drawer_banner;
    }

    public void setLeftDrawerBanner(String left_drawer_banner) {this.left_drawer_banner = left_drawer_banner;}

    public String getBlurredBackground() {
        return blurred_background;
    }

    public void setBlurredBackground(String blurred_background) {
        this.blurred_background = blurred_background;
    }

    public String getStoreBanner() { return store_banner; }

    public void setStoreBanner(String store_banner) { this.store_banner = store_banner; }

    public String getEventHeader() { return event_header; }

    public void setEventHeader(String event_header) { this.event_header = event_header; }

    public String getProfileHeader() { return profile_header; }

    public void setProfileHeader(String profile_header) { this.profile_header = profile_header; }

    public OrganizationBrandingColors getColors() {
        return colors;
    }

    public void setColors(OrganizationBrandingColors colors) {
        this.colors = colors;
    }

    public String getIosLaunchIcon() { return ios_launch_icon; }

    public void setIosLaunchIcon(String ios_launch_icon) { this.ios_launch_icon = ios_launch_icon; }

    public String getAndroidLaunchIcon() { return android_launch_icon; }

    public void setAndroidLaunchIcon(String android_launch_icon) { this.android_launch_icon = android_launch_icon; }

    public String getStoreIcon() { return store_icon; }

    public void setStoreIcon(String store_icon) { this.store_icon = store_icon; }

    public String getLogo() { return logo; }

    public void setLogo(String logo) { this.logo = logo; }

    public String getNotificationIcon() { return notification_icon; }

    public void setNotificationIcon(String notification_icon) { this.notification_icon = notification_icon; }

    public String getMenuBackground() { return menu_background; }

    public void setMenuBackground(String menu_background) { this.menu_background = menu_background; }

    public String getIntroLogo() { return intro_logo; }

    public void setIntroLogo(String intro_logo) { this.intro_logo = intro_logo; }

    public OrganizationBrandingFonts getFonts() { return fonts; }

    public void setFonts(OrganizationBrandingFonts fonts) { this.fonts = fonts; }

    public String getSubscriberCardLink() { return subscriber_card_link; }

    public void setSubscriberCardLink(String subscriber_card_link) { this.subscriber_card_link = subscriber_card_link; }

    public String getSubscriberCard() { return subscriber_card; }

    public void setSubscriberCard(String subscriber_card) { this.subscriber_card = subscriber_card; }

    public String getMvpHeader() { return mvp_header; }

    public void setMvpHeader(String mvp_header) { this.mvp_header = mvp_header; }

    public String getLandingPageVogo() { return landing_page_vogo; }

    public void setLandingPageVogo(String landing_page_vogo) { this.landing_page_vogo = landing_page_vogo; }

    public String getRewardsHeader() { return rewards_header; }

    public void setRewardsHeader(String rewards_header) { this.rewards_header = rewards_header; }

    public String getHomepageBackground() { return homepage_background; }

    public void setHomepageBackground(String homepage_background) { this.homepage_background = homepage_background; }

    public String getHomepageHeaderBackground() { return homepage_header_background; }

    public void setHomepageHeaderBackground(String homepage_header_background) { this.homepage_header_background = homepage_header_background; }
}
