/*
 * Feeds conversation messages to a RecyclerView and picks an incoming or outgoing row layout by
 * comparing each author's identity id with the user captured when the adapter is built.
 * onBindViewHolder gives each holder the message plus two flags taken from its list neighbours:
 * whether a date header is needed, from the item after it, and whether the author changed, from
 * the item before it. addMessage and onUpdate both change the list held by BaseAdapter, drop
 * duplicates while keeping first occurrences, and redraw every row.
 */
package com.pelnotro.label.gui.screens.business.conversation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.ConversationMessage;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessChatIncomingContainerBinding;
import com.pelnotro.label.databinding.BusinessChatOutgoingContainerBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.business.conversation.holder.BusinessConversationIncomingHolder;
import com.pelnotro.label.gui.screens.business.conversation.holder.BusinessConversationOutgoingHolder;
import com.pelnotro.label.utils.date.AppDateUtils;

import java.util.LinkedHashSet;
import java.util.List;

public class BusinessConversationAdapter extends BaseAdapter<ConversationMessage> {

  //region DECLARATION
  private final int INCOMING_MESSAGE = 1;
  private final int OUTGOING_MESSAGE = 2;

  /**
   * Read once when the adapter is created, so a later change of the global user does not change
   * view types for this instance.
   */
  private final User currentUser = GlobalUser.getInstance().getAWSUser();
  //endregion

  //region INIT
  public BusinessConversationAdapter(List<ConversationMessage> items) {
    super(items);
  }
  //endregion

  //region INHERITANCE
  @Override
  public int getItemViewType(int position) {
    // Outgoing only when the author and the current user both have non-empty identity ids and they
    // are equal; a null author, a missing id or a null current user all fall back to incoming.
    User messageUser = getItems().get(position).getAuthor();

    if (messageUser != null && !TextUtils.isEmpty(messageUser.getIdentityId())) {
      if (currentUser != null && !TextUtils.isEmpty(currentUser.getIdentityId())) {
        return messageUser.getIdentityId().equals(currentUser.getIdentityId()) ? OUTGOING_MESSAGE : INCOMING_MESSAGE;
      }
    }
    return INCOMING_MESSAGE;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == INCOMING_MESSAGE) {
      BusinessChatIncomingContainerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_chat_incoming_container, parent, false);
      // The organization is set at inflation, not in onBindViewHolder, so a recycled holder keeps
      // the value read when it was created.
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      return new BusinessConversationIncomingHolder(binding, this);
    } else {
      BusinessChatOutgoingContainerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_chat_outgoing_container, parent, false);
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      return new BusinessConversationOutgoingHolder(binding, this);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ConversationMessage conversationMessage = getItems().get(position);
    // The holder's own view type came from getItemViewType, so each cast matches the class built
    // in onCreateViewHolder.
    if (holder.getItemViewType() == INCOMING_MESSAGE) {
      ((BusinessConversationIncomingHolder) holder).bind(conversationMessage, isNewDateForMessage(conversationMessage, position), isNewUserForMessage(conversationMessage, position));
    } else {
      ((BusinessConversationOutgoingHolder) holder).bind(conversationMessage, isNewDateForMessage(conversationMessage, position), isNewUserForMessage(conversationMessage, position));
    }
  }

  public void addMessage(ConversationMessage conversationMessage) {
    // The new message goes to index 0, and the LinkedHashSet keeps the first copy of equal items,
    // so a message already in the list moves to the top instead of appearing twice.
    getItems().add(0, conversationMessage);

    // REMOVE DUPLICATES, KEEPING ORDER
    LinkedHashSet<ConversationMessage> linkedHashSet = new LinkedHashSet<>(getItems());
    getItems().clear();
    getItems().addAll(linkedHashSet);

    // UPDATE UI
    notifyDataSetChanged();
  }

  @Override
  public void onUpdate(List<ConversationMessage> items) {
    // Deduplication runs on whatever list getItems() returns after setItems, again keeping the
    // first copy.
    setItems(items);

    // REMOVE DUPLICATES, KEEPING ORDER
    LinkedHashSet<ConversationMessage> linkedHashSet = new LinkedHashSet<>(getItems());
    getItems().clear();
    getItems().addAll(linkedHashSet);

    notifyDataSetChanged();
  }
  //endregion

  //region HOLDERS
  private boolean isNewDateForMessage(ConversationMessage conversationMessage, int position) {
    // The last item has no neighbour at position + 1 and always shows its date. Days are compared
    // as "EEEE dd" strings, and a null createdAt is formatted as 0 ms; if positions 3 and 4 format
    // to the same string, position 3 gets false.
    boolean isNewDateForCurrentMessage = true;
    if ((position + 1) < getItems().size()) {
      ConversationMessage nextConversationMessage = getItems().get(position + 1);
      String nextMessageDay = AppDateUtils.DATE.fromMilliseconds(nextConversationMessage.getCreatedAt() != null ? nextConversationMessage.getCreatedAt() : 0, "EEEE dd");
      String currentMessageDay = AppDateUtils.DATE.fromMilliseconds(conversationMessage.getCreatedAt() != null ? conversationMessage.getCreatedAt() : 0, "EEEE dd");

      isNewDateForCurrentMessage = !currentMessageDay.equals(nextMessageDay);
    }
    return isNewDateForCurrentMessage;
  }

  private boolean isNewUserForMessage(ConversationMessage conversationMessage, int position) {
    // Position 0 has no earlier item and always counts as a new author, which the holders turn
    // into 16dp bottom padding instead of 8dp.
    boolean isNewUserForCurrentMessage = true;
    if ((position - 1) >= 0) {
      ConversationMessage previousConversationMessage = getItems().get(position - 1);
      // Any null author gives false here, so no extra spacing is added; a null identity id is
      // compared as a plain value.
      isNewUserForCurrentMessage =
          conversationMessage.getAuthor() != null &&
              previousConversationMessage.getAuthor() != null &&
              !TextUtils.equals(conversationMessage.getAuthor().getIdentityId(), previousConversationMessage.getAuthor().getIdentityId());
    }
    return isNewUserForCurrentMessage;
  }
  //endregion
}
