package com.pelnotro.label;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.SecondaryMenuDividerItemBindingImpl;
import com.pelnotro.label.databinding.SecondaryMenuHeaderBindingImpl;
import com.pelnotro.label.databinding.SecondaryMenuItemBindingImpl;
import com.pelnotro.label.databinding.SignInBackSkipContentBindingImpl;
import com.pelnotro.label.databinding.SignInBusinessUpdateScreenBindingImpl;
import com.pelnotro.label.databinding.SignInEmailScreenBindingImpl;
import com.pelnotro.label.databinding.SignInFanUpdateScreenBindingImpl;
import com.pelnotro.label.databinding.SignInKeycloakScreenBindingImpl;
import com.pelnotro.label.databinding.SignInReach5ScreenBindingImpl;
import com.pelnotro.label.databinding.SignInScreenBindingImpl;
import com.pelnotro.label.databinding.SignInSocialContentBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanConsentItemBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanFooterBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanHeaderBindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanStep1BindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanStep2BindingImpl;
import com.pelnotro.label.databinding.SignInUpdateFanStep3BindingImpl;
import com.pelnotro.label.databinding.SignOutBusinessScreenBindingImpl;
import com.pelnotro.label.databinding.SignOutKeycloakScreenBindingImpl;
import com.pelnotro.label.databinding.SignOutReach5ScreenBindingImpl;
import com.pelnotro.label.databinding.SnackBarFragmentBindingImpl;
import com.pelnotro.label.databinding.SnackBarLargeItemBindingImpl;
import com.pelnotro.label.databinding.SnackBarSectionContentBindingImpl;
import com.pelnotro.label.databinding.SnackBarSmallItemBindingImpl;
import com.pelnotro.label.databinding.SnackProductScreenBindingImpl;
import com.pelnotro.label.databinding.SocialBottomSheetFragmentBindingImpl;
import com.pelnotro.label.databinding.SocialDataFragmentBindingImpl;
import com.pelnotro.label.databinding.SocialFragmentBindingImpl;
import com.pelnotro.label.databinding.SocialItemBindingImpl;
import com.pelnotro.label.databinding.SocialMediaImageItemBindingImpl;
import com.pelnotro.label.databinding.SocialMediaLinkItemBindingImpl;
import com.pelnotro.label.databinding.SocialMediaPreviewContentBindingImpl;
import com.pelnotro.label.databinding.SocialMediaVideoItemBindingImpl;
import com.pelnotro.label.databinding.SplashScreenBindingImpl;
import com.pelnotro.label.databinding.StoreFragmentBindingImpl;
import com.pelnotro.label.databinding.StoreProductLargeItemBindingImpl;
import com.pelnotro.label.databinding.StoreProductScreenBindingImpl;
import com.pelnotro.label.databinding.StoreProductSmallItemBindingImpl;
import com.pelnotro.label.databinding.StoreSectionContentBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddContentBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddFloatContentBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddStepOneBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddStepThreeBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardAddStepTwoBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardFieldItemBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardFullScreenBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardItemBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardMoreInfoBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardMoreInfoItemBindingImpl;
import com.pelnotro.label.databinding.SubscriberCardOrganizationItemBindingImpl;

