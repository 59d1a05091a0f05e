/*
 * Public fields and a no-argument constructor let the database map each stored key onto the field
 * of the same name. The second constructor sets all six fields at once.
 */
package com.pelnotro.label.logic.models;

/**
 * A message of an event's chat as kept in the Realtime Database; the fields are its keys.
 */
public class ChatMessage {
    public boolean isAdmin;
    public boolean isCommentary;
    public String message;
    public long ts;
    public String username;
    public String userImage;

    /**
     * For the database, which builds the message from its keys.
     */
    public ChatMessage() {
    }

    public ChatMessage(boolean isAdmin, boolean isCommentary, String message, long ts, String username, String userImage) {
        this.isAdmin = isAdmin;
        this.isCommentary = isCommentary;
        this.message = message;
        this.ts = ts;
        this.username = username;
        this.userImage = userImage;
    }

    /**
     * Only message and username have getters. The other fields are read through the public fields.
     */
    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return username;
    }
}
