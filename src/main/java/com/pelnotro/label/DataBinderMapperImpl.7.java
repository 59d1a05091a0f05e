package com.pelnotro.label;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.RewardExperiencePopup4BindingImpl;
import com.pelnotro.label.databinding.RewardExperienceScreenBindingImpl;
import com.pelnotro.label.databinding.RewardHeaderContentBindingImpl;
import com.pelnotro.label.databinding.RewardHelpContentBindingImpl;
import com.pelnotro.label.databinding.RewardHelpItemBindingImpl;
import com.pelnotro.label.databinding.RewardHelpSmallItemBindingImpl;
import com.pelnotro.label.databinding.RewardOffersFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardOrderBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup1BindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup2BindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup3BindingImpl;
import com.pelnotro.label.databinding.RewardOrderPopup4BindingImpl;
import com.pelnotro.label.databinding.RewardOrderScreenBindingImpl;
import com.pelnotro.label.databinding.RewardStatusContactContentBindingImpl;
import com.pelnotro.label.databinding.RewardStatusEshopCodeBindingImpl;
import com.pelnotro.label.databinding.RewardStatusScreenBindingImpl;
import com.pelnotro.label.databinding.RewardStatusVoucherBarecodeBindingImpl;
import com.pelnotro.label.databinding.RewardStatusVoucherQrcodeBindingImpl;
import com.pelnotro.label.databinding.RewardTimeLeftContentBindingImpl;
import com.pelnotro.label.databinding.RewardTimeLeftSmallContentBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateBarecodeBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateNormalBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivatePopupBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateQrcodeBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherActivateScreenBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardVoucherPopup1BindingImpl;
import com.pelnotro.label.databinding.RewardVoucherPopup2BindingImpl;
import com.pelnotro.label.databinding.RewardVoucherScreenBindingImpl;
import com.pelnotro.label.databinding.RewardsFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardsHistoryFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardsHistoryItemBindingImpl;
import com.pelnotro.label.databinding.RewardsOffersItemBindingImpl;
import com.pelnotro.label.databinding.RewardsPurchasedFragmentBindingImpl;
import com.pelnotro.label.databinding.RewardsPurchasedItemBindingImpl;
import com.pelnotro.label.databinding.RewardsTabContentBindingImpl;
import com.pelnotro.label.databinding.RgpdConsentFragmentBindingImpl;
import com.pelnotro.label.databinding.RosterDetailItemBindingImpl;
import com.pelnotro.label.databinding.RosterDetailsScreenBindingImpl;
import com.pelnotro.label.databinding.RosterItemBindingImpl;
import com.pelnotro.label.databinding.RosterSearchItemBindingImpl;
import com.pelnotro.label.databinding.RosterSearchScreenBindingImpl;
import com.pelnotro.label.databinding.RosterStatsPerformanceItemBindingImpl;
import com.pelnotro.label.databinding.RosterStatsPersonalItemBindingImpl;
import com.pelnotro.label.databinding.RostersFragmentBindingImpl;
import com.pelnotro.label.databinding.RostersPositionContentBindingImpl;
import com.pelnotro.label.databinding.RsvpParticipantsFragmentBindingImpl;
import com.pelnotro.label.databinding.RsvpParticpantItemBindingImpl;
import com.pelnotro.label.databinding.RsvpSmallUserIconBindingImpl;
import com.pelnotro.label.databinding.SecondaryMenuCenteredItemBindingImpl;

