/*
 * Wraps the JSON items array. getItems returns that list itself, or null when items is missing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The avatars available to the organization.
 */
public class AvatarList {

    @SerializedName("items")
    public List<Avatar> items;

    public List<Avatar> getItems() {
        return items;
    }
}
