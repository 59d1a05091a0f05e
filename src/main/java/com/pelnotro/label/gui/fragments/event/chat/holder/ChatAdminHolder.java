/*
 * Renders one admin chat message row: it shows or hides a date header, writes the message text and
 * sets the container's top margin from the isSameDate flag.
 */
package com.pelnotro.label.gui.fragments.event.chat.holder;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.ChatAdminMessageBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.fragments.event.chat.adapter.EventChatAdapter;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class ChatAdminHolder extends BaseHolder<ChatAdminMessageBinding, EventChatAdapter> {
    
    private final Event event;
    
    public ChatAdminHolder(ChatAdminMessageBinding binding, EventChatAdapter adapter, Event event) {
        super(binding, adapter);
        this.event = event;
    }
    
    /**
     * addDate runs before the text is set; the container then gets fresh LayoutParams that fill
     * the width and wrap the height, with a top margin of 8 dp when isSameDate is true and 16 dp
     * when false, converted to pixels.
     */
    public void bind(ChatMessage message, boolean isSameDate, int position, int nextType, int size) {
        addDate(message, isSameDate);
        ((ChatAdminMessageBinding) getBinding()).chatMessage.setText(message.message);
        
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        params.topMargin = ConvertUtils.dp2px(isSameDate ? 8 : 16);
        
        ((ChatAdminMessageBinding) getBinding()).chatMessageContainer.setLayoutParams(params);
    }
    
    /**
     * The date label is VISIBLE only when isSameDate is true and GONE otherwise, and its text is
     * set either way from message.ts as a full weekday name, two-digit day and full month name.
     */
    private void addDate(ChatMessage message, boolean isSameDate) {
        ((ChatAdminMessageBinding) getBinding()).chatDateContent.chatMessageDate.setVisibility(isSameDate ? View.VISIBLE : View.GONE);
        ((ChatAdminMessageBinding) getBinding()).chatDateContent.chatMessageDate.setText(AppDateUtils.DATE.fromMilliseconds(message.ts, "EEEE, dd MMMM"));
    }
}
