/*
 * Packs the message fields into the mutation's variables: the enum goes by its constant name and
 * isFirst as a JSON boolean. The result is parsed as a plain String.
 */
package com.pelnotro.label.logic.services.appsync.listeners;

import com.pelnotro.label.logic.services.appsync.callback.AppSyncMutateCallback;

import businessChat.type.MessageType;

/**
 * Sends a message of the current user to the conversation's recipient; on success the callback
 * gets the conversation id.
 */
public class AppSyncMessageSendMutate extends AppSyncRequest<String> {

    public AppSyncMessageSendMutate(String conversationId, String recipientId, String content, MessageType type,
                                    boolean isFirst, AppSyncMutateCallback<String> callback) {
        // type must not be null, because name() is called before variables can drop a null value.
        super("sendMessage", variables("conversationId", conversationId, "recipientId", recipientId, "content", content,
                "type", type.name(), "isFirst", isFirst), String.class, callback);
    }
}
