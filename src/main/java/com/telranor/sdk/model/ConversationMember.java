/*
 * Wraps the JSON user object, decoded as a User. getUser returns it, or null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Member of a business chat conversation.
 */
public class ConversationMember {

    @SerializedName("user")
    public User user;

    public User getUser() {
        return user;
    }
}
