/*
 * Binds one message into the incoming row layout. It shows or hides the date header, sets the
 * row's bottom spacing from the author-change flag the adapter computed, and then fills the
 * content card through the base holder with incoming colours.
 */
package com.pelnotro.label.gui.screens.business.conversation.holder;

import businessChat.type.MessageType;

import com.telranor.sdk.model.ConversationMessage;
import com.pelnotro.label.databinding.BusinessChatIncomingContainerBinding;
import com.pelnotro.label.gui.screens.business.conversation.adapter.BusinessConversationAdapter;
import com.blankj.utilcode.util.ConvertUtils;

public class BusinessConversationIncomingHolder
    extends BusinessConversationBaseHolder<BusinessChatIncomingContainerBinding, BusinessConversationAdapter> {

  //region INIT
  public BusinessConversationIncomingHolder(BusinessChatIncomingContainerBinding binding, BusinessConversationAdapter baseAdapter) {
    super(binding, baseAdapter);
  }
  //endregion

  //region HOLDER
  public void bind(ConversationMessage conversationMessage, boolean isNewDate, boolean isNewUser) {
    addConversationContent(conversationMessage, isNewDate, isNewUser);
  }

  /**
   * Bottom padding is 16dp when the adapter reports a new author and 8dp otherwise. Only the
   * DEFAULT and BUSINESS_CARD types draw a body; any other type leaves messageContent as it was.
   */
  private void addConversationContent(ConversationMessage conversationMessage, boolean showDate, boolean isNewUser) {
    // DATE
    addDate(conversationMessage, showDate, getBinding().messageDate);

    // PARENT
    getBinding().messageParent.setPadding(
        ConvertUtils.dp2px(0),
        0,
        ConvertUtils.dp2px(0),
        ConvertUtils.dp2px(isNewUser ? 16 : 8)
    );

    // CONTENT
    if (getMessageType(conversationMessage).equals(MessageType.DEFAULT.name())) {
      addDefaultContent(conversationMessage, getBinding().messageContent, true);
    } else if (getMessageType(conversationMessage).equals(MessageType.BUSINESS_CARD.name())) {
      addCardContent(conversationMessage, getBinding().messageContent, true);
    }
  }
  //endregion
}
