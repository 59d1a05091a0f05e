/*
 * Holds an organization's per-feature switches and a few related text settings, filled from a
 * document whose keys are named by the @SerializedName annotations. Each field stays null when its
 * key is absent, and each Boolean getter turns that null into a fixed default. Most flags default
 * to false. Subscriber, engagement rules, Google and Facebook sign-in, lineups, loyalty program
 * and event center default to true. The String getters apply no default and can return null, so
 * callers should read flags through the getters rather than the raw fields.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Firestore's class mapper uses this to skip document keys that have no matching member here, so
 * new server-side module keys do not disturb mapping into this class.
 */
@IgnoreExtraProperties
public class OrganizationModules {
    /**
     * Gson fills fields by the serialized name and does not call the setters, so a missing key
     * leaves the field null. The defaults below exist only in the getters.
     */
    @SerializedName("games")
    public Boolean games;
    @SerializedName("news")
    public Boolean news;
    @SerializedName("partners")
    public Boolean partners;
    @SerializedName("rewards")
    public Boolean rewards;
    @SerializedName("dam_video")
    public Boolean dam_video;
    @SerializedName("dam_photo")
    public Boolean dam_photo;
    @SerializedName("food_drinks")
    public Boolean food_drinks;
    @SerializedName("shop_products")
    public Boolean shop_products;
    @SerializedName("segmentation")
    public Boolean segmentation;
    @SerializedName("match_day_partner")
    public Boolean match_day_partner;
    @SerializedName("match_day_partner_business")
    public Boolean match_day_partner_business;
    @SerializedName("com_cards")
    public Boolean com_cards;
    @SerializedName("raffles")
    public Boolean raffles;
    /**
     * Free-form text with no default; getHomepageType can hand back null when the key is absent.
     */
    @SerializedName("homepage_type")
    public String homepage_type;
    @SerializedName("dynamic_map")
    public Boolean dynamic_map;
    /**
     * Not tied to dynamic_map in code: either can be set without the other.
     */
    @SerializedName("dynamic_map_url")
    public String dynamic_map_url;
    @SerializedName("favorites")
    public Boolean favorites;
    /**
     * Unlike its neighbours this field is private, so it is reachable only through getLanguages
     * and setLanguages. Gson's reflective field binding still fills it whatever the visibility.
     */
    @SerializedName("languages")
    private Boolean languages;
    /**
     * One of the flags whose getter treats a missing value as enabled rather than disabled.
     */
    @SerializedName("subscriber")
    public Boolean subscriber;
    @SerializedName("engagement_rules")
    public Boolean engagement_rules;
    @SerializedName("offline_mode")
    public Boolean offline_mode;
    @SerializedName("menu_editor")
    public Boolean menu_editor;
    @SerializedName("google_signin")
    public Boolean google_signin;
    @SerializedName("facebook_signin")
    public Boolean facebook_signin;
    @SerializedName("fan_photo_wall")
    public Boolean fan_photo_wall;
    @SerializedName("stickers_manager")
    public Boolean stickers_manager;
    @SerializedName("email_manager")
    public Boolean email_manager;
    @SerializedName("login_wall")
    public Boolean login_wall;
    @SerializedName("skins_manager")
    public Boolean skins_manager;
    @SerializedName("stats")
    public Boolean stats;
    @SerializedName("widget_web_live")
    public Boolean widget_web_live;
    /**
     * The four stats URLs are plain strings with no default and no link to the stats flag, so each
     * can be null even when getStats is true.
     */
    @SerializedName("stats_matchday_url")
    public String stats_matchday_url;
    @SerializedName("stats_players_url")
    public String stats_players_url;
    @SerializedName("stats_ranking_url")
    public String stats_ranking_url;
    @SerializedName("stats_knockout_url")
    public String stats_knockout_url;
    @SerializedName("business_club_beta")
    public Boolean business_club_beta;
    @SerializedName("notification_filtering")
    public Boolean notification_filtering;
    @SerializedName("event_checkin")
    public Boolean event_checkin;
    @SerializedName("event_photo_upload")
    public Boolean event_photo_upload;
    @SerializedName("lineups")
    public Boolean lineups;
    @SerializedName("loyalty_program")
    public Boolean loyalty_program;
    @SerializedName("event_center")
    public Boolean event_center;


    /**
     * Returns the stored flag, or false when it was never set. For example, a document with no
     * "games" key leaves the field null, and this returns false; "games": true returns true. The
     * result is therefore never null and can be unboxed safely.
     */
    public Boolean getGames() {
        return games != null ? games : false;
    }

