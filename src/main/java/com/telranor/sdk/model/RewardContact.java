/*
 * Holds a reward's contact: name, position with its translations, email, phone number, message and
 * photo. Every getter returns its field as read, so each may be null.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contact person of a reward.
 */
public class RewardContact {

    @SerializedName("name")
    public String name;

    @SerializedName("position")
    public String position;

    @SerializedName("position_translations")
    public List<StringTranslation> position_translations;

    @SerializedName("email")
    public String email;

    /**
     * The phone number is kept as text, so its formatting, leading zeros and any plus sign stay as
     * sent.
     */
    @SerializedName("phone_num")
    public String phone_num;

    @SerializedName("message")
    public String message;

    /**
     * A RewardContactPhoto that carries only a storage key.
     */
    @SerializedName("photo")
    public RewardContactPhoto photo;

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public List<StringTranslation> getPositionTranslations() {
        return position_translations;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNum() {
        return phone_num;
    }

    public String getMessage() {
        return message;
    }

    public RewardContactPhoto getPhoto() {
        return photo;
    }
}
