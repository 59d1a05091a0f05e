/*
 * One address entry in User.emails, mapped by Gson and marked for Firestore mapping, which skips
 * unknown properties.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Email address of the user and its state.
 */
@IgnoreExtraProperties
public class UserEmailItem {

    /**
     * identity_id has only a setter here.
     */
    @SerializedName("identity_id")
    public String identity_id;

    @SerializedName("email")
    public String email;

    @SerializedName("state")
    public String state;

    /**
     * Primitive boolean, so a missing "is_primary" entry leaves it false, never null; the JSON key
     * differs from the field name.
     */
    @SerializedName("is_primary")
    public boolean isPrimary;

    public void setIdentityId(String identity_id) {
        this.identity_id = identity_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