    /**
     * Passing null does not store false: it makes getGames fall back to its default again. The
     * same holds for every setter paired with a defaulting getter.
     */
    public void setGames(Boolean games) {
        this.games = games;
    }

    public Boolean getNews() {
        return news != null ? news : false;
    }

    public void setNews(Boolean news) {
        this.news = news;
    }

    public Boolean getPartners() {
        return partners != null ? partners : false;
    }

    public void setPartners(Boolean partners) {
        this.partners = partners;
    }

    public Boolean getRewards() {
        return rewards != null ? rewards : false;
    }

    public void setRewards(Boolean rewards) {
        this.rewards = rewards;
    }

    public Boolean getDamVideo() {
        return dam_video != null ? dam_video : false;
    }

    public void setDamVideo(Boolean dam_video) {
        this.dam_video = dam_video;
    }

    public Boolean getDamPhoto() {
        return dam_photo != null ? dam_photo : false;
    }

    public void setDamPhoto(Boolean dam_photo) {
        this.dam_photo = dam_photo;
    }

    public Boolean getFoodDrinks() {
        return food_drinks != null ? food_drinks : false;
    }

    public void setFoodDrinks(Boolean food_drinks) {
        this.food_drinks = food_drinks;
    }

    public Boolean getShopProducts() {
        return shop_products != null ? shop_products : false;
    }

    public void setShopProducts(Boolean shop_products) {
        this.shop_products = shop_products;
    }

    public Boolean getSegmentation() {
        return segmentation != null ? segmentation : false;
    }

    public void setSegmentation(Boolean segmentation) {
        this.segmentation = segmentation;
    }

    public Boolean getMatchDayPartner() {
        return match_day_partner != null ? match_day_partner : false;
    }

    public void setMatchDayPartner(Boolean match_day_partner) {
        this.match_day_partner = match_day_partner;
    }

    public Boolean getMatchDayPartnerBusiness() {
        return match_day_partner_business != null ? match_day_partner_business : false;
    }

    public void setMatchDayPartnerBusiness(Boolean match_day_partner_business) {
        this.match_day_partner_business = match_day_partner_business;
    }

    public Boolean getComCards() {
        return com_cards != null ? com_cards : false;
    }

    public void setComCards(Boolean com_cards) {
        this.com_cards = com_cards;
    }

    public Boolean getRaffles() {
        return raffles != null ? raffles : false;
    }

    public void setRaffles(Boolean raffles) {
        this.raffles = raffles;
    }

    /**
     * No fallback: the raw value is returned, null included.
     */
    public String getHomepageType() {
        return homepage_type;
    }

    public void setHomepageType(String homepage_type) {
        this.homepage_type = homepage_type;
    }

    public Boolean getDynamicMap() {
        return dynamic_map != null ? dynamic_map : false;
    }

    public void setDynamicMap(Boolean dynamic_map) {
        this.dynamic_map = dynamic_map;
    }

    public String getDynamicMapUrl() {
        return dynamic_map_url;
    }

    public void setDynamicMapUrl(String dynamic_map_url) {
        this.dynamic_map_url = dynamic_map_url;
    }

    public Boolean getFavorites() {
        return favorites != null ? favorites : false;
    }

    public void setFavorites(Boolean favorites) {
        this.favorites = favorites;
    }

    /**
     * Defaults to false like most flags, and is the only way to read the private field from
     * outside.
     */
    public Boolean getLanguages() {
        return languages != null ? languages : false;
    }

    public void setLanguages(Boolean languages) {
        this.languages = languages;
    }

    /**
     * Defaults to true, so an organization whose document lacks "subscriber" is treated as having
     * it on; only an explicit false turns it off.
     */
    public Boolean getSubscriber() {
        return subscriber != null ? subscriber : true;
    }

