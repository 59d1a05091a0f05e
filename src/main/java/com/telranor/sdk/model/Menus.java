/*
 * Groups menu items into three lists, side, bottom and stadium_services, each under its JSON key.
 * The getters add no defaults, so a menu missing from the source comes back as null rather than an
 * empty list, and callers must check before iterating.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@IgnoreExtraProperties
public class Menus {
    @SerializedName("side")
    public List<MenuItem> side;
    @SerializedName("bottom")
    public List<MenuItem> bottom;
    @SerializedName("stadium_services")
    public List<MenuItem> stadium_services;

    public Menus() {
    }

    public List<MenuItem> getSide() {
        return side;
    }

    public void setSide(List<MenuItem> side) {
        this.side = side;
    }

    public List<MenuItem> getBottom() {
        return bottom;
    }

    public void setBottom(List<MenuItem> bottom) {
        this.bottom = bottom;
    }

    public List<MenuItem> getStadiumServices() {
        return stadium_services;
    }

    public void setStadiumServices(List<MenuItem> stadium_services) {
        this.stadium_services = stadium_services;
    }
}
