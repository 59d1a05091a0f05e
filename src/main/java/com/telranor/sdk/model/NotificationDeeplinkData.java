/*
 * Eight optional string values (type, id, section, tab, group, category, provider and status) are
 * read by Gson from matching keys and returned as read through getters. No value is checked or
 * defaulted here, so any key absent from the payload leaves its getter returning null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * App deep link of a notification, turned into query parameters.
 */
public class NotificationDeeplinkData {

    /**
     * Kept as free text; no set of allowed values is enforced here.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("id")
    public String id;

    @SerializedName("section")
    public String section;

    @SerializedName("tab")
    public String tab;

    @SerializedName("group")
    public String group;

    @SerializedName("category")
    public String category;

    @SerializedName("provider")
    public String provider;

    @SerializedName("status")
    public String status;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getSection() {
        return section;
    }

    public String getTab() {
        return tab;
    }

    public String getGroup() {
        return group;
    }

    public String getCategory() {
        return category;
    }

    public String getProvider() {
        return provider;
    }

    public String getStatus() {
        return status;
    }
}
