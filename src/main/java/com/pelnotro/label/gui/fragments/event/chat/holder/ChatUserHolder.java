/*
 * Renders one user chat message row and attaches a report action to it. bind calls its helpers in
 * a fixed order (date header, avatar, username, time, report button, text) and then sets the
 * container's top margin. The isSameUser flag decides whether the per-sender parts (avatar, name,
 * time, report button) are shown. Tapping report asks for confirmation, gathers the unbroken run
 * of messages by the same sender ending at this row from the adapter's items, and opens an email
 * app through a mailto intent whose body is built from those messages, the event title and both
 * usernames.
 */
package com.pelnotro.label.gui.fragments.event.chat.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.ChatUserMessageBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.fragments.event.chat.adapter.EventChatAdapter;
import com.pelnotro.label.logic.models.ChatMessage;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatUserHolder extends BaseHolder<ChatUserMessageBinding, EventChatAdapter> {
    
    /**
     * Event passed in by the adapter; the report uses its title and title translations.
     */
    private final Event event;
    
    public ChatUserHolder(ChatUserMessageBinding binding, EventChatAdapter adapter, Event event) {
        super(binding, adapter);
        this.event = event;
    }
    
    /**
     * Margin cases: isSameUser and isSameDate give 8 dp, isSameUser with isSameDate false gives 16
     * dp, and every row with isSameUser false gives 8 dp, so 16 dp appears only in that one
     * combination.
     */
    public void bind(ChatMessage message, boolean isSameDate, boolean isSameUser, int position, int nextType, int size) {
        addDate(message, isSameDate);
        addMessageIcon(message, isSameUser);
        addMessageUser(message, isSameUser);
        addMessageTime(message, isSameUser);
        addMessageReport(message, isSameUser, position);
        addMessage(message, isSameUser);
        
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        params.topMargin = isSameUser && isSameDate ? ConvertUtils.dp2px(8) :
                isSameUser && !isSameDate ? ConvertUtils.dp2px(16) :
                        ConvertUtils.dp2px(8);
        
        ((ChatUserMessageBinding) getBinding()).chatMessageContainer.setLayoutParams(params);
    }
    
    private void addDate(ChatMessage message, boolean isSameDate) {
        ((ChatUserMessageBinding) getBinding()).chatDateContent.chatMessageDate.setVisibility(isSameDate ? View.VISIBLE : View.GONE);
        ((ChatUserMessageBinding) getBinding()).chatDateContent.chatMessageDate.setText(AppDateUtils.DATE.fromMilliseconds(message.ts, "EEEE, dd MMMM"));
    }
    
    /**
     * Both avatar views are set to GONE first, so only the branch taken below can make one of them
     * appear. A hidden avatar uses INVISIBLE together with a 0 dp height rather than GONE, so it
     * keeps its 44 dp width and the text stays aligned with avatar rows.
     */
    private void addMessageIcon(ChatMessage message, boolean isSameUser) {
        ((ChatUserMessageBinding) getBinding()).chatIconTxt.setVisibility(View.GONE);
        ((ChatUserMessageBinding) getBinding()).chatIconImg.setVisibility(View.GONE);
        
        if (!TextUtils.isEmpty(message.userImage)) {
            ((ChatUserMessageBinding) getBinding()).chatIconImg.setVisibility(isSameUser ? View.VISIBLE : View.INVISIBLE);
            AppImageLoad.getInstance().user(message.userImage,
                    ((ChatUserMessageBinding) getBinding()).chatIconImg,
                    AppImageLoad.USER_DEFAULT_SIZE, false);
            ((ChatUserMessageBinding) getBinding()).chatIconImg.setLayoutParams(new FrameLayout
                    .LayoutParams(ConvertUtils.dp2px(44),
                    isSameUser ? ConvertUtils.dp2px(44) : ConvertUtils.dp2px(0)));
        } else {
            ((ChatUserMessageBinding) getBinding()).chatIconTxt.setVisibility(isSameUser ? View.VISIBLE : View.INVISIBLE);
            ((ChatUserMessageBinding) getBinding()).chatIconTxt.setText(!TextUtils.isEmpty(message.username) &&
                    message.username.length() >= 2
                    ? message.username.substring(0, 2) : "");
            ((ChatUserMessageBinding) getBinding()).chatIconTxt.setLayoutParams(new FrameLayout
                    .LayoutParams(ConvertUtils.dp2px(44),
                    isSameUser ? ConvertUtils.dp2px(44) : ConvertUtils.dp2px(0)));
        }
    }
    
    /**
     * With isSameUser false the name view is GONE, and a null or empty username is written as an
     * empty string.
     */
    private void addMessageUser(ChatMessage message, boolean isSameUser) {
        ((ChatUserMessageBinding) getBinding()).chatUser.setVisibility(isSameUser ? View.VISIBLE : View.GONE);
        ((ChatUserMessageBinding) getBinding()).chatUser.setText(!TextUtils.isEmpty(message.username) ? message.username : "");
    }
    
    /**
     * The time label follows the same visibility rule as the name and is formatted from the same
     * message.ts value as the date header.
     */
    private void addMessageTime(ChatMessage message, boolean isSameUser) {
        ((ChatUserMessageBinding) getBinding()).chatTime.setVisibility(isSameUser ? View.VISIBLE : View.GONE);
        ((ChatUserMessageBinding) getBinding()).chatTime.setText(AppDateUtils.TIME.fromMilliseconds(message.ts));
    }
    
    /**
     * The listener is set again on every bind, so a recycled row always reports the message and
     * position it was last bound with.
     */
    private void addMessageReport(ChatMessage message, boolean isSameUser, int position) {
        // When logged in, the button is hidden for a null username, for the user's own messages
        // (compared with the username of the AWS user) and when isSameUser is false. When logged
        // out it depends on isSameUser alone.
        if (GlobalUser.getInstance().isLogged(false)) {
            ((ChatUserMessageBinding) getBinding()).chatReport.setVisibility(!GlobalUser.getInstance().isLogged(false) ||
                    message.getUsername() == null ||
                    message.getUsername().equals(GlobalUser.getInstance().getAWSUser().getUsername()) ||
                    !isSameUser ? View.GONE : View.VISIBLE);
        } else {
            ((ChatUserMessageBinding) getBinding()).chatReport.setVisibility(!isSameUser ? View.GONE : View.VISIBLE);
        }
        
        ((ChatUserMessageBinding) getBinding()).chatReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when isLogged(true) returns true; when it returns false
                // the tap does nothing more here.
                if (GlobalUser.getInstance().isLogged(true)) {
                    AppDialogs.getInstance().general(AppApplication.getContext().getString(R.string.chat_report_title),
                            AppApplication.getContext().getString(R.string.chat_report_message))
                            .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_yes), new AppDialogs.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    // The list comes from the adapter at the moment of the tap,
                                    // not from this bound row, so messages added later can change
                                    // what gets reported.
                                    List<ChatMessage> messages = getReportedMessages(position, getAdapter());
                                    
                                    StringBuilder msg = new StringBuilder();
                                    // Messages are joined with "<br/>" and no separator comes
                                    // before the first. Three collected messages at indices 7, 6
                                    // and 5 give "m7<br/>m6<br/>m5", newest index first, because
                                    // getReportedMessages walks backwards.
                                    for (int i = 0; i < messages.size(); i++) {
                                        ChatMessage chat = messages.get(i);
                                        if (i == 0) {
                                            msg.append(chat.getMessage());
                                        } else {
                                            msg.append("<br/>").append(chat.getMessage());
                                        }
                                    }
                                    
                                    String reported = message.getUsername();
                                    String title = AppTranslateUtil.getInstance().getTranslatedValue(getEvent().getTitleTranslations(), getEvent().getTitle());
                                    String date = AppDateUtils.DATE_TIME.fromMilliseconds(message.ts);
                                    String reporter = GlobalUser.getInstance().getAWSUser().getUsername();
                                    
                                    // The chat_report_content string receives its format arguments
                                    // in this order: joined messages, reported username, event
                                    // title, message date-time, reporter username.
                                    String body = String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.chat_report_content), msg, reported, title, date, reporter);
                                    String emailSupport = GlobalOrganization.getInstance().getSupportEmail();
                                    String emailObject = AppApplication.getContext().getString(R.string.bfan_sport_support);
                                    
                                    // With no organization support address, the bfan_sport_support
                                    // string is used as the recipient and the cc part is left
                                    // empty. Otherwise that string is sent as the cc.
                                    if (TextUtils.isEmpty(emailSupport)) {
                                        emailSupport = AppApplication.getContext().getString(R.string.bfan_sport_support);
                                        emailObject = "";
                                    }
                                    
                                    // Only the subject and body go through Uri.encode, so
                                    // characters such as spaces and the "<br/>" markup in the body
                                    // cannot break the query string. The recipient and cc are
                                    // inserted as they are.
                                    String uriText = "mailto:" + emailSupport +
                                            "?cc=" + emailObject +
                                            "&subject=" + Uri.encode(String.format(Locale.getDefault(),
                                            AppApplication.getContext().getString(R.string.chat_report_subject), title)) +
                                            "&body=" + Uri.encode(body);
                                    
                                    Uri uri = Uri.parse(uriText);
                                    
                                    // ACTION_SENDTO with a mailto URI restricts the chooser to
                                    // email apps. The app's compact activity starts it, not the
                                    // row's own context.
                                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                                    intent.setData(uri);
                                    AppApplication.getCompactActivity().startActivity(intent);
                                }
                            }).withNegativeButtonListener(AppApplication.getContext().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // nothing
                        }
                    }).show();
                }
            }
        });
    }
    
    private void addMessage(ChatMessage message, boolean isSameUser) {
        ((ChatUserMessageBinding) getBinding()).chatMessage.setText(String.valueOf(message.message));
    }
    
    /**
     * Returns an empty list when there is no adapter or when position is at or past the end of its
     * items.
     */
    private List<ChatMessage> getReportedMessages(int position, EventChatAdapter adapter) {
        List<ChatMessage> messages = new ArrayList<>();
        if (adapter == null) return messages;
        if (position >= adapter.getItems().size()) return messages;
        
        String user = adapter.getItems().get(position).getUsername();
        
        // Walks from position down towards index 0 and stops at the first message from a different
        // sender. With usernames [x, y, y, y] and position 3, it collects indices 3, 2 and 1 and
        // stops at 0.
        for (int i = position; i >= 0; i--) {
            ChatMessage chat = adapter.getItems().get(i);
            // A null username only matches another null username.
            if (TextUtils.equals(chat.getUsername(), user)) {
                messages.add(chat);
            } else {
                break;
            }
        }
        
        return messages;
    }
    
    private Event getEvent() {
        return event;
    }
}
