/*
 * Read-only answer to a finished upload; Gson fills photoURL with the new picture's address.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Address of the uploaded profile picture.
 */
public class UserProfilePictureUploadFinishResponse {

    @SerializedName("photoURL")
    public String photoURL;

    public String getPhotoURL() {
        return photoURL;
    }
}
