/*
 * Decoded by Gson from chat JSON or built by callers. Every field except conversationId has both a
 * getter and a setter, so a message can be assembled or changed locally. conversationId can be
 * set, but no getter reads it back. author is a nested User decoded by the same rules.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Message of a business chat conversation.
 */
public class ConversationMessage {

    @SerializedName("conversationId")
    public String conversationId;

    @SerializedName("type")
    public String type;

    @SerializedName("content")
    public String content;

    /**
     * Kept boxed, so an unset or missing creation time stays null. Unbox it only after a null
     * check.
     */
    @SerializedName("createdAt")
    public Long createdAt;

    @SerializedName("author")
    public User author;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }
}
