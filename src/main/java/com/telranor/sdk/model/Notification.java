/*
 * Holds one notification carried through Gson: title, body, timestamp, organization and identity
 * ids, link fields and an optional deeplink object. Only getMarketing supplies a default, false
 * for a missing key. Every other getter returns the field as stored, so the timestamp, link data
 * and deeplink may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("body")
    public String body;
    @SerializedName("timestamp")
    public Integer timestamp;
    @SerializedName("org_id")
    public String org_id;
    @SerializedName("title")
    public String title;
    @SerializedName("marketing")
    public Boolean marketing;
    @SerializedName("link_type")
    public String link_type;
    @SerializedName("link_url")
    public String link_url;
    /**
     * click_action and deeplink are private, yet Gson still reads and writes them by reflection
     * under these keys; other classes reach them only through the getters and setters.
     */
    @SerializedName("click_action")
    private String click_action;
    @SerializedName("deeplink")
    private NotificationDeeplink deeplink;
    @SerializedName("identity_id")
    public String identity_id;

    public Notification() {
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * The timestamp is returned boxed with no default, so unboxing it to an int throws
     * NullPointerException when the key was absent.
     */
    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIdentityId() {
        return identity_id;
    }

    public void setIdentityId(String identity_id) {
        this.identity_id = identity_id;
    }

    public Boolean getMarketing() {
        return marketing != null ? marketing : false;
    }

    public void setMarketing(Boolean marketing) {
        this.marketing = marketing;
    }

    public String getLinkType() {
        return link_type;
    }

    public void setLinkType(String link_type) {
        this.link_type = link_type;
    }

    public String getLinkUrl() {
        return link_url;
    }

    public void setLinkUrl(String link_url) {
        this.link_url = link_url;
    }

    public String getClickAction() {
        return click_action;
    }

    public void setClickAction(String click_action) {
        this.click_action = click_action;
    }

    public NotificationDeeplink getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(NotificationDeeplink deeplink) {
        this.deeplink = deeplink;
    }

}
