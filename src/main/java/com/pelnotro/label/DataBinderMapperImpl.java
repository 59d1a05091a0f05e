package com.pelnotro.label;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.databinding.AccountEmailAddActionsBindingImpl;
import com.pelnotro.label.databinding.AccountEmailAddStep1BindingImpl;
import com.pelnotro.label.databinding.AccountEmailAddStep2BindingImpl;
import com.pelnotro.label.databinding.AccountEmailAddStep3BindingImpl;
import com.pelnotro.label.databinding.AdvertisingScreenBindingImpl;
import com.pelnotro.label.databinding.AppCompactWebFragmentBindingImpl;
import com.pelnotro.label.databinding.AppWebScreenBindingImpl;
import com.pelnotro.label.databinding.BottomNavigationViewBindingImpl;
import com.pelnotro.label.databinding.BusinessChatIncomingContainerBindingImpl;
import com.pelnotro.label.databinding.BusinessChatOutgoingContainerBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationScreenBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationTypeCardBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationTypeTxtBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationsFragmentBindingImpl;
import com.pelnotro.label.databinding.BusinessConversationsItemBindingImpl;
import com.pelnotro.label.databinding.BusinessGoalItemBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginActionsBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginConsentItemBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginHeaderBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginResendBindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep1BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep2BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep3BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep4BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep5BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep6BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep7BindingImpl;
import com.pelnotro.label.databinding.BusinessLoginStep8BindingImpl;
import com.pelnotro.label.databinding.BusinessLogoutContentBindingImpl;
import com.pelnotro.label.databinding.BusinessNotificationsContentBindingImpl;
import com.pelnotro.label.databinding.BusinessSearchContentBindingImpl;
import com.pelnotro.label.databinding.BusinessUserCollapsedBindingImpl;
import com.pelnotro.label.databinding.BusinessUserExpandedBindingImpl;
import com.pelnotro.label.databinding.BusinessUserGoalItemBindingImpl;
import com.pelnotro.label.databinding.BusinessUserItemBindingImpl;
import com.pelnotro.label.databinding.BusinessUserScreenBindingImpl;
import com.pelnotro.label.databinding.BusinessUsersFragmentBindingImpl;
import com.pelnotro.label.databinding.CalendarActionsContentBindingImpl;
import com.pelnotro.label.databinding.CalendarBroadcasterContentBindingImpl;
import com.pelnotro.label.databinding.CalendarEndedTeamsContentBindingImpl;
import com.pelnotro.label.databinding.CalendarEventBottomContentBindingImpl;
import com.pelnotro.label.databinding.CalendarEventContainerBindingImpl;
import com.pelnotro.label.databinding.CalendarFilterChampionshipItemBindingImpl;
import com.pelnotro.label.databinding.CalendarFilterSeasonItemBindingImpl;
import com.pelnotro.label.databinding.CalendarFilterSeasonsContentBindingImpl;
import com.pelnotro.label.databinding.CalendarFragmentBindingImpl;
import com.pelnotro.label.databinding.CalendarGameEndedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameFocusedBindingImpl;
import com.pelnotro.label.databinding.CalendarGameOngoingBindingImpl;
import com.pelnotro.label.databinding.CalendarGameTennisEndedBindingImpl;

