/*
 * One ranking row as Gson reads it: identity id, username, photo, avatar, points and rank, each
 * returned as stored and possibly null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Place of a fan in the ranking; rank counts from 0.
 */
public class Rank {

    @SerializedName("identity_id")
    public String identity_id;

    @SerializedName("username")
    public String username;

    @SerializedName("photo")
    public String photo;

    @SerializedName("avatar")
    public Avatar avatar;

    /**
     * Points are a BigDecimal, so fractional values keep their exact digits. Compare them with
     * compareTo, since equals also compares scale and treats 1.0 and 1.00 as different.
     */
    @SerializedName("points")
    public BigDecimal points;

    @SerializedName("rank")
    public Integer rank;

    public String getIdentityId() {
        return identity_id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhoto() {
        return photo;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public BigDecimal getPoints() {
        return points;
    }

    public Integer getRank() {
        return rank;
    }
}
