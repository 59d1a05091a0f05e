/*
 * Holds one device's preference flags for an org_id, mapped to snake_case JSON keys through Gson;
 * the two flag getters report false whenever the flag is null, so an unset preference reads as
 * off.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserDevicePreferences {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("device_id")
    public String device_id;

    @SerializedName("notification")
    public Boolean notification;

    @SerializedName("geolocation")
    public Boolean geolocation;

    public String getOrgId() {
        return org_id;
    }
    public void setOrgId(String value) {
        this.org_id = value;
    }

    public String getDeviceId() {
        return device_id;
    }
    public void setDeviceId(String value) {
        this.device_id = value;
    }

    /**
     * Null is reported as false, while the field itself keeps the null, so with Gson's default
     * settings serialising again leaves the key out.
     */
    public Boolean getNotification() {
        if (notification != null) {
            return notification;
        } else {
            return false;
        }
    }
    public void setNotification(Boolean value) {
        this.notification = value;
    }

    public Boolean getGeolocation() {
        if (geolocation != null) {
            return geolocation;
        } else {
            return false;
        }
    }
    public void setGeolocation(Boolean value) {
        this.geolocation = value;
    }
}
