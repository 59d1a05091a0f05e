/*
 * Gson fills a page from JSON, and the getters return each field unchanged. nextToken is returned
 * as received and is null when the JSON has no nextToken key.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the messages of a conversation.
 */
public class ConversationMessages {

    @SerializedName("conversationId")
    public String conversationId;

    /**
     * Nested Conversation, which has its own messages list, separate from the messages field here.
     */
    @SerializedName("conversation")
    public Conversation conversation;

    @SerializedName("messages")
    public List<ConversationMessage> messages;

    @SerializedName("nextToken")
    public String nextToken;

    public String getConversationId() {
        return conversationId;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public List<ConversationMessage> getMessages() {
        return messages;
    }

    public String getNextToken() {
        return nextToken;
    }
}
