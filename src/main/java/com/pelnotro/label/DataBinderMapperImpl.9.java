package com.pelnotro.label;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.SubscriberCardResendStepOneBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardsFragmentBindingImpl;
import com.pelnotro.label.databinding.TicketDetailsItemBindingImpl;
import com.pelnotro.label.databinding.TicketDetailsScreenBindingImpl;
import com.pelnotro.label.databinding.TicketEventItemBindingImpl;
import com.pelnotro.label.databinding.TicketInfoItemBindingImpl;
import com.pelnotro.label.databinding.TicketItemBindingImpl;
import com.pelnotro.label.databinding.TicketMoreInfoBindingImpl;
import com.pelnotro.label.databinding.TicketMoreOptionsBindingImpl;
import com.pelnotro.label.databinding.TicketOptionDematerializeBindingImpl;
import com.pelnotro.label.databinding.TicketOptionDonateBindingImpl;
import com.pelnotro.label.databinding.TicketOptionLendBindingImpl;
import com.pelnotro.label.databinding.TicketOptionRenameBindingImpl;
import com.pelnotro.label.databinding.TicketOptionResellBankBindingImpl;
import com.pelnotro.label.databinding.TicketOptionScreenBindingImpl;
import com.pelnotro.label.databinding.TicketOptionSellBindingImpl;
import com.pelnotro.label.databinding.TicketOptionSellUpdateBindingImpl;
import com.pelnotro.label.databinding.TicketOptionTransferBindingImpl;
import com.pelnotro.label.databinding.TicketsAccountsContentBindingImpl;
import com.pelnotro.label.databinding.TicketsBarecodeFullScreenBindingImpl;
import com.pelnotro.label.databinding.TicketsEmailItemBindingImpl;
import com.pelnotro.label.databinding.TicketsFragmentBindingImpl;
import com.pelnotro.label.databinding.ToolbarAppBindingImpl;
import com.pelnotro.label.databinding.ToolbarAppBrandedBindingImpl;
import com.pelnotro.label.databinding.ToolbarContentBusinessBindingImpl;
import com.pelnotro.label.databinding.ToolbarContentLogoBindingImpl;
import com.pelnotro.label.databinding.ToolbarContentUserBindingImpl;
import com.pelnotro.label.databinding.UserAchievementItemBindingImpl;
import com.pelnotro.label.databinding.UserFavoriteItemBindingImpl;
import com.pelnotro.label.databinding.UserLevelItemBindingImpl;
import com.pelnotro.label.databinding.UserLevelsScreenBindingImpl;
import com.pelnotro.label.databinding.UserNotificationItemBindingImpl;
import com.pelnotro.label.databinding.UserNotificationsScreenBindingImpl;
import com.pelnotro.label.databinding.UserRankingScreenBindingImpl;
import com.pelnotro.label.databinding.UserRuleItemBindingImpl;
import com.pelnotro.label.databinding.UserRulesScreenBindingImpl;
import com.pelnotro.label.databinding.UserSettingsItemRowBindingImpl;
import com.pelnotro.label.databinding.UserSettingsLocationContentBindingImpl;
import com.pelnotro.label.databinding.UserSettingsNotificationsContentBindingImpl;
import com.pelnotro.label.databinding.UserSettingsScreenBindingImpl;
import com.pelnotro.label.databinding.UserTicketingBlockContentBindingImpl;
import com.pelnotro.label.databinding.UserTicketingBlockItemBindingImpl;
import com.pelnotro.label.databinding.UserTicketingItemBindingImpl;
import com.pelnotro.label.databinding.UserTicketingMItemBindingImpl;
import com.pelnotro.label.databinding.UserTicketingScreenBindingImpl;
import com.pelnotro.label.databinding.UserTransactionItemBindingImpl;
import com.pelnotro.label.databinding.UserTransactionsScreenBindingImpl;
import com.pelnotro.label.databinding.VideoDailyMotionScreenBindingImpl;
import com.pelnotro.label.databinding.VideoScreenBindingImpl;
import com.pelnotro.label.databinding.VideoYoutubeScreenBindingImpl;
import com.pelnotro.label.databinding.WebTvFragmentBindingImpl;
import com.pelnotro.label.databinding.WebTvItemBindingImpl;
import com.pelnotro.label.databinding.WebTvTagItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Data binding mapper for this module. It maps layout ids to internal ids, and view tags to
  * generated binding implementations. Layout and variable ids it does not handle return null or 0,
  * and collectDependencies supplies the base adapters mapper as its dependency.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These internal ids run without gaps from 401 to 453. Through the block split in getDataBinder,
   * 401 to 450 are handled by internalGetViewDataBinding8 and 451 to 453 by
   * internalGetViewDataBinding9. If a value is moved across 450/451, its case must move to the
   * other helper too, or the lookup will return null.
   */
  private static final int LAYOUT_SUBSCRIBERCARDRESENDSTEPONE = 401;

  private static final int LAYOUT_SUBSCRIBERCARDSFRAGMENT = 402;

  private static final int LAYOUT_TICKETDETAILSITEM = 403;

  private static final int LAYOUT_TICKETDETAILSSCREEN = 404;

  private static final int LAYOUT_TICKETEVENTITEM = 405;

  private static final int LAYOUT_TICKETINFOITEM = 406;

  private static final int LAYOUT_TICKETITEM = 407;

  private static final int LAYOUT_TICKETMOREINFO = 408;

  private static final int LAYOUT_TICKETMOREOPTIONS = 409;

  private static final int LAYOUT_TICKETOPTIONDEMATERIALIZE = 410;

  private static final int LAYOUT_TICKETOPTIONDONATE = 411;

  private static final int LAYOUT_TICKETOPTIONLEND = 412;

  private static final int LAYOUT_TICKETOPTIONRENAME = 413;

  private static final int LAYOUT_TICKETOPTIONRESELLBANK = 414;

  private static final int LAYOUT_TICKETOPTIONSCREEN = 415;

  private static final int LAYOUT_TICKETOPTIONSELL = 416;

  private static final int LAYOUT_TICKETOPTIONSELLUPDATE = 417;

  private static final int LAYOUT_TICKETOPTIONTRANSFER = 418;

  private static final int LAYOUT_TICKETSACCOUNTSCONTENT = 419;

  private static final int LAYOUT_TICKETSBARECODEFULLSCREEN = 420;

  private static final int LAYOUT_TICKETSEMAILITEM = 421;

  private static final int LAYOUT_TICKETSFRAGMENT = 422;

  private static final int LAYOUT_TOOLBARAPP = 423;

  private static final int LAYOUT_TOOLBARAPPBRANDED = 424;

  private static final int LAYOUT_TOOLBARCONTENTBUSINESS = 425;

  private static final int LAYOUT_TOOLBARCONTENTLOGO = 426;

  private static final int LAYOUT_TOOLBARCONTENTUSER = 427;

  private static final int LAYOUT_USERACHIEVEMENTITEM = 428;

  private static final int LAYOUT_USERFAVORITEITEM = 429;

  private static final int LAYOUT_USERLEVELITEM = 430;

  private static final int LAYOUT_USERLEVELSSCREEN = 431;

  private static final int LAYOUT_USERNOTIFICATIONITEM = 432;

  private static final int LAYOUT_USERNOTIFICATIONSSCREEN = 433;

  private static final int LAYOUT_USERRANKINGSCREEN = 434;

  private static final int LAYOUT_USERRULEITEM = 435;

  private static final int LAYOUT_USERRULESSCREEN = 436;

  private static final int LAYOUT_USERSETTINGSITEMROW = 437;

  private static final int LAYOUT_USERSETTINGSLOCATIONCONTENT = 438;

  private static final int LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT = 439;

  private static final int LAYOUT_USERSETTINGSSCREEN = 440;

  private static final int LAYOUT_USERTICKETINGBLOCKCONTENT = 441;

  private static final int LAYOUT_USERTICKETINGBLOCKITEM = 442;

  private static final int LAYOUT_USERTICKETINGITEM = 443;

  private static final int LAYOUT_USERTICKETINGMITEM = 444;

  private static final int LAYOUT_USERTICKETINGSCREEN = 445;

  private static final int LAYOUT_USERTRANSACTIONITEM = 446;

  private static final int LAYOUT_USERTRANSACTIONSSCREEN = 447;

  private static final int LAYOUT_VIDEODAILYMOTIONSCREEN = 448;

  private static final int LAYOUT_VIDEOSCREEN = 449;

  private static final int LAYOUT_VIDEOYOUTUBESCREEN = 450;

  private static final int LAYOUT_WEBTVFRAGMENT = 451;

  private static final int LAYOUT_WEBTVITEM = 452;

  private static final int LAYOUT_WEBTVTAGITEM = 453;

  /**
   * 453 is only the starting capacity, matching the highest internal id. It is not a limit, and
   * the array still grows if more keys are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(453);

  /**
   * Handles internal ids 401 to 450. Each case builds its binding only when the view tag exactly
   * matches that layout's "layout/..._0" string. Any other tag throws IllegalArgumentException,
   * and the message includes the tag it received. An id with no case here falls through and
   * returns null.
   */
  private final  ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SUBSCRIBERCARDRESENDSTEPONE: {
        // equals is called on the string literal, so a null tag would fail the match instead of
        // throwing NullPointerException. getDataBinder already rejects a null tag before calling
        // this.
        if ("layout/subscriber_card_resend_step_one_0".equals(tag)) {
          return new SubscriberCardResendStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_resend_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBERCARDSFRAGMENT: {
        if ("layout/subscriber_cards_fragment_0".equals(tag)) {
          return new SubscriberCardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_cards_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETDETAILSITEM: {
        if ("layout/ticket_details_item_0".equals(tag)) {
          return new TicketDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETDETAILSSCREEN: {
        if ("layout/ticket_details_screen_0".equals(tag)) {
          return new TicketDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_details_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETEVENTITEM: {
        if ("layout/ticket_event_item_0".equals(tag)) {
          return new TicketEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETINFOITEM: {
        if ("layout/ticket_info_item_0".equals(tag)) {
          return new TicketInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETITEM: {
        if ("layout/ticket_item_0".equals(tag)) {
          return new TicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETMOREINFO: {
        if ("layout/ticket_more_info_0".equals(tag)) {
          return new TicketMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETMOREOPTIONS: {
        if ("layout/ticket_more_options_0".equals(tag)) {
          return new TicketMoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONDEMATERIALIZE: {
        if ("layout/ticket_option_dematerialize_0".equals(tag)) {
          return new TicketOptionDematerializeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_dematerialize is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONDONATE: {
        if ("layout/ticket_option_donate_0".equals(tag)) {
          return new TicketOptionDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONLEND: {
        if ("layout/ticket_option_lend_0".equals(tag)) {
          return new TicketOptionLendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_lend is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONRENAME: {
        if ("layout/ticket_option_rename_0".equals(tag)) {
          return new TicketOptionRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONRESELLBANK: {
        if ("layout/ticket_option_resell_bank_0".equals(tag)) {
          return new TicketOptionResellBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_resell_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONSCREEN: {
        if ("layout/ticket_option_screen_0".equals(tag)) {
          return new TicketOptionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONSELL: {
        if ("layout/ticket_option_sell_0".equals(tag)) {
          return new TicketOptionSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONSELLUPDATE: {
        if ("layout/ticket_option_sell_update_0".equals(tag)) {
          return new TicketOptionSellUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_sell_update is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETOPTIONTRANSFER: {
        if ("layout/ticket_option_transfer_0".equals(tag)) {
          return new TicketOptionTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_option_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSACCOUNTSCONTENT: {
        if ("layout/tickets_accounts_content_0".equals(tag)) {
          return new TicketsAccountsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_accounts_content is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSBARECODEFULLSCREEN: {
        if ("layout/tickets_barecode_full_screen_0".equals(tag)) {
          return new TicketsBarecodeFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_barecode_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSEMAILITEM: {
        if ("layout/tickets_email_item_0".equals(tag)) {
          return new TicketsEmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_email_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSFRAGMENT: {
        if ("layout/tickets_fragment_0".equals(tag)) {
          return new TicketsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARAPP: {
        if ("layout/toolbar_app_0".equals(tag)) {
          return new ToolbarAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_app is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARAPPBRANDED: {
        if ("layout/toolbar_app_branded_0".equals(tag)) {
          return new ToolbarAppBrandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_app_branded is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCONTENTBUSINESS: {
        if ("layout/toolbar_content_business_0".equals(tag)) {
          return new ToolbarContentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_business is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCONTENTLOGO: {
        if ("layout/toolbar_content_logo_0".equals(tag)) {
          return new ToolbarContentLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCONTENTUSER: {
        if ("layout/toolbar_content_user_0".equals(tag)) {
          return new ToolbarContentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_user is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACHIEVEMENTITEM: {
        if ("layout/user_achievement_item_0".equals(tag)) {
          return new UserAchievementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_achievement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFAVORITEITEM: {
        if ("layout/user_favorite_item_0".equals(tag)) {
          return new UserFavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_favorite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLEVELITEM: {
        if ("layout/user_level_item_0".equals(tag)) {
          return new UserLevelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_level_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLEVELSSCREEN: {
        if ("layout/user_levels_screen_0".equals(tag)) {
          return new UserLevelsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_levels_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTIFICATIONITEM: {
        if ("layout/user_notification_item_0".equals(tag)) {
          return new UserNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTIFICATIONSSCREEN: {
        if ("layout/user_notifications_screen_0".equals(tag)) {
          return new UserNotificationsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notifications_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRANKINGSCREEN: {
        if ("layout/user_ranking_screen_0".equals(tag)) {
          return new UserRankingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ranking_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRULEITEM: {
        if ("layout/user_rule_item_0".equals(tag)) {
          return new UserRuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_rule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRULESSCREEN: {
        if ("layout/user_rules_screen_0".equals(tag)) {
          return new UserRulesScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_rules_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGSITEMROW: {
        if ("layout/user_settings_item_row_0".equals(tag)) {
          return new UserSettingsItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGSLOCATIONCONTENT: {
        if ("layout/user_settings_location_content_0".equals(tag)) {
          return new UserSettingsLocationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_location_content is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGSNOTIFICATIONSCONTENT: {
        if ("layout/user_settings_notifications_content_0".equals(tag)) {
          return new UserSettingsNotificationsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_notifications_content is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGSSCREEN: {
        if ("layout/user_settings_screen_0".equals(tag)) {
          return new UserSettingsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTICKETINGBLOCKCONTENT: {
        if ("layout/user_ticketing_block_content_0".equals(tag)) {
          return new UserTicketingBlockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_block_content is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTICKETINGBLOCKITEM: {
        if ("layout/user_ticketing_block_item_0".equals(tag)) {
          return new UserTicketingBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_block_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTICKETINGITEM: {
        if ("layout/user_ticketing_item_0".equals(tag)) {
          return new UserTicketingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTICKETINGMITEM: {
        if ("layout/user_ticketing_m_item_0".equals(tag)) {
          return new UserTicketingMItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_m_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTICKETINGSCREEN: {
        if ("layout/user_ticketing_screen_0".equals(tag)) {
          return new UserTicketingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ticketing_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTRANSACTIONITEM: {
        if ("layout/user_transaction_item_0".equals(tag)) {
          return new UserTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTRANSACTIONSSCREEN: {
        if ("layout/user_transactions_screen_0".equals(tag)) {
          return new UserTransactionsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_transactions_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODAILYMOTIONSCREEN: {
        if ("layout/video_daily_motion_screen_0".equals(tag)) {
          return new VideoDailyMotionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_daily_motion_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSCREEN: {
        if ("layout/video_screen_0".equals(tag)) {
          return new VideoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOYOUTUBESCREEN: {
        if ("layout/video_youtube_screen_0".equals(tag)) {
          return new VideoYoutubeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_youtube_screen is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 451 to 453, with the same exact-tag rule as helper 8. Any other id
   * returns null.
   */
  private final  ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_WEBTVFRAGMENT: {
        if ("layout/web_tv_fragment_0".equals(tag)) {
          return new WebTvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTVITEM: {
        if ("layout/web_tv_item_0".equals(tag)) {
          return new WebTvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTVTAGITEM: {
        if ("layout/web_tv_tag_item_0".equals(tag)) {
          return new WebTvTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_tv_tag_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Converts the public layout id to an internal id, requires a tag on the view, and sends the
   * call to the helper that owns that block of 50 ids. It returns null when the layout id is
   * unknown or the block index is outside 0 to 9.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. So 0 means "layout not handled by
    // this mapper", and internal ids must stay above 0 for the check below to work.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag decides which layout variant the view came from, so it has to be read before
      // dispatching. A null tag is only an error for layouts this mapper handles; unknown layout
      // ids return null before the tag is read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
      }
    }
    // Also reached when the block index has no case, so any internal id above 500 ends up here and
    // returns null.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views. A null or empty array returns null
   * before any lookup. Only views[0] has its tag checked. For a handled layout a null tag throws;
   * in every other path the shown code returns null, since none of the internal ids here are
   * dispatched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] cannot be out of range here because the length check above has already passed. A
      // null element in the array would still throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout id. Both a null tag and an unknown tag
   * return 0, the same "not found" value that the layout lookup table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check above is needed because the returned Integer is unboxed in the next line.
    // Without it, a missing key would throw NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable's name by its local id. No default is applied, so an id with no
   * entry gives whatever the lookup returns for a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding the base adapters mapper from the data
   * binding library. The capacity of 1 matches the single dependency added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps tag strings such as "layout/ticket_item_0" to layout ids for getLayoutId. Being a static
   * nested class, its map is created only when the class is first used, on the first getLayoutId
   * call with a non-null tag. 453 is again only the starting capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(453);

  }
}