    public void setSubscriber(Boolean subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Missing means enabled: absent key gives true, explicit false gives false.
     */
    public Boolean getEngagementRules() {
        return engagement_rules != null ? engagement_rules : true;
    }

    public void setEngagementRules(Boolean engagement_rules) {
        this.engagement_rules = engagement_rules;
    }

    public Boolean getOfflineMode() {
        return offline_mode != null ? offline_mode : false;
    }

    public void setOfflineMode(Boolean offline_mode) {
        this.offline_mode = offline_mode;
    }

    public Boolean getMenuEditor() {
        return menu_editor != null ? menu_editor : false;
    }

    public void setMenuEditor(Boolean menu_editor) {
        this.menu_editor = menu_editor;
    }

    /**
     * Defaults to true, so Google sign-in counts as available unless the document sets it to
     * false.
     */
    public Boolean getGoogleSignin() {
        return google_signin != null ? google_signin : true;
    }

    public void setGoogleSignin(Boolean google_signin) {
        this.google_signin = google_signin;
    }

    /**
     * Same true-by-default rule as getGoogleSignin.
     */
    public Boolean getFacebookSignin() {
        return facebook_signin != null ? facebook_signin : true;
    }

    public void setFacebookSignin(Boolean facebook_signin) {
        this.facebook_signin = facebook_signin;
    }

    public Boolean getFanPhotoWall() {
        return fan_photo_wall != null ? fan_photo_wall : false;
    }

    public void setFanPhotoWall(Boolean fan_photo_wall) {
        this.fan_photo_wall = fan_photo_wall;
    }

    public Boolean getStickersManager() {
        return stickers_manager != null ? stickers_manager : false;
    }

    public void setStickersManager(Boolean stickers_manager) {
        this.stickers_manager = stickers_manager;
    }

    public Boolean getEmailManager() {
        return email_manager != null ? email_manager : false;
    }

    public void setEmailManager(Boolean email_manager) {
        this.email_manager = email_manager;
    }

    public Boolean getLoginWall() {
        return login_wall != null ? login_wall : false;
    }

    public void setLoginWall(Boolean login_wall) {
        this.login_wall = login_wall;
    }

    public Boolean getSkinsManager() {
        return skins_manager != null ? skins_manager : false;
    }

    public void setSkinsManager(Boolean skins_manager) {
        this.skins_manager = skins_manager;
    }

    public Boolean getWidgetWebLive() {
        return widget_web_live != null ? widget_web_live : false;
    }

    public void setWidgetWebLive(Boolean widget_web_live) {
        this.widget_web_live = widget_web_live;
    }

    public Boolean getStats() {
        return stats != null ? stats : false;
    }

    public void setStats(Boolean stats) {
        this.stats = stats;
    }

    public String getStatsMatchdayUrl() {
        return stats_matchday_url;
    }

    public void setStatsMatchdayUrl(String stats_matchday_url) {
        this.stats_matchday_url = stats_matchday_url;
    }

    public String getStatsPlayersUrl() {
        return stats_players_url;
    }

    public void setStatsPlayersUrl(String stats_players_url) {
        this.stats_players_url = stats_players_url;
    }

    public String getStatsRankingUrl() {
        return stats_ranking_url;
    }

    public void setStatsRankingUrl(String stats_ranking_url) {
        this.stats_ranking_url = stats_ranking_url;
    }

    public String getStatsKnockoutUrl() {
        return stats_knockout_url;
    }

    public void setStatsKnockoutUrl(String stats_knockout_url) {
        this.stats_knockout_url = stats_knockout_url;
    }

    public Boolean getBusinessClubBeta() {
        return business_club_beta != null ? business_club_beta : false;
    }

    public void setBusinessClubBeta(Boolean business_club_beta) {
        this.business_club_beta = business_club_beta;
    }

    public Boolean getNotificationFiltering() {
        return notification_filtering != null ? notification_filtering : false;
    }

    public void setNotificationFiltering(Boolean notification_filtering) {
        this.notification_filtering = notification_filtering;
    }

    public Boolean getEventCheckin() {
        return event_checkin != null ? event_checkin : false;
    }

    public void setEventCheckin(Boolean event_checkin) {
        this.event_checkin = event_checkin;
    }

    public Boolean getEventPhotoUpload() {
        return event_photo_upload != null ? event_photo_upload : false;
    }

    public void setEventPhotoUpload(Boolean event_photo_upload) {
        this.event_photo_upload = event_photo_upload;
    }

    /**
     * True when unset, unlike the neighbouring event flags above, which fall back to false.
     */
    public Boolean getLineups() {
        return lineups != null ? lineups : true;
    }

    public void setLineups(Boolean lineups) {
        this.lineups = lineups;
    }

    /**
     * True when unset; only an explicit false disables it.
     */
    public Boolean getLoyaltyProgram() {
        return loyalty_program != null ? loyalty_program : true;
    }

    public void setLoyaltyProgram(Boolean loyalty_program) {
        this.loyalty_program = loyalty_program;
    }

    /**
     * True when unset, matching lineups and loyalty program.
     */
    public Boolean getEventCenter() {
        return event_center != null ? event_center : true;
    }

    public void setEventCenter(Boolean event_center) {
        this.event_center = event_center;
    }
}
