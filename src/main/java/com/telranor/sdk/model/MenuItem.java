/*
 * Describes one menu entry: its title and URL with per-language translations, icon, type,
 * visibility segments and a visibility date range, filled from JSON by Gson or from Firestore.
 * Three Boolean getters supply defaults for missing keys: false for sso_webview and is_auto_added,
 * but true for logged_access. All other getters return the raw field. Menus groups these items
 * into lists.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Firestore ignores document properties that have no matching member instead of warning about
 * them.
 */
@IgnoreExtraProperties
public class MenuItem {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("title_translations")
    public List<StringTranslation> title_translations;
    @SerializedName("url")
    public String url;
    @SerializedName("url_translations")
    public List<StringTranslation> url_translations;
    @SerializedName("icon")
    public String icon;
    @SerializedName("type")
    public String type;
    @SerializedName("segments_visibility")
    public List<String> segments_visibility;
    @SerializedName("sso_webview")
    public Boolean sso_webview;
    @SerializedName("logged_access")
    public Boolean logged_access;
    @SerializedName("is_auto_added")
    public Boolean is_auto_added;
    @SerializedName("visibility_date_start")
    public Long visibility_date_start;
    @SerializedName("visibility_date_end")
    public Long visibility_date_end;

    /**
     * Gson and Firestore both construct through this no-argument constructor, which leaves every
     * field null until it is filled.
     */
    public MenuItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public void setTitleTranslations(List<StringTranslation> title_translations) {
        this.title_translations = title_translations;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<StringTranslation> getUrlTranslations() {
        return url_translations;
    }

    public void setUrlTranslations(List<StringTranslation> url_translations) {
        this.url_translations = url_translations;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }

    public void setSegmentsVisibility(List<String> segments_visibility) {
        this.segments_visibility = segments_visibility;
    }

    /**
     * A missing key reads as false here, while the field itself stays null.
     */
    public Boolean getSsoWebview() {
        return sso_webview != null ? sso_webview : false;
    }

    public void setSsoWebview(Boolean sso_webview) {
        this.sso_webview = sso_webview;
    }

    /**
     * Unlike the other Boolean getters, a missing logged_access reads as true, whereas
     * HomePageStructureBlock's getter of the same name defaults to false, so code handling both
     * types must not assume one shared default.
     */
    public Boolean getLoggedAccess() {
        return logged_access != null ? logged_access : true;
    }

    public void setLoggedAccess(Boolean logged_access) {
        this.logged_access = logged_access;
    }

    public Boolean getIsAutoAdded() {
        return is_auto_added != null ? is_auto_added : false;
    }

    public void setIsAutoAdded(Boolean is_auto_added) {
        this.is_auto_added = is_auto_added;
    }

    /**
     * Both visibility bounds are returned as stored and are null when absent; nothing here checks
     * the range or compares it with the current time.
     */
    public Long getVisibilityDateStart() {
        return visibility_date_start;
    }

    public void setVisibilityDateStart(Long visibility_date_start) {
        this.visibility_date_start = visibility_date_start;
    }

    public Long getVisibilityDateEnd() {
        return visibility_date_end;
    }

    public void setVisibilityDateEnd(Long visibility_date_end) {
        this.visibility_date_end = visibility_date_end;
    }

}
