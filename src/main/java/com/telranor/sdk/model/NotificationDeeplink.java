/*
 * Holds a url string and a nested NotificationDeeplinkData; nothing here chooses between them, and
 * either may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a notification leads: a URL or app deep link data.
 */
public class NotificationDeeplink {

    @SerializedName("url")
    public String url;

    @SerializedName("data")
    public NotificationDeeplinkData data;

    public String getUrl() {
        return url;
    }

    public NotificationDeeplinkData getData() {
        return data;
    }
}
