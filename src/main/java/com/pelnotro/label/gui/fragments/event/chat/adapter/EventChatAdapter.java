/*
 * Shows an event's chat as a RecyclerView list kept newest first: index 0 is the latest message,
 * and each position + 1 is its older neighbour. Each message gets either an admin or a user row
 * layout. At bind time the adapter uses each message's neighbours to decide whether to show a date
 * and the sender, and it finds the indices where the event's start and end markers fall. The add,
 * update and remove methods change the shared BaseAdapter list in place, drop equal entries, and
 * then redraw the whole list.
 */
package com.pelnotro.label.gui.fragments.event.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.ChatAdminMessageBinding;
import com.pelnotro.label.databinding.ChatUserMessageBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.fragments.event.chat.holder.ChatAdminHolder;
import com.pelnotro.label.gui.fragments.event.chat.holder.ChatUserHolder;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.utils.date.AppDateUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventChatAdapter extends BaseAdapter<ChatMessage> {

    private static final int TYPE_USER_MESSAGE = 1;
    private static final int TYPE_ADMIN_MESSAGE = 2;

    /**
     * May be null; then both marker positions stay -1.
     */
    private final Event event;

    public EventChatAdapter(Event event, List<ChatMessage> messageList) {
        super(messageList);
        this.event = event;
    }

    @Override
    public int getItemViewType(int position) {
        // Admin and commentary messages share the admin layout; every other message uses the user
        // layout.
        ChatMessage message = getItems().get(position);
        return (message.isAdmin || message.isCommentary) ? TYPE_ADMIN_MESSAGE : TYPE_USER_MESSAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADMIN_MESSAGE) {
            ChatAdminMessageBinding adminMessageBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.chat_admin_message,
                            parent,
                            false);
            // The organization is bound once, when the holder is created, not on each bind.
            adminMessageBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new ChatAdminHolder(adminMessageBinding, this, event);
        } else if (viewType == TYPE_USER_MESSAGE) {
            ChatUserMessageBinding userMessageBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.chat_user_message,
                            parent,
                            false);
            userMessageBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new ChatUserHolder(userMessageBinding, this, event);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage entity = getItems().get(position);
        // Both marker indices come from a full scan on every bind, so they follow changes made
        // through the methods below.
        int eventInfoStart = getEventStartInfoPosition();
        int eventInfoEnd = getEventEndInfoPosition();

        if (holder.getItemViewType() == TYPE_ADMIN_MESSAGE) {
            ((ChatAdminHolder) holder)
                    .bind(entity, isChatMessageDateVisible(entity, position), position, eventInfoStart, eventInfoEnd);
        } else if (holder.getItemViewType() == TYPE_USER_MESSAGE) {
            ((ChatUserHolder) holder)
                    .bind(entity, isChatMessageDateVisible(entity, position),
                            isNewUserForMessage(entity, position), position, eventInfoStart, eventInfoEnd);
        }
    }

    private boolean compare(String str1, String str2) {
        return (str1 == null ? str2 == null : str1.equals(str2));
    }

    /**
     * A date is shown above a message when its older neighbour at position + 1 falls on another
     * day, and always for the last (oldest) item. For example, with messages from today, today and
     * yesterday, positions 1 and 2 show a date and position 0 does not.
     */
    private boolean isChatMessageDateVisible(ChatMessage message, int position) {
        boolean isVisible = false;

        if (position < getItems().size() - 1) {
            ChatMessage previousMessage = getItems().get(position + 1);
            isVisible = !AppDateUtils.hasSameDate(message.ts, previousMessage.ts);
        } else if (position == getItems().size() - 1) {
            isVisible = true;
        }
        return isVisible;
    }

    /**
     * The sender is shown for the oldest item and whenever the older neighbour has a different
     * username. A run of messages by one user therefore shows the name only on its oldest message.
     * The username must not be null here, or equals throws.
     */
    private boolean isNewUserForMessage(ChatMessage message, int position) {
        if (position == 0 && getItems().size() == 1) {
            return true;
        } else if (position == getItems().size() - 1) {
            return true;
        } else if (position + 1 < getItems().size()) {
            ChatMessage message1 = getItems().get(position + 1);
            return !message.username.equals(message1.username);
        }

        return false;
    }

    /**
     * Scans from the oldest end toward the newest and returns the first index whose ts is later
     * than the corrected event start, which is the oldest message after the start. Returns -1 for
     * an empty list, a null event, or when no message is later.
     */
    private int getEventStartInfoPosition() {
        int position = -1;

        if (getItems().isEmpty() || event == null) return position;

        for (int i = getItems().size() - 1; i >= 0; i--) {
            ChatMessage chatMessage = getItems().get(i);

            if (chatMessage.ts > AppDateUtils.getCorrectDate(event.getStartsAt())) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Same scan as the start marker, but against the corrected event end time.
     */
    private int getEventEndInfoPosition() {
        int position = -1;

        if (getItems().isEmpty() || event == null) return position;

        for (int i = getItems().size() - 1; i >= 0; i--) {
            ChatMessage chatMessage = getItems().get(i);

            if (chatMessage.ts > AppDateUtils.getCorrectDate(event.getEndsAt())) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * The new message goes to index 0 as the newest.
     */
    public void addMessage(ChatMessage chatMessage) {
        getItems().add(0, chatMessage);

        // Drop duplicates while keeping the order
        Set<ChatMessage> set = new LinkedHashSet<>(getItems());
        getItems().clear();
        getItems().addAll(set);

        notifyDataSetChanged();
    }

    /**
     * Messages are matched by exact ts, and only the first match is replaced. With no match the
     * list is only deduplicated. Two messages with the same timestamp can't be told apart here.
     */
    public void updateMessage(ChatMessage message) {
        int position = -1;

        for (int i = 0; i < getItems().size(); i++) {
            ChatMessage chatMessage = getItems().get(i);

            if (chatMessage.ts == message.ts) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            getItems().set(position, message);
        }

        // Drop duplicates while keeping the order
        Set<ChatMessage> set = new LinkedHashSet<>(getItems());
        getItems().clear();
        getItems().addAll(set);

        notifyDataSetChanged();
    }

    /**
     * Removes the first message whose ts equals the given one; nothing is removed if none matches.
     */
    public void removeMessage(ChatMessage message) {
        int position = -1;

        for (int i = 0; i < getItems().size(); i++) {
            ChatMessage chatMessage = getItems().get(i);

            if (chatMessage.ts == message.ts) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            getItems().remove(position);
        }

        // Drop duplicates while keeping the order
        Set<ChatMessage> set = new LinkedHashSet<>(getItems());
        getItems().clear();
        getItems().addAll(set);

        notifyDataSetChanged();
    }
}
