/*
 * Bundles an id and org_id with the Menus lists and their matching MenusSettings, as read from
 * JSON or Firestore. The item lists and the settings are separate objects with parallel side,
 * bottom and stadium_services members. Nothing here ties the two together, so a menu can have
 * items but null settings, or the reverse.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class MenusData {
    @SerializedName("id")
    public String id;
    @SerializedName("org_id")
    public String org_id;
    @SerializedName("menus")
    public Menus menus;
    @SerializedName("menus_settings")
    public MenusSettings menus_settings;

    public MenusData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public Menus getMenus() {
        return menus;
    }

    public void setMenus(Menus menus) {
        this.menus = menus;
    }

    public MenusSettings getMenusSettings() {
        return menus_settings;
    }

    public void setMenusSettings(MenusSettings menus_settings) {
        this.menus_settings = menus_settings;
    }
}
