/*
 * Request body asking for a picture upload slot, with organization, profile type, extension and
 * size. Setters only; size is a boxed Integer, so leaving it unset sends no size at all rather
 * than zero, under Gson's default null handling.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for a profile picture upload slot.
 */
public class UserProfilePictureUploadStart {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("profile_type")
    public String profile_type;

    @SerializedName("extension")
    public String extension;

    @SerializedName("size")
    public Integer size;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setProfileType(String profile_type) {
        this.profile_type = profile_type;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
