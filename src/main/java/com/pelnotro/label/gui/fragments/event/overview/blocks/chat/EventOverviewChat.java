/*
 * Shows a chat preview block for an event: the message count, the newest message with its sender's
 * avatar or initials, and a button that requests the chat tab. bind sets up a Firebase Realtime
 * Database query on the event's channel messages, ordered by ts. A value listener rebuilds the
 * message list on every change and redraws the block through addLastMessage. The query and
 * listener are kept in fields and reused on later binds. Before the listener is attached, any
 * earlier registration is removed, and a removal callback is registered with the adapter under a
 * key built from the event id.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.chat;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewChatBinding;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.logic.services.firebase.FirebaseWrapper;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventOverviewChat extends EventOverviewBase<EventOverviewChatBinding, EventOverviewAdapter> {

    public EventOverviewChat(@NonNull EventOverviewChatBinding binding, EventOverviewAdapter baseAdapter) {
        super(binding, baseAdapter);
    }

    /**
     * Both fields are created on the first bind and then kept, so that removing and adding the
     * listener always act on the same Query and listener pair.
     */
    private Query messagesQuery;
    private ValueEventListener messagesListener;

    public void bind(Event event) {
        addMessagesListener(event);
    }

    private void addMessagesListener(Event event) {
        if (messagesQuery == null) {
            messagesQuery = FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                    .child("chat")
                    .child("channels")
                    .child(event.getId())
                    .child("messages")
                    .orderByChild("ts");
        }
        if (messagesListener == null) {
            messagesListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    List<ChatMessage> messages = new ArrayList<>();
                    try {
                        // Children arrive in ascending ts order, and inserting each one at index 0
                        // reverses them so the newest comes first. For example, ts values 1, 2, 3
                        // end up as 3, 2, 1.
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            messages.add(0, postSnapshot.getValue(ChatMessage.class));
                        }
                    } catch (Exception e) {
                        // A child that fails to map to ChatMessage ends the loop. The messages
                        // parsed before it are still shown, and the rest are skipped.
                        AppExceptionManager.getInstance().logException(e);
                    }
                    addLastMessage(messages);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // On cancel the error is logged and the block falls back to its empty state,
                    // with a count of 0 and the no-data texts.
                    AppExceptionManager.getInstance().logException(new Throwable(databaseError.getMessage()));
                    List<ChatMessage> messages = new ArrayList<>();
                    addLastMessage(messages);
                }
            };
        }
        // The adapter removes the listener when the screen's fragment is destroyed.
        getAdapter().addTrackListener(String.format("%s_Chat", event.getId()), () -> addOnRemoveListener(messagesQuery, messagesListener));
        // Removing the listener first prevents it from being attached twice when bind runs again
        // on the same holder, which would double every callback.
        addOnRemoveListener(messagesQuery, messagesListener);
        messagesQuery.addValueEventListener(messagesListener);
        // The empty state is drawn right away so the block has content until onDataChange delivers
        // the first snapshot.
        addLastMessage(new ArrayList<>());
    }

    private void addLastMessage(List<ChatMessage> messages) {
        // The count comes from a format string resource filled with the list size, for example 0
        // in the empty state.
        String itemText = String.format(Locale.getDefault(), getBaseScreen().getString(R.string.event_center_chat_messages), messages.size());
        getBinding().itemMessagesCount.setText(itemText);

        ChatMessage message = null;
        // Index 0 holds the newest message because of the reversal in onDataChange.
        if (messages.size() > 0) {
            message = messages.get(0);
        }
        // With no message, both icon views keep whatever they showed before. A message that has a
        // user image shows the loaded avatar, and one without an image shows initials.
        if (message != null && !TextUtils.isEmpty(message.userImage)) {
            AppImageLoad.getInstance().user(message.userImage, getBinding().itemIconImg, AppImageLoad.USER_DEFAULT_SIZE, false);
            getBinding().itemIconTxt.setVisibility(View.GONE);
            getBinding().itemIconImg.setVisibility(View.VISIBLE);
        } else if (message != null) {
            // Only the first two characters of the name are used, and names shorter than two give
            // an empty label: "Alex" shows "Al", while "A" shows nothing.
            getBinding().itemIconTxt.setText(!TextUtils.isEmpty(message.username) && message.username.length() >= 2 ? message.username.substring(0, 2) : "");
            getBinding().itemIconTxt.setVisibility(View.VISIBLE);
            getBinding().itemIconImg.setVisibility(View.GONE);
        }

        // When there is no message or the field is empty, the no-data title and message strings
        // are shown instead.
        getBinding().itemUser.setText(message != null && !TextUtils.isEmpty(message.username) ? message.username : getBaseScreen().getString(R.string.no_data_chat_title));
        getBinding().itemMessage.setText(message != null && !TextUtils.isEmpty(message.getMessage()) ? message.getMessage() : getBaseScreen().getString(R.string.no_data_chat_message));
        getBinding().itemOpenChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the chat tab's title string as the event object on AppBusProvider.
                AppBusProvider.getInstance().postObject(getBaseScreen().getString(R.string.event_center_tab_chat));
            }
        });
    }

    /**
     * The null guard lets this run before the query or listener exist.
     */
    private void addOnRemoveListener(Query query, ValueEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }
}
