/*
 * Plain mutable holder of texts, ids and two nested parts, filled through setters and read through
 * getters; it does no parsing or checking itself. Each title and body is given as a pair of a
 * plain text and a resource key with arguments. The fields of a pair are set independently, so
 * either, both or neither may be present. The data and dataCustom parts are separate objects and
 * may be null.
 */
package com.pelnotro.label.logic.models;

import java.util.List;

/**
 * A push message as the app reads it: the notification texts (plain or by resource key with
 * arguments), its click action and image, and its data and deeplink parts.
 */
public class AppNotification {
    /**
     * An int, so it is 0 until set.
     */
    private int id;
    private String title;
    /**
     * Resource key for the title, used with titleLocArgs. It is null unless set.
     */
    private String titleLocKey;
    /**
     * Arguments for the title key. The list is stored as given, not copied, and is null unless
     * set.
     */
    private List<String> titleLocArgs;
    private String body;
    /**
     * Resource key for the body, used with bodyLocArgs. It is null unless set.
     */
    private String bodyLocKey;
    /**
     * Arguments for the body key. The list is stored as given, not copied, and is null unless set.
     */
    private List<String> bodyLocArgs;
    private String clickAction;
    /**
     * Image URL, stored without any check of its form.
     */
    private String imageUrl;
    private String type;
    private String subtype;
    /**
     * The ids part of the message. It is null unless set.
     */
    private AppNotificationData data;
    /**
     * The deeplink part of the message. It is null unless set.
     */
    private AppNotificationDataCustom dataCustom;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleLocKey() {
        return titleLocKey;
    }

    public void setTitleLocKey(String titleLocKey) {
        this.titleLocKey = titleLocKey;
    }

    public List<String> getTitleLocArgs() {
        return titleLocArgs;
    }

    public void setTitleLocArgs(List<String> titleLocArgs) {
        this.titleLocArgs = titleLocArgs;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBodyLocKey() {
        return bodyLocKey;
    }

    public void setBodyLocKey(String bodyLocKey) {
        this.bodyLocKey = bodyLocKey;
    }

    public List<String> getBodyLocArgs() {
        return bodyLocArgs;
    }

    public void setBodyLocArgs(List<String> bodyLocArgs) {
        this.bodyLocArgs = bodyLocArgs;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public AppNotificationData getData() {
        return data;
    }

    public void setData(AppNotificationData data) {
        this.data = data;
    }

    public AppNotificationDataCustom getDataCustom() {
        return dataCustom;
    }

    public void setDataCustom(AppNotificationDataCustom dataCustom) {
        this.dataCustom = dataCustom;
    }
}
