/*
 * A query with no variables whose result Gson parses into a list. The anonymous TypeToken subclass
 * keeps the generic List<Conversation> type, which a plain class literal would lose to erasure.
 */
package com.pelnotro.label.logic.services.appsync.listeners;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelnotro.label.logic.services.appsync.callback.AppSyncQueryCallback;
import com.telranor.sdk.model.Conversation;

import java.util.List;

/**
 * The current user's business conversations, newest first, each with its other members and its
 * latest message.
 */
public class AppSyncConversationsQuery extends AppSyncRequest<List<Conversation>> {

    public AppSyncConversationsQuery(AppSyncQueryCallback<List<Conversation>> callback) {
        super("listConversations", new JsonObject(), new TypeToken<List<Conversation>>() {
        }.getType(), callback);
    }
}
