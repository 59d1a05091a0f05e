/*
 * Holds the drawing steps shared by both chat row holders: a date header and two kinds of message
 * body, each of which replaces what the content card held before. addDefaultContent shows the text
 * and its time; addCardContent parses the message content as JSON into UserBusinessData and fills
 * a contact card whose add button opens the system contact-insert screen. Subclasses call addDate
 * first, then choose a body method through getMessageType. ViewBinding and BaseAdapter here are
 * type parameters that hide classes of the same names.
 */
package com.pelnotro.label.gui.screens.business.conversation.holder;

import android.content.Intent;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import businessChat.type.MessageType;

import com.telranor.sdk.model.ConversationMessage;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessConversationTypeCardBinding;
import com.pelnotro.label.databinding.BusinessConversationTypeTxtBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class BusinessConversationBaseHolder<ViewBinding, BaseAdapter> extends BaseHolder<ViewBinding, BaseAdapter> {

  //region DECLARATION
  private final String DATA_FORMAT = "EEE dd MMM";
  private final String HOUR_FORMAT = "HH:mm";
  //endregion

  public BusinessConversationBaseHolder(ViewBinding binding, BaseAdapter adapter) {
    super(binding, adapter);
  }

  //region CONTAINERS
  protected void addDate(ConversationMessage conversationMessage, boolean showDate, MaterialTextView messageDate) {
    ((View) messageDate.getParent()).setVisibility(showDate ? View.VISIBLE : View.GONE);
    // The header's parent view is hidden, not only the text, and the text is still set while
    // hidden; a null createdAt formats as 0 ms.
    String date = AppDateUtils.DATE.fromMilliseconds(conversationMessage.getCreatedAt() != null ? conversationMessage.getCreatedAt() : 0, DATA_FORMAT);
    messageDate.setText(date);
  }

  /**
   * Incoming messages use neutral_700 for the text and neutral_500 for the time, outgoing ones use
   * white for both. The card gets 16dp padding on each side, which addCardContent sets back to 0.
   */
  protected void addDefaultContent(ConversationMessage conversationMessage, MaterialCardView messageContent, boolean isIncoming) {
    BusinessConversationTypeTxtBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(getItemView().getContext()),
        R.layout.business_conversation_type_txt,
        messageContent,
        false
    );

    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

    binding.conversationMessage.setTextColor(isIncoming ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    binding.conversationMessage.setText(conversationMessage.getContent());
    binding.conversationHour.setTextColor(isIncoming ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
    binding.conversationHour.setText(AppDateUtils.TIME.fromMilliseconds(conversationMessage.getCreatedAt() != null ? conversationMessage.getCreatedAt() : 0, HOUR_FORMAT));

    messageContent.setContentPadding(
        ConvertUtils.dp2px(16),
        ConvertUtils.dp2px(16),
        ConvertUtils.dp2px(16),
        ConvertUtils.dp2px(16)
    );
    // Holders are recycled, so the card is cleared first; without this the old and new bodies
    // would stack in the same card.
    messageContent.removeAllViews();
    messageContent.addView(binding.getRoot());
  }

  /**
   * Everything runs in one try block: if any step throws, for example Gson on content that is not
   * valid JSON, the exception is logged and messageContent keeps its previous children, since
   * removeAllViews is never reached.
   */
  protected void addCardContent(ConversationMessage conversationMessage, MaterialCardView messageContent, boolean isIncoming) {
    try {
      BusinessConversationTypeCardBinding typeCardBinding = DataBindingUtil.inflate(
          LayoutInflater.from(getItemView().getContext()),
          R.layout.business_conversation_type_card,
          messageContent,
          false
      );

      typeCardBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

      if (conversationMessage.getAuthor() != null) {
        // Missing names become empty strings, so a first name "Ana" with no last name shows as
        // "Ana " with a trailing space.
        typeCardBinding.itemName.setText(String.format(
            Locale.getDefault(),
            "%s %s",
            conversationMessage.getAuthor().getFirstname() != null && !TextUtils.isEmpty(conversationMessage.getAuthor().getFirstname()) ? conversationMessage.getAuthor().getFirstname() : "",
            conversationMessage.getAuthor().getLastname() != null && !TextUtils.isEmpty(conversationMessage.getAuthor().getLastname()) ? conversationMessage.getAuthor().getLastname() : ""
        ));
      }

      UserBusinessData userBusinessData = AppGson.getInstance().getGson().fromJson(conversationMessage.getContent(), UserBusinessData.class);
      // When parsing gives null, only the name is filled; the card layout is still attached below
      // with zero padding.
      if (userBusinessData != null) {
        typeCardBinding.itemJob.setText(!TextUtils.isEmpty(userBusinessData.getJobTitle()) ? userBusinessData.getJobTitle() : "");
        // Without a business icon url for the author, a local placeholder is shown instead of
        // loading an image.
        String businessUserUrl = GlobalUser.getInstance().getBusinessIconUrl(conversationMessage.getAuthor());
        if (!TextUtils.isEmpty(businessUserUrl)) {
          AppImageLoad.getInstance().user(
              businessUserUrl,
              typeCardBinding.itemImage,
              AppImageLoad.USER_DEFAULT_SIZE,
              true
          );
        } else {
          typeCardBinding.itemImage.setImageResource(R.drawable.business_user_placeholder);
        }

        if (!TextUtils.isEmpty(userBusinessData.getCompanyLogo())) {
          AppImageLoad
              .getInstance()
              .image(
                  userBusinessData.getCompanyLogo(),
                  typeCardBinding.itemCompanyImage,
                  300,
                  false
              );
        } else {
          typeCardBinding.itemCompanyImage.setImageResource(R.drawable.business_company_placeholder);
        }

        typeCardBinding.itemCompany.setText(!TextUtils.isEmpty(userBusinessData.getCompany()) ? userBusinessData.getCompany() : "");
        typeCardBinding.itemEmail.setText(!TextUtils.isEmpty(userBusinessData.getEmailPro()) ? userBusinessData.getEmailPro() : "");
        typeCardBinding.itemPhone.setText(!TextUtils.isEmpty(userBusinessData.getPhone()) ? userBusinessData.getPhone() : "");
        // The add-contact button's parent is hidden on the current user's own card.
        typeCardBinding.itemAddParent.setVisibility(GlobalUser.getInstance().isCurrentUser(conversationMessage.getAuthor()) ? View.GONE : View.VISIBLE);
        // The listener keeps this bind's message and parsed data, so it uses the values from the
        // time the row was bound.
        typeCardBinding.itemAdd.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            try {
              // A null author throws here; the inner catch logs it and no contact screen opens.
              String firstName = conversationMessage.getAuthor().getFirstname() != null && !TextUtils.isEmpty(conversationMessage.getAuthor().getFirstname()) ? conversationMessage.getAuthor().getFirstname() : "";
              String lastName = conversationMessage.getAuthor().getLastname() != null && !TextUtils.isEmpty(conversationMessage.getAuthor().getLastname()) ? conversationMessage.getAuthor().getLastname() : "";
              typeCardBinding.itemName.setText(String.format(
                  Locale.getDefault(),
                  "%s %s",
                  firstName,
                  lastName
              ));

              // ACTION_INSERT with the contacts content type opens the system contact editor
              // prefilled. Phone and email are passed as they are and may be null, while company,
              // job title and notes fall back to "".
              Intent intent = new Intent(Intent.ACTION_INSERT);
              intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
              intent.putExtra(ContactsContract.Intents.Insert.NAME, String.format(
                  Locale.getDefault(),
                  "%s %s",
                  firstName,
                  lastName
              ));
              intent.putExtra(ContactsContract.Intents.Insert.PHONE, userBusinessData.getPhone());
              intent.putExtra(ContactsContract.Intents.Insert.EMAIL, userBusinessData.getEmailPro());
              intent.putExtra(ContactsContract.Intents.Insert.COMPANY, !TextUtils.isEmpty(userBusinessData.getCompany()) ? userBusinessData.getCompany() : "");
              intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, !TextUtils.isEmpty(userBusinessData.getJobTitle()) ? userBusinessData.getJobTitle() : "");
              intent.putExtra(ContactsContract.Intents.Insert.NOTES, !TextUtils.isEmpty(userBusinessData.getDescription()) ? userBusinessData.getDescription() : "");
              // Started from the activity AppApplication exposes, not from the row's own context.
              AppApplication
                  .getCompactActivity()
                  .startActivity(intent);
            } catch (Exception exception) {
              AppExceptionManager.getInstance().logException(exception);
            }
          }
        });
      }

      // Card bodies fill the card edge to edge, undoing the 16dp that addDefaultContent may have
      // left on a recycled card.
      messageContent.setContentPadding(
          ConvertUtils.dp2px(0),
          ConvertUtils.dp2px(0),
          ConvertUtils.dp2px(0),
          ConvertUtils.dp2px(0)
      );
      messageContent.removeAllViews();
      messageContent.addView(typeCardBinding.getRoot());
    } catch (Exception exception) {
      AppExceptionManager.getInstance().logException(exception);
    }
  }

  protected String getMessageType(ConversationMessage conversationMessage) {
    // A null or empty type counts as DEFAULT; the holders compare this result with enum names, so
    // any other string draws no body.
    return !TextUtils.isEmpty(conversationMessage.getType()) ? conversationMessage.getType() : MessageType.DEFAULT.name();
  }
  //endregion
}
