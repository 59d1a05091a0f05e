/*
 * Gson fills a conversation from chat JSON, and each getter returns its field unchanged. members
 * and messages are null rather than empty when their keys are absent. Both hold nested objects
 * decoded by the same rules.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Business chat conversation with its members and latest messages; keys are camelCase as the chat's
 * GraphQL fields.
 */
public class Conversation {

    @SerializedName("conversationId")
    public String conversationId;

    /**
     * Not interpreted in this class. It is passed through as received.
     */
    @SerializedName("participantsToken")
    public String participantsToken;

    @SerializedName("members")
    public List<ConversationMember> members;

    @SerializedName("messages")
    public List<ConversationMessage> messages;

    public String getConversationId() {
        return conversationId;
    }

    public String getParticipantsToken() {
        return participantsToken;
    }

    public List<ConversationMember> getMembers() {
        return members;
    }

    public List<ConversationMessage> getMessages() {
        return messages;
    }
}
