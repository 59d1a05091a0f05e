/*
 * Two constructors reach the same operation, one addressing the conversation by the list of
 * identity ids and the other by its id. In both, nextToken picks the page.
 */
package com.pelnotro.label.logic.services.appsync.listeners;

import com.pelnotro.label.logic.services.appsync.callback.AppSyncQueryCallback;
import com.telranor.sdk.model.ConversationMessages;

import java.util.List;

/**
 * One page of a conversation's messages, newest first, with the conversation and the token of the
 * next page (null after the last one).
 */
public class AppSyncMessagesQuery extends AppSyncRequest<ConversationMessages> {

    /**
     * The conversation between the two identity ids (the current user's among them); the server
     * starts it when there is none yet.
     */
    public AppSyncMessagesQuery(List<String> identityIds, String nextToken, AppSyncQueryCallback<ConversationMessages> callback) {
        // A null nextToken is left out of the variables rather than sent as a JSON null.
        super("getMessages", variables("identityIds", identityIds, "nextToken", nextToken), ConversationMessages.class, callback);
    }

    /**
     * Same page handling, but the conversation is named by its id instead of by the identity ids.
     */
    public AppSyncMessagesQuery(String conversationId, String nextToken, AppSyncQueryCallback<ConversationMessages> callback) {
        super("getMessages", variables("conversationId", conversationId, "nextToken", nextToken), ConversationMessages.class, callback);
    }
}