/**
 * Maps a numeric layout id and the root view's tag to the binding class for that layout. The id
 * picks the case, and the tag must then name the same layout, so each id and its tag string stay
 * paired one to one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks a view's tag and creates the matching generated binding for the layout ids 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids outside 1 to 50 match no case and reach the null return below. Every case either returns
    // or throws, so no case falls through into the next even though none has a break.
    switch(internalId) {
        // Cases are numbered in the plain character order of the layout names, from account_*
        // through calendar_*. If a number and its tag string drift apart, every view tagged for
        // the affected layout fails the check and throws instead of binding.
        case  1: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException and ends in the exception below with "Received: null". The match
          // is exact: a tag with any other suffix, or with the name of a different layout, is
          // rejected.
          if ("layout/account_email_add_actions_0".equals(tag)) {
            return new AccountEmailAddActionsBindingImpl(component, view);
          }
          // The message uses the bare layout name without the "layout/" prefix and the "_0"
          // suffix, while the received tag is printed in full. A mismatch therefore shows both
          // forms side by side.
          throw new IllegalArgumentException("The tag for account_email_add_actions is invalid. Received: " + tag);
        }
        // The three account_email_add_step_N layouts take consecutive ids 2 to 4, right after
        // account_email_add_actions, because "actions" sorts before "step".
        case  2: {
          if ("layout/account_email_add_step_1_0".equals(tag)) {
            return new AccountEmailAddStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_email_add_step_1 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/account_email_add_step_2_0".equals(tag)) {
            return new AccountEmailAddStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_email_add_step_2 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/account_email_add_step_3_0".equals(tag)) {
            return new AccountEmailAddStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_email_add_step_3 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/advertising_screen_0".equals(tag)) {
            return new AdvertisingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertising_screen is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/app_compact_web_fragment_0".equals(tag)) {
            return new AppCompactWebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_compact_web_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/app_web_screen_0".equals(tag)) {
            return new AppWebScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_web_screen is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bottom_navigation_view_0".equals(tag)) {
            return new BottomNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/business_chat_incoming_container_0".equals(tag)) {
            return new BusinessChatIncomingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_chat_incoming_container is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/business_chat_outgoing_container_0".equals(tag)) {
            return new BusinessChatOutgoingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_chat_outgoing_container is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/business_conversation_screen_0".equals(tag)) {
            return new BusinessConversationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversation_screen is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/business_conversation_type_card_0".equals(tag)) {
            return new BusinessConversationTypeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversation_type_card is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/business_conversation_type_txt_0".equals(tag)) {
            return new BusinessConversationTypeTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversation_type_txt is invalid. Received: " + tag);
        }
        // business_conversations_fragment comes after business_conversation_type_txt because '_'
        // sorts before 's'. Every business_conversation_* name therefore precedes every
        // business_conversations_* name.
        case  14: {
          if ("layout/business_conversations_fragment_0".equals(tag)) {
            return new BusinessConversationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversations_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/business_conversations_item_0".equals(tag)) {
            return new BusinessConversationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_conversations_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/business_goal_item_0".equals(tag)) {
            return new BusinessGoalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_goal_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/business_login_actions_0".equals(tag)) {
            return new BusinessLoginActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_actions is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/business_login_consent_item_0".equals(tag)) {
            return new BusinessLoginConsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_consent_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/business_login_header_0".equals(tag)) {
            return new BusinessLoginHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_header is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/business_login_resend_0".equals(tag)) {
            return new BusinessLoginResendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_resend is invalid. Received: " + tag);
        }
        // The eight business_login_step_N layouts take the consecutive ids 21 to 28, so step N is
        // id 20 + N. For example, step 5 is id 25. Adding or removing a step would move every id
        // after the last step.
        case  21: {
          if ("layout/business_login_step_1_0".equals(tag)) {
            return new BusinessLoginStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_1 is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/business_login_step_2_0".equals(tag)) {
            return new BusinessLoginStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_2 is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/business_login_step_3_0".equals(tag)) {
            return new BusinessLoginStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_3 is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/business_login_step_4_0".equals(tag)) {
            return new BusinessLoginStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_4 is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/business_login_step_5_0".equals(tag)) {
            return new BusinessLoginStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_5 is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/business_login_step_6_0".equals(tag)) {
            return new BusinessLoginStep6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_6 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/business_login_step_7_0".equals(tag)) {
            return new BusinessLoginStep7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_7 is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/business_login_step_8_0".equals(tag)) {
            return new BusinessLoginStep8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_login_step_8 is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/business_logout_content_0".equals(tag)) {
            return new BusinessLogoutContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_logout_content is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/business_notifications_content_0".equals(tag)) {
            return new BusinessNotificationsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_notifications_content is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/business_search_content_0".equals(tag)) {
            return new BusinessSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_search_content is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/business_user_collapsed_0".equals(tag)) {
            return new BusinessUserCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_collapsed is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/business_user_expanded_0".equals(tag)) {
            return new BusinessUserExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_expanded is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/business_user_goal_item_0".equals(tag)) {
            return new BusinessUserGoalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_goal_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/business_user_item_0".equals(tag)) {
            return new BusinessUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/business_user_screen_0".equals(tag)) {
            return new BusinessUserScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_user_screen is invalid. Received: " + tag);
        }
        // business_users_fragment follows the business_user_* layouts for the same reason as the
        // conversation layouts: "user_" sorts before "users".
        case  37: {
          if ("layout/business_users_fragment_0".equals(tag)) {
            return new BusinessUsersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_users_fragment is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/calendar_actions_content_0".equals(tag)) {
            return new CalendarActionsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_actions_content is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/calendar_broadcaster_content_0".equals(tag)) {
            return new CalendarBroadcasterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_broadcaster_content is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/calendar_ended_teams_content_0".equals(tag)) {
            return new CalendarEndedTeamsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_ended_teams_content is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/calendar_event_bottom_content_0".equals(tag)) {
            return new CalendarEventBottomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_bottom_content is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/calendar_event_container_0".equals(tag)) {
            return new CalendarEventContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_container is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/calendar_filter_championship_item_0".equals(tag)) {
            return new CalendarFilterChampionshipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_filter_championship_item is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/calendar_filter_season_item_0".equals(tag)) {
            return new CalendarFilterSeasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_filter_season_item is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/calendar_filter_seasons_content_0".equals(tag)) {
            return new CalendarFilterSeasonsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_filter_seasons_content is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/calendar_fragment_0".equals(tag)) {
            return new CalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/calendar_game_ended_0".equals(tag)) {
            return new CalendarGameEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_ended is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/calendar_game_focused_0".equals(tag)) {
            return new CalendarGameFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_focused is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/calendar_game_ongoing_0".equals(tag)) {
            return new CalendarGameOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_ongoing is invalid. Received: " + tag);
        }
        // calendar_game_tennis_ended comes after calendar_game_ongoing because "tennis" sorts
        // after "ongoing", not because of anything shared with calendar_game_ended at id 47. Id 50
        // is the last one this method handles.
        case  50: {
          if ("layout/calendar_game_tennis_ended_0".equals(tag)) {
            return new CalendarGameTennisEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_game_tennis_ended is invalid. Received: " + tag);
        }
    }
    // Null is reached only for an id with no case. A known id with a wrong or missing tag never
    // gets here, because it throws inside its case.
    return null;
  }

}
