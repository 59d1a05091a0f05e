/*
 * Fills one conversation row from the first member and the first message: avatar, name, message
 * preview and time. When the adapter passes a search query, the first match in the name and
 * message text is drawn in bold. bind runs the four add methods in turn and then attaches a click
 * handler that hands the conversation to the listener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business.conversations.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import businessChat.type.MessageType;

import com.telranor.sdk.model.Conversation;
import com.telranor.sdk.model.ConversationMember;
import com.telranor.sdk.model.ConversationMessage;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessConversationsItemBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_business.conversations.adapter.BusinessConversationsAdapter;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Locale;

public class BusinessConversationHolder extends BaseHolder<BusinessConversationsItemBinding, BusinessConversationsAdapter> {

    public BusinessConversationHolder(BusinessConversationsItemBinding binding, BusinessConversationsAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * filter is the adapter's lower-cased query or null; each add method handles missing members
     * or messages its own way.
     */
    public void bind(Conversation item, String filter, OnItemClickListener<Conversation> listener) {
        List<ConversationMember> members = item.getMembers();
        List<ConversationMessage> messages = item.getMessages();

        addImage(members, getBinding().itemImage);
        addName(members, filter, getBinding().itemName);
        addMessage(messages, filter, getBinding().itemMessage);
        addTime(messages, getBinding().itemTime);

        // A new handler replaces the old one on every bind, so a reused row view reports the
        // conversation it now shows.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    private void addImage(List<ConversationMember> members, AppCompatImageView image) {
        // With no members the image is left untouched, so a reused view keeps whatever it last
        // showed.
        if (members == null || members.isEmpty()) {
            return;
        }

        User user = members.get(0).getUser();
        // An empty URL falls back to the placeholder drawable.
        String url = GlobalUser.getInstance().getBusinessIconUrl(user);

        if (!TextUtils.isEmpty(url)) {
            AppImageLoad.getInstance().user(
                    url,
                    image,
                    AppImageLoad.USER_DEFAULT_SIZE,
                    true);
        } else {
            image.setImageResource(R.drawable.business_user_placeholder);
        }
    }

    private void addName(List<ConversationMember> members, String query, MaterialTextView text) {
        if (members == null || members.isEmpty()) {
            // No members: the deleted-users text replaces the name.
            text.setText(AppApplication.getContext().getString(R.string.business_users_deleted));
            return;
        }

        User user = members.get(0).getUser();
        // Null or empty names become "", so neither the spans nor the formatted text ever show
        // "null".
        String firstName = (user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "");
        String lastName = (user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "");

        // Bolds only the first match in each name; the span is measured on the lower-cased name
        // and clamped to the length of the original name.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder span1 = new SpannableStringBuilder(firstName);
            // Example: firstName "Anna" and query "nn" give indexOf 1 and end 3, so characters 1
            // to 3, "nn", are bold.
            if (firstName.toLowerCase(Locale.getDefault())
                    .contains(query.toLowerCase(Locale.getDefault()))) {
                int start = firstName.toLowerCase(Locale.getDefault())
                        .indexOf(query.toLowerCase(Locale.getDefault()));
                int end = start + query
                        .toLowerCase(Locale.getDefault())
                        .length();
                span1.setSpan(new StyleSpan(Typeface.BOLD), Math.min(start, firstName.length()), Math.min(end, firstName.length()), 0);
            }

            SpannableStringBuilder span2 = new SpannableStringBuilder(lastName);
            if (lastName.toLowerCase(Locale.getDefault())
                    .contains(query.toLowerCase(Locale.getDefault()))) {
                int start = lastName.toLowerCase(Locale.getDefault())
                        .indexOf(query.toLowerCase(Locale.getDefault()));
                int end = start + query
                        .toLowerCase(Locale.getDefault())
                        .length();
                span2.setSpan(new StyleSpan(Typeface.BOLD), Math.min(start, lastName.length()), Math.min(end, lastName.length()), 0);
            }

            // First and last name are joined by one space, each keeping its own bold span.
            text.setText(TextUtils.concat(
                    span1, new SpannableStringBuilder(" "), span2
            ));
        } else {
            // Without a query the text is "first last"; a missing last name leaves a trailing
            // space, such as "Anna ".
            text.setText(String.format("%s %s", firstName, lastName));
        }
    }

    private void addMessage(List<ConversationMessage> messages, String query, MaterialTextView text) {
        // A null list leaves the view as it was, while an empty list hides it; addTime applies the
        // same rule.
        if (messages == null) {
            return;
        } else if (messages.isEmpty()) {
            text.setVisibility(View.GONE);
            return;
        }

        // Only a message whose type string equals the DEFAULT name shows its content; any other
        // type shows the fixed card text.
        if (messages.get(0).getType().equals(MessageType.DEFAULT.name())) {
            String content = messages.get(0).getContent();

            if (!TextUtils.isEmpty(query)) {
                // Bolding works as in addName, with one span on the first match, clamped to the
                // content length.
                SpannableStringBuilder span = new SpannableStringBuilder(content);
                if (content.toLowerCase(Locale.getDefault())
                        .contains(query.toLowerCase(Locale.getDefault()))) {
                    int start = content.toLowerCase(Locale.getDefault())
                            .indexOf(query.toLowerCase(Locale.getDefault()));
                    int end = start + query
                            .toLowerCase(Locale.getDefault())
                            .length();
                    span.setSpan(new StyleSpan(Typeface.BOLD), Math.min(start, content.length()), Math.min(end, content.length()), 0);
                }
                text.setText(span);
            } else {
                text.setText(content);
            }

            // Visibility is set back to visible because a reused view may have been hidden for an
            // empty list.
            text.setVisibility(View.VISIBLE);
        } else {
            text.setText(AppApplication.getContext().getString(R.string.business_conversations_card));
        }
    }

    private void addTime(List<ConversationMessage> messages, MaterialTextView text) {
        if (messages == null) {
            return;
        } else if (messages.isEmpty()) {
            text.setVisibility(View.GONE);
            return;
        }

        // A null creation time is passed as 0 so the Long is never unboxed while null.
        Long createdAt = messages.get(0).getCreatedAt();
        // The time of the first message is formatted with the pattern "• HH:mm" through
        // AppDateUtils.TIME.
        text.setText(AppDateUtils.TIME.fromMilliseconds(createdAt != null ? createdAt : 0, "• HH:mm"));
        text.setVisibility(View.VISIBLE);
    }

}
