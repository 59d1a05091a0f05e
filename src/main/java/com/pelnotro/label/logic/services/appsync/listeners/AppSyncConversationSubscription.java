/*
 * Fixes the operation to the message-creation subscription and builds its variables with
 * AppSyncRequest.variables. Because that helper drops null values, a null token is left out rather
 * than sent. Each item arrives parsed into a ConversationMessage.
 */
package com.pelnotro.label.logic.services.appsync.listeners;

import com.pelnotro.label.logic.services.appsync.callback.AppSyncSubscriptionCallback;
import com.telranor.sdk.model.ConversationMessage;

/**
 * The new messages of a conversation, for its participants token.
 */
public class AppSyncConversationSubscription extends AppSyncSubscription<ConversationMessage> {

    public AppSyncConversationSubscription(String conversationId, String participantsToken,
                                           AppSyncSubscriptionCallback<ConversationMessage> callback) {
        super("onCreateMessage", AppSyncRequest.variables("conversationId", conversationId, "participantsToken", participantsToken),
                ConversationMessage.class, callback);
    }
}