/**
 * Maps a numeric layout id plus the tag found on the root view to the matching binding class. Each
 * id is tied to exactly one layout name and exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids in the 351 to 400 range to their generated
   * binding implementations, checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id chooses the layout and the tag only confirms it. A view whose tag names a different
    // layout is never rebound under that other layout's class. It fails instead.
    switch(internalId) {
      // The cases run from 351 to 400 with no gaps, in the alphabetical order of the layout names.
      // Each case either returns a new binding or throws, so no case falls through into the next.
      case  351: {
        // The constant is the receiver of equals, so a null tag gives false and reaches the
        // exception below rather than a NullPointerException. The match is exact and
        // case-sensitive. Only the tag ending in "_0" is accepted, so any other suffix for the
        // same layout name is rejected.
        if ("layout/secondary_menu_divider_item_0".equals(tag)) {
          return new SecondaryMenuDividerItemBindingImpl(component, view);
        }
        // This is the failure path for an id that is handled here but has the wrong tag, and it is
        // kept separate from the null return at the end. The message drops the "layout/" prefix
        // and "_0" suffix from the layout name but prints the received tag in full, for example
        // "Received: null" or "Received: layout/other_0".
        throw new IllegalArgumentException("The tag for secondary_menu_divider_item is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/secondary_menu_header_0".equals(tag)) {
          return new SecondaryMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_header is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/secondary_menu_item_0".equals(tag)) {
          return new SecondaryMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_item is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/sign_in_back_skip_content_0".equals(tag)) {
          return new SignInBackSkipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_back_skip_content is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/sign_in_business_update_screen_0".equals(tag)) {
          return new SignInBusinessUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_business_update_screen is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/sign_in_email_screen_0".equals(tag)) {
          return new SignInEmailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_email_screen is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/sign_in_fan_update_screen_0".equals(tag)) {
          return new SignInFanUpdateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_fan_update_screen is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/sign_in_keycloak_screen_0".equals(tag)) {
          return new SignInKeycloakScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_keycloak_screen is invalid. Received: " + tag);
      }
      case  359: {
        // Underscores before digits stay in the tag. The layout sign_in_reach_5_screen has the tag
        // "layout/sign_in_reach_5_screen_0", while the class name joins them as Reach5.
        if ("layout/sign_in_reach_5_screen_0".equals(tag)) {
          return new SignInReach5ScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_reach_5_screen is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/sign_in_screen_0".equals(tag)) {
          return new SignInScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_screen is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/sign_in_social_content_0".equals(tag)) {
          return new SignInSocialContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_social_content is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/sign_in_update_fan_consent_item_0".equals(tag)) {
          return new SignInUpdateFanConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_consent_item is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/sign_in_update_fan_footer_0".equals(tag)) {
          return new SignInUpdateFanFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_footer is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/sign_in_update_fan_header_0".equals(tag)) {
          return new SignInUpdateFanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_header is invalid. Received: " + tag);
      }
      case  365: {
        // The "_1" here is part of the layout name sign_in_update_fan_step_1, and the trailing
        // "_0" is the tag suffix. Removing either gives a tag that no longer matches.
        if ("layout/sign_in_update_fan_step_1_0".equals(tag)) {
          return new SignInUpdateFanStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_1 is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/sign_in_update_fan_step_2_0".equals(tag)) {
          return new SignInUpdateFanStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_2 is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/sign_in_update_fan_step_3_0".equals(tag)) {
          return new SignInUpdateFanStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_update_fan_step_3 is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/sign_out_business_screen_0".equals(tag)) {
          return new SignOutBusinessScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_out_business_screen is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/sign_out_keycloak_screen_0".equals(tag)) {
          return new SignOutKeycloakScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_out_keycloak_screen is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/sign_out_reach_5_screen_0".equals(tag)) {
          return new SignOutReach5ScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_out_reach_5_screen is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/snack_bar_fragment_0".equals(tag)) {
          return new SnackBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_fragment is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/snack_bar_large_item_0".equals(tag)) {
          return new SnackBarLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_large_item is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/snack_bar_section_content_0".equals(tag)) {
          return new SnackBarSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_section_content is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/snack_bar_small_item_0".equals(tag)) {
          return new SnackBarSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_small_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/snack_product_screen_0".equals(tag)) {
          return new SnackProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_product_screen is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/social_bottom_sheet_fragment_0".equals(tag)) {
          return new SocialBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/social_data_fragment_0".equals(tag)) {
          return new SocialDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_data_fragment is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/social_fragment_0".equals(tag)) {
          return new SocialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_fragment is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/social_item_0".equals(tag)) {
          return new SocialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/social_media_image_item_0".equals(tag)) {
          return new SocialMediaImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_image_item is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/social_media_link_item_0".equals(tag)) {
          return new SocialMediaLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_link_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/social_media_preview_content_0".equals(tag)) {
          return new SocialMediaPreviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_preview_content is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/social_media_video_item_0".equals(tag)) {
          return new SocialMediaVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_video_item is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/splash_screen_0".equals(tag)) {
          return new SplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/store_fragment_0".equals(tag)) {
          return new StoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/store_product_large_item_0".equals(tag)) {
          return new StoreProductLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_large_item is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/store_product_screen_0".equals(tag)) {
          return new StoreProductScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_screen is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/store_product_small_item_0".equals(tag)) {
          return new StoreProductSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_product_small_item is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/store_section_content_0".equals(tag)) {
          return new StoreSectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_section_content is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/subscriber_card_add_content_0".equals(tag)) {
          return new SubscriberCardAddContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_content is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/subscriber_card_add_float_content_0".equals(tag)) {
          return new SubscriberCardAddFloatContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_float_content is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/subscriber_card_add_step_one_0".equals(tag)) {
          return new SubscriberCardAddStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_step_one is invalid. Received: " + tag);
      }
      case  393: {
        // Alphabetical order puts step_three at 393 before step_two at 394. The numbers follow the
        // names, not the step sequence, so a class must be paired with its id by name and not by
        // step.
        if ("layout/subscriber_card_add_step_three_0".equals(tag)) {
          return new SubscriberCardAddStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_step_three is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/subscriber_card_add_step_two_0".equals(tag)) {
          return new SubscriberCardAddStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_add_step_two is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/subscriber_card_field_item_0".equals(tag)) {
          return new SubscriberCardFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_field_item is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/subscriber_card_full_screen_0".equals(tag)) {
          return new SubscriberCardFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_full_screen is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/subscriber_card_item_0".equals(tag)) {
          return new SubscriberCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_item is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/subscriber_card_more_info_0".equals(tag)) {
          return new SubscriberCardMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_more_info is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/subscriber_card_more_info_item_0".equals(tag)) {
          return new SubscriberCardMoreInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_more_info_item is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/subscriber_card_organization_item_0".equals(tag)) {
          return new SubscriberCardOrganizationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriber_card_organization_item is invalid. Received: " + tag);
      }
    }
    // Any id outside 351 to 400 reaches this line and gets null, which means this method does not
    // handle that id. A caller has to treat null differently from the exception above, which means
    // the id was recognised but the view's tag did not match.
    return null;
  }

}
