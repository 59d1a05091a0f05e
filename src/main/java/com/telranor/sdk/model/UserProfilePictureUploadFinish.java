/*
 * Request body for a finished profile picture upload, naming organization, file, profile type and
 * extension. Setters only: callers fill it for Gson to write, and a field left unset stays null,
 * which Gson by default omits.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that finishes a profile picture upload.
 */
public class UserProfilePictureUploadFinish {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("file_id")
    public String file_id;

    @SerializedName("profile_type")
    public String profile_type;

    @SerializedName("extension")
    public String extension;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public void setFileId(String file_id) {
        this.file_id = file_id;
    }

    public void setProfileType(String profile_type) {
        this.profile_type = profile_type;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
