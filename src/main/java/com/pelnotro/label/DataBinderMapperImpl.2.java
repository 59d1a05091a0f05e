package com.pelnotro.label;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.CalendarGameTennisFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameTennisOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameTennisUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyEndedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameVolleyUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarHeaderContentBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameEndedBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarNonGameUpcomingBindingImpl;
import com.pelnotro.label.databinding.CalendarPastContainerBindingImpl;
import com.pelnotro.label.databinding.CalendarSectionHeaderBindingImpl;
import com.pelnotro.label.databinding.CalendarSetContentBindingImpl;
import com.pelnotro.label.databinding.CameraColorItemBindingImpl;
import com.pelnotro.label.databinding.CameraFontItemBindingImpl;
import com.pelnotro.label.databinding.CameraPreviewScreenBindingImpl;
import com.pelnotro.label.databinding.CameraScreenBindingImpl;
import com.pelnotro.label.databinding.CameraStickersScreenBindingImpl;
import com.pelnotro.label.databinding.CameraToolStickerItemBindingImpl;
import com.pelnotro.label.databinding.CameraTxtScreenBindingImpl;
import com.pelnotro.label.databinding.ChatAdminMessageBindingImpl;
import com.pelnotro.label.databinding.ChatDateContentBindingImpl;
import com.pelnotro.label.databinding.ChatUserMessageBindingImpl;
import com.pelnotro.label.databinding.ConsentsDialogBindingImpl;
import com.pelnotro.label.databinding.ConsentsItemBindingImpl;
import com.pelnotro.label.databinding.ConsentsLoadingContentBindingImpl;
import com.pelnotro.label.databinding.ConsentsScreenBindingImpl;
import com.pelnotro.label.databinding.DealItemBindingImpl;
import com.pelnotro.label.databinding.DealsFragmentBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountConfirmContentBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountMultiOrgItemBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountMultiOrgsContentBindingImpl;
import com.pelnotro.label.databinding.DeleteAccountSsoExternalContentBindingImpl;
import com.pelnotro.label.databinding.EmailsManagerItemRowBindingImpl;
import com.pelnotro.label.databinding.EmailsManagerScreenBindingImpl;
import com.pelnotro.label.databinding.EventCenterActionsContentBindingImpl;
import com.pelnotro.label.databinding.EventCenterScreenBindingImpl;
import com.pelnotro.label.databinding.EventChatFragmentBindingImpl;
import com.pelnotro.label.databinding.EventGamesFragmentBindingImpl;
import com.pelnotro.label.databinding.EventHeaderGameItemBindingImpl;
import com.pelnotro.label.databinding.EventHeaderNonGameItemBindingImpl;
import com.pelnotro.label.databinding.EventHeaderSmallGameItemBindingImpl;
import com.pelnotro.label.databinding.EventHeaderSmallNonGameItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewCardItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewCardsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewChatBindingImpl;
import com.pelnotro.label.databinding.EventOverviewDescriptionBindingImpl;

