/*
 * Subscribes with empty variables and relies on the caller's credentials, which getClient
 * attaches. Each item is parsed into a Conversation and delivered on the main thread.
 */
package com.pelnotro.label.logic.services.appsync.listeners;

import com.google.gson.JsonObject;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncSubscriptionCallback;
import com.telranor.sdk.model.Conversation;

/**
 * The current user's conversations as they start or get a new message.
 */
public class AppSyncConversationsSubscription extends AppSyncSubscription<Conversation> {

    public AppSyncConversationsSubscription(AppSyncSubscriptionCallback<Conversation> callback) {
        super("onConversationUpdated", new JsonObject(), Conversation.class, callback);
    }
}
