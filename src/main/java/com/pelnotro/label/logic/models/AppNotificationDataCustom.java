/*
 * Mutable holder of nine strings that together name a place in the app. Every field is null until
 * set. Nothing here checks that the fields agree with each other.
 */
package com.pelnotro.label.logic.models;

/**
 * The deeplink part of a push message: where the notification opens the app.
 */
public class AppNotificationDataCustom {
    private String id;
    private String type;
    private String status;
    private String section;
    private String tab;
    private String category;
    /**
     * Stored as given. Its form is not checked here.
     */
    private String url;
    private String group;
    private String provider;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