/**
 * Resolves a view to its binding class from a layout identifier plus the tag stored on that view.
 * Only identifiers 51 to 100 are handled in this method. A matching pair builds a new binding, a
 * mismatched tag throws, and any other identifier returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout identifiers 51 to 100 to their generated binding implementations,
   * validating each view's tag; returns null for any other identifier.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next. A new
    // case must keep that shape. Its number must not repeat an existing one, or the switch will
    // not compile.
    switch(internalId) {
          // The identifier and the tag string in each case must name the same layout. If a number
          // is paired with another layout's tag, every view of that layout fails the check below
          // and throws instead of binding.
          case  51: {
          // The literal is the receiver of equals, so a view with no tag (null) compares as false
          // and reaches the throw instead of raising a NullPointerException. The match is exact
          // and case-sensitive, so a tag for the same layout with a suffix other than _0 is also
          // rejected.
          if ("layout/calendar_game_tennis_focused_0".equals(tag)) {
            // The component and view are passed to the binding unchanged. The view is the same one
            // whose tag was just checked.
            return new CalendarGameTennisFocusedBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, keeps a tag mismatch distinct from an
          // identifier this method does not cover. The message carries the received tag, which
          // prints as "null" when the view had none.
          throw new IllegalArgumentException("The tag for calendar_game_tennis_focused is invalid. Received: " + tag);
        }
          case  52: {
          if ("layout/calendar_game_tennis_ongoing_0".equals(tag)) {
            return new CalendarGameTennisOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_tennis_ongoing is invalid. Received: " + tag);
        }
          case  53: {
          if ("layout/calendar_game_tennis_upcoming_0".equals(tag)) {
            return new CalendarGameTennisUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_tennis_upcoming is invalid. Received: " + tag);
        }
          case  54: {
          if ("layout/calendar_game_upcoming_0".equals(tag)) {
            return new CalendarGameUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_upcoming is invalid. Received: " + tag);
        }
          case  55: {
          if ("layout/calendar_game_volley_ended_0".equals(tag)) {
            return new CalendarGameVolleyEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_ended is invalid. Received: " + tag);
        }
          case  56: {
          if ("layout/calendar_game_volley_focused_0".equals(tag)) {
            return new CalendarGameVolleyFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_focused is invalid. Received: " + tag);
        }
          case  57: {
          if ("layout/calendar_game_volley_ongoing_0".equals(tag)) {
            return new CalendarGameVolleyOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_ongoing is invalid. Received: " + tag);
        }
          case  58: {
          if ("layout/calendar_game_volley_upcoming_0".equals(tag)) {
            return new CalendarGameVolleyUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_volley_upcoming is invalid. Received: " + tag);
        }
          // Worked case: identifier 59 with tag "layout/calendar_header_content_0" yields a
          // CalendarHeaderContentBindingImpl. Identifier 59 with
          // "layout/calendar_non_game_ended_0" throws, naming calendar_header_content and echoing
          // the received tag.
          case  59: {
          if ("layout/calendar_header_content_0".equals(tag)) {
            return new CalendarHeaderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_header_content is invalid. Received: " + tag);
        }
          case  60: {
          if ("layout/calendar_non_game_ended_0".equals(tag)) {
            return new CalendarNonGameEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_ended is invalid. Received: " + tag);
        }
          case  61: {
          if ("layout/calendar_non_game_focused_0".equals(tag)) {
            return new CalendarNonGameFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_focused is invalid. Received: " + tag);
        }
          case  62: {
          if ("layout/calendar_non_game_ongoing_0".equals(tag)) {
            return new CalendarNonGameOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_ongoing is invalid. Received: " + tag);
        }
          case  63: {
          if ("layout/calendar_non_game_upcoming_0".equals(tag)) {
            return new CalendarNonGameUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_non_game_upcoming is invalid. Received: " + tag);
        }
          case  64: {
          if ("layout/calendar_past_container_0".equals(tag)) {
            return new CalendarPastContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_past_container is invalid. Received: " + tag);
        }
          case  65: {
          if ("layout/calendar_section_header_0".equals(tag)) {
            return new CalendarSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_section_header is invalid. Received: " + tag);
        }
          case  66: {
          if ("layout/calendar_set_content_0".equals(tag)) {
            return new CalendarSetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_set_content is invalid. Received: " + tag);
        }
          case  67: {
          if ("layout/camera_color_item_0".equals(tag)) {
            return new CameraColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_color_item is invalid. Received: " + tag);
        }
          case  68: {
          if ("layout/camera_font_item_0".equals(tag)) {
            return new CameraFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_font_item is invalid. Received: " + tag);
        }
          case  69: {
          if ("layout/camera_preview_screen_0".equals(tag)) {
            return new CameraPreviewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_preview_screen is invalid. Received: " + tag);
        }
          case  70: {
          if ("layout/camera_screen_0".equals(tag)) {
            return new CameraScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_screen is invalid. Received: " + tag);
        }
          case  71: {
          if ("layout/camera_stickers_screen_0".equals(tag)) {
            return new CameraStickersScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_stickers_screen is invalid. Received: " + tag);
        }
          case  72: {
          if ("layout/camera_tool_sticker_item_0".equals(tag)) {
            return new CameraToolStickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_tool_sticker_item is invalid. Received: " + tag);
        }
          case  73: {
          if ("layout/camera_txt_screen_0".equals(tag)) {
            return new CameraTxtScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_txt_screen is invalid. Received: " + tag);
        }
          case  74: {
          if ("layout/chat_admin_message_0".equals(tag)) {
            return new ChatAdminMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_admin_message is invalid. Received: " + tag);
        }
          case  75: {
          if ("layout/chat_date_content_0".equals(tag)) {
            return new ChatDateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_date_content is invalid. Received: " + tag);
        }
          case  76: {
          if ("layout/chat_user_message_0".equals(tag)) {
            return new ChatUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_user_message is invalid. Received: " + tag);
        }
          case  77: {
          if ("layout/consents_dialog_0".equals(tag)) {
            return new ConsentsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_dialog is invalid. Received: " + tag);
        }
          case  78: {
          if ("layout/consents_item_0".equals(tag)) {
            return new ConsentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_item is invalid. Received: " + tag);
        }
          case  79: {
          if ("layout/consents_loading_content_0".equals(tag)) {
            return new ConsentsLoadingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_loading_content is invalid. Received: " + tag);
        }
          case  80: {
          if ("layout/consents_screen_0".equals(tag)) {
            return new ConsentsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_screen is invalid. Received: " + tag);
        }
          // deal_item comes before deals_fragment because the underscore sorts ahead of the letter
          // s. The same rule puts delete_account_multi_org_item before
          // delete_account_multi_orgs_content.
          case  81: {
          if ("layout/deal_item_0".equals(tag)) {
            return new DealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_item is invalid. Received: " + tag);
        }
          case  82: {
          if ("layout/deals_fragment_0".equals(tag)) {
            return new DealsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_fragment is invalid. Received: " + tag);
        }
          case  83: {
          if ("layout/delete_account_confirm_content_0".equals(tag)) {
            return new DeleteAccountConfirmContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_confirm_content is invalid. Received: " + tag);
        }
          case  84: {
          if ("layout/delete_account_multi_org_item_0".equals(tag)) {
            return new DeleteAccountMultiOrgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_multi_org_item is invalid. Received: " + tag);
        }
          case  85: {
          if ("layout/delete_account_multi_orgs_content_0".equals(tag)) {
            return new DeleteAccountMultiOrgsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_multi_orgs_content is invalid. Received: " + tag);
        }
          case  86: {
          if ("layout/delete_account_sso_external_content_0".equals(tag)) {
            return new DeleteAccountSsoExternalContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_sso_external_content is invalid. Received: " + tag);
        }
          case  87: {
          if ("layout/emails_manager_item_row_0".equals(tag)) {
            return new EmailsManagerItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emails_manager_item_row is invalid. Received: " + tag);
        }
          case  88: {
          if ("layout/emails_manager_screen_0".equals(tag)) {
            return new EmailsManagerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emails_manager_screen is invalid. Received: " + tag);
        }
          case  89: {
          if ("layout/event_center_actions_content_0".equals(tag)) {
            return new EventCenterActionsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_center_actions_content is invalid. Received: " + tag);
        }
          case  90: {
          if ("layout/event_center_screen_0".equals(tag)) {
            return new EventCenterScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_center_screen is invalid. Received: " + tag);
        }
          case  91: {
          if ("layout/event_chat_fragment_0".equals(tag)) {
            return new EventChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_chat_fragment is invalid. Received: " + tag);
        }
          case  92: {
          if ("layout/event_games_fragment_0".equals(tag)) {
            return new EventGamesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_games_fragment is invalid. Received: " + tag);
        }
          case  93: {
          if ("layout/event_header_game_item_0".equals(tag)) {
            return new EventHeaderGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_game_item is invalid. Received: " + tag);
        }
          case  94: {
          if ("layout/event_header_non_game_item_0".equals(tag)) {
            return new EventHeaderNonGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_non_game_item is invalid. Received: " + tag);
        }
          case  95: {
          if ("layout/event_header_small_game_item_0".equals(tag)) {
            return new EventHeaderSmallGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_small_game_item is invalid. Received: " + tag);
        }
          case  96: {
          if ("layout/event_header_small_non_game_item_0".equals(tag)) {
            return new EventHeaderSmallNonGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_header_small_non_game_item is invalid. Received: " + tag);
        }
          case  97: {
          if ("layout/event_overview_card_item_0".equals(tag)) {
            return new EventOverviewCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_card_item is invalid. Received: " + tag);
        }
          case  98: {
          if ("layout/event_overview_cards_0".equals(tag)) {
            return new EventOverviewCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_cards is invalid. Received: " + tag);
        }
          case  99: {
          if ("layout/event_overview_chat_0".equals(tag)) {
            return new EventOverviewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_chat is invalid. Received: " + tag);
        }
          // 100 is the highest identifier handled here. A layout numbered above it needs its own
          // case added to this switch; otherwise its number reaches the default branch and yields
          // null.
          case  100: {
          if ("layout/event_overview_description_0".equals(tag)) {
            return new EventOverviewDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_description is invalid. Received: " + tag);
        }
      // Any identifier below 51 or above 100 lands here, including 0 and negative values. The tag
      // is never examined on this path, so a null result means the number is out of range, not
      // that the tag was bad.
      default:
        return null;
    }
  }
}
