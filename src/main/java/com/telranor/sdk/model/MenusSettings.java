/*
 * Holds one MenuSetting per menu under the same three keys that Menus uses, so each setting is
 * found by the name of its item list.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class MenusSettings {
    /**
     * All three fields start as null, two through the explicit initializer and stadium_services by
     * default, and each stays null when its key is absent.
     */
    @SerializedName("side")
    public MenuSetting side = null;

    @SerializedName("bottom")
    public MenuSetting bottom = null;

    @SerializedName("stadium_services")
    public MenuSetting stadium_services;

    public MenusSettings() {
    }

    public MenuSetting getSide() {
        return side;
    }

    public void setSide(MenuSetting side) {
        this.side = side;
    }

    public MenuSetting getBottom() {
        return bottom;
    }

    public void setBottom(MenuSetting bottom) {
        this.bottom = bottom;
    }

    public MenuSetting getStadiumServices() {
        return stadium_services;
    }

    public void setStadiumServices(MenuSetting stadium_services) {
        this.stadium_services = stadium_services;
    }
}