/**
 * Turns a layout id plus the root view's tag into the binding class for that layout. Each
 * successful call builds a new binding from the given component and view. Nothing is cached here,
 * so two calls for the same view give two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 301..350 to their bindings after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 301 through 350 are handled, each by exactly one case. Every case ends in either a
    // return or a throw, so no case falls through into the next one.
    switch(internalId) {
      // Each case pairs three names that must stay in step: the id, the tag string "layout/" +
      // layout name + "_0", and the binding class. Renaming a layout without updating its tag
      // string makes every lookup of that id throw.
      case 301: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. The view then reaches the throw below, and the message reads
        // "Received: null".
        if ("layout/reward_experience_popup_4_0".equals(tag)) {
          return new RewardExperiencePopup4BindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a tag mismatch separate from an unknown
        // id, which returns null at the end. Without it, a view whose tag names another layout
        // could be handed a binding built for the wrong view tree.
        throw new IllegalArgumentException("The tag for reward_experience_popup_4 is invalid. Received: " + tag);
      }
      case 302: {
        // The match is exact and case-sensitive. A tag with a different suffix after the layout
        // name fails just as a wholly different name does.
        if ("layout/reward_experience_screen_0".equals(tag)) {
          return new RewardExperienceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_screen is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/reward_header_content_0".equals(tag)) {
          return new RewardHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_header_content is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/reward_help_content_0".equals(tag)) {
          return new RewardHelpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_content is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/reward_help_item_0".equals(tag)) {
          return new RewardHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_item is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/reward_help_small_item_0".equals(tag)) {
          return new RewardHelpSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_help_small_item is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/reward_offers_fragment_0".equals(tag)) {
          return new RewardOffersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_offers_fragment is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/reward_order_bought_screen_0".equals(tag)) {
          return new RewardOrderBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_bought_screen is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/reward_order_popup_1_0".equals(tag)) {
          return new RewardOrderPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_1 is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/reward_order_popup_2_0".equals(tag)) {
          return new RewardOrderPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_2 is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/reward_order_popup_3_0".equals(tag)) {
          return new RewardOrderPopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_3 is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/reward_order_popup_4_0".equals(tag)) {
          return new RewardOrderPopup4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_popup_4 is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/reward_order_screen_0".equals(tag)) {
          return new RewardOrderScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_order_screen is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/reward_status_contact_content_0".equals(tag)) {
          return new RewardStatusContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_contact_content is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/reward_status_eshop_code_0".equals(tag)) {
          return new RewardStatusEshopCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_eshop_code is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/reward_status_screen_0".equals(tag)) {
          return new RewardStatusScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_screen is invalid. Received: " + tag);
      }
      case 317: {
        // This tag string, the layout name and the class name share the spelling "barecode".
        // Changing the spelling in only one of them breaks the match; id 321 follows the same
        // rule.
        if ("layout/reward_status_voucher_barecode_0".equals(tag)) {
          return new RewardStatusVoucherBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_barecode is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/reward_status_voucher_qrcode_0".equals(tag)) {
          return new RewardStatusVoucherQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_status_voucher_qrcode is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/reward_time_left_content_0".equals(tag)) {
          return new RewardTimeLeftContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_content is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/reward_time_left_small_content_0".equals(tag)) {
          return new RewardTimeLeftSmallContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_time_left_small_content is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/reward_voucher_activate_barecode_0".equals(tag)) {
          return new RewardVoucherActivateBarecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_barecode is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/reward_voucher_activate_normal_0".equals(tag)) {
          return new RewardVoucherActivateNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_normal is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/reward_voucher_activate_popup_0".equals(tag)) {
          return new RewardVoucherActivatePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_popup is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/reward_voucher_activate_qrcode_0".equals(tag)) {
          return new RewardVoucherActivateQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_qrcode is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/reward_voucher_activate_screen_0".equals(tag)) {
          return new RewardVoucherActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_activate_screen is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/reward_voucher_bought_screen_0".equals(tag)) {
          return new RewardVoucherBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_bought_screen is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/reward_voucher_popup_1_0".equals(tag)) {
          return new RewardVoucherPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_1 is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/reward_voucher_popup_2_0".equals(tag)) {
          return new RewardVoucherPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_popup_2 is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/reward_voucher_screen_0".equals(tag)) {
          return new RewardVoucherScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_voucher_screen is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/rewards_fragment_0".equals(tag)) {
          return new RewardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/rewards_history_fragment_0".equals(tag)) {
          return new RewardsHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_fragment is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/rewards_history_item_0".equals(tag)) {
          return new RewardsHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_history_item is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/rewards_offers_item_0".equals(tag)) {
          return new RewardsOffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_offers_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/rewards_purchased_fragment_0".equals(tag)) {
          return new RewardsPurchasedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_fragment is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/rewards_purchased_item_0".equals(tag)) {
          return new RewardsPurchasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_purchased_item is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/rewards_tab_content_0".equals(tag)) {
          return new RewardsTabContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_tab_content is invalid. Received: " + tag);
      }
      case 337: {
        // The tag spells the layout exactly as rgpd_consent_fragment. Any change to that layout
        // name must be mirrored here and in the exception text.
        if ("layout/rgpd_consent_fragment_0".equals(tag)) {
          return new RgpdConsentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rgpd_consent_fragment is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/roster_detail_item_0".equals(tag)) {
          return new RosterDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_detail_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/roster_details_screen_0".equals(tag)) {
          return new RosterDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_details_screen is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/roster_item_0".equals(tag)) {
          return new RosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_item is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/roster_search_item_0".equals(tag)) {
          return new RosterSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_search_item is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/roster_search_screen_0".equals(tag)) {
          return new RosterSearchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_search_screen is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/roster_stats_performance_item_0".equals(tag)) {
          return new RosterStatsPerformanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_stats_performance_item is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/roster_stats_personal_item_0".equals(tag)) {
          return new RosterStatsPersonalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roster_stats_personal_item is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/rosters_fragment_0".equals(tag)) {
          return new RostersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rosters_fragment is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/rosters_position_content_0".equals(tag)) {
          return new RostersPositionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rosters_position_content is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/rsvp_participants_fragment_0".equals(tag)) {
          return new RsvpParticipantsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_participants_fragment is invalid. Received: " + tag);
      }
      case 348: {
        // The tag, message and class all use the spelling "particpant". Only the tag string takes
        // part in the match, but all three are kept alike.
        if ("layout/rsvp_particpant_item_0".equals(tag)) {
          return new RsvpParticpantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_particpant_item is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/rsvp_small_user_icon_0".equals(tag)) {
          return new RsvpSmallUserIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rsvp_small_user_icon is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/secondary_menu_centered_item_0".equals(tag)) {
          return new SecondaryMenuCenteredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_centered_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 301..350, since every case inside that range returns or
    // throws. Null tells the caller that this method does not handle the id, not that the tag was
    // wrong.
    return null;
  }

}
