/*
 * Maps one menu entry document from Firestore: id, type and icon, title and URL with their
 * translations, visibility rules, segment counts, and the flags for automatic adding and the
 * single sign-on web view. The public snake_case fields match the stored keys for Firestore's
 * mapper, @SerializedName gives Gson the same keys, and the accessors wrap the fields without
 * checks.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@IgnoreExtraProperties
public class FireStoreMenuEntry {

    /***************************************************************************************************************
     ********************************************************** ATTRIBUTES *****************************************
     ***************************************************************************************************************/

    @SerializedName("icon")
    public String icon;

    @SerializedName("id")
    public String id;

    /**
     * The three flags are primitive booleans, so a missing key reads as false and cannot be told
     * apart from a stored false. The boxed Long dates below behave differently.
     */
    @SerializedName("is_auto_added")
    public boolean is_auto_added;

    @SerializedName("logged_access")
    public boolean logged_access;

    /**
     * Declared as Object, so the mapper stores whatever value the document holds, such as a Map
     * for a nested object, and callers must check its type before use.
     */
    @SerializedName("segment_counts")
    public Object segment_counts;

    @SerializedName("segments_visibility")
    public List<String> segments_visibility;

    @SerializedName("sso_webview")
    public boolean sso_webview;

    @SerializedName("title")
    public String title;

    @SerializedName("title_translations")
    public List<FireStoreStringTranslation> title_translations;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    @SerializedName("url_translations")
    public List<FireStoreStringTranslation> url_translations;

    /**
     * The visibility dates are boxed, so an absent bound stays null. Their unit is not fixed in
     * this class.
     */
    @SerializedName("visibility_date_end")
    public Long visibility_date_end;

    @SerializedName("visibility_date_start")
    public Long visibility_date_start;

    /***************************************************************************************************************
     ********************************************************** PUBLIC *********************************************
     ***************************************************************************************************************/

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getSegmentCounts() {
        return segment_counts;
    }

    public void setSegmentCounts(Object segment_counts) {
        this.segment_counts = segment_counts;
    }

    /**
     * Returns the stored list itself, so edits made through it change this entry.
     */
    public List<String> getSegmentsVisibility() {
        return segments_visibility;
    }

    public void setSegmentsVisibility(List<String> segments_visibility) {
        this.segments_visibility = segments_visibility;
    }

    public boolean isSsoWebview() {
        return sso_webview;
    }

    public void setSsoWebview(boolean sso_webview) {
        this.sso_webview = sso_webview;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FireStoreStringTranslation> getTitleTranslations() {
        return title_translations;
    }

    public void setTitleTranslations(List<FireStoreStringTranslation> title_translations) {
        this.title_translations = title_translations;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<FireStoreStringTranslation> getUrlTranslations() {
        return url_translations;
    }

    public void setUrlTranslations(List<FireStoreStringTranslation> url_translations) {
        this.url_translations = url_translations;
    }

    public boolean isAutoAdded() {
        return is_auto_added;
    }

    public void setIsAutoAdded(boolean is_auto_added) {
        this.is_auto_added = is_auto_added;
    }

    public boolean isLoggedAccess() {
        return logged_access;
    }

    public void setLoggedAccess(boolean logged_access) {
        this.logged_access = logged_access;
    }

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
