package com.pelnotro.label;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.OfflineOptionItemBindingImpl;
import com.pelnotro.label.databinding.OfflineScreenBindingImpl;
import com.pelnotro.label.databinding.PartnerDetailsImageItemBindingImpl;
import com.pelnotro.label.databinding.PartnerDetailsInfoBindingImpl;
import com.pelnotro.label.databinding.PartnerDetailsScreenBindingImpl;
import com.pelnotro.label.databinding.PartnerInfoFragmentBindingImpl;
import com.pelnotro.label.databinding.PartnerItemBindingImpl;
import com.pelnotro.label.databinding.PartnerRewardItemBindingImpl;
import com.pelnotro.label.databinding.PartnerRewardsFragmentBindingImpl;
import com.pelnotro.label.databinding.PartnersCategoryContentBindingImpl;
import com.pelnotro.label.databinding.PartnersFragmentBindingImpl;
import com.pelnotro.label.databinding.PhotoGalleryItemBindingImpl;
import com.pelnotro.label.databinding.PhotoGalleryScreenBindingImpl;
import com.pelnotro.label.databinding.PhotoHeaderItemBindingImpl;
import com.pelnotro.label.databinding.PhotoItemBindingImpl;
import com.pelnotro.label.databinding.PhotoReportContentBindingImpl;
import com.pelnotro.label.databinding.PhotoReportUserBindingImpl;
import com.pelnotro.label.databinding.PhotosFragmentBindingImpl;
import com.pelnotro.label.databinding.ProfileAvatarHeaderContentBindingImpl;
import com.pelnotro.label.databinding.ProfileAvatarItemBindingImpl;
import com.pelnotro.label.databinding.ProfileAvatarScreenBindingImpl;
import com.pelnotro.label.databinding.ProfileBusinessEditContentBindingImpl;
import com.pelnotro.label.databinding.ProfileBusinessEditHeaderContentBindingImpl;
import com.pelnotro.label.databinding.ProfileBusinessEditScreenBindingImpl;
import com.pelnotro.label.databinding.ProfileEditContentBindingImpl;
import com.pelnotro.label.databinding.ProfileEditHeaderContentBindingImpl;
import com.pelnotro.label.databinding.ProfileEditScreenBindingImpl;
import com.pelnotro.label.databinding.ProfileGoalItemBindingImpl;
import com.pelnotro.label.databinding.ProfileImportPictureContentBindingImpl;
import com.pelnotro.label.databinding.RankingFragmentBindingImpl;
import com.pelnotro.label.databinding.RankingItemBindingImpl;
import com.pelnotro.label.databinding.RankingsFragmentBindingImpl;
import com.pelnotro.label.databinding.RegisterDataViewBindingImpl;
import com.pelnotro.label.databinding.RegisterScreenBindingImpl;
import com.pelnotro.label.databinding.ResetPasswordDataViewBindingImpl;
import com.pelnotro.label.databinding.ResetPasswordScreenBindingImpl;
import com.pelnotro.label.databinding.RestrictedContentBindingImpl;
import com.pelnotro.label.databinding.RewardActivateLoadingPopupBindingImpl;
import com.pelnotro.label.databinding.RewardBuyLoadingPopupBindingImpl;
import com.pelnotro.label.databinding.RewardBuySuccessPopupBindingImpl;
import com.pelnotro.label.databinding.RewardContactContentBindingImpl;
import com.pelnotro.label.databinding.RewardDescriptionContentBindingImpl;
import com.pelnotro.label.databinding.RewardEshopActivateScreenBindingImpl;
import com.pelnotro.label.databinding.RewardEshopBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardEshopPopup1BindingImpl;
import com.pelnotro.label.databinding.RewardEshopScreenBindingImpl;
import com.pelnotro.label.databinding.RewardExperienceBoughtScreenBindingImpl;
import com.pelnotro.label.databinding.RewardExperiencePopup1BindingImpl;
import com.pelnotro.label.databinding.RewardExperiencePopup2BindingImpl;
import com.pelnotro.label.databinding.RewardExperiencePopup3BindingImpl;

/**
 * Maps a layout's internal id plus the tag on its root view to the binding class built for that
 * layout. Each id is tied to exactly one layout name, and the tag checked in each case must use
 * that same name, so renaming a layout means changing both the case and its tag string together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for an internal id from 251 through 300 only. Every case either returns a
   * new binding or throws, so no case falls into the next and none needs a break. An id outside
   * this range skips the switch and gets null, not an exception; callers must treat null as "not
   * handled here".
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run in steady order by id. Id 251 is offline_option_item and 300 is
    // reward_experience_popup_3. A new layout placed between them shifts the ids of everything
    // after it.
    switch(internalId) {
      // Each accepted tag is built as "layout/" + layout name + "_0". For example,
      // offline_option_item must carry the tag "layout/offline_option_item_0". Within this method,
      // only the "_0" form is accepted for any id.
      case  251: {
        // The literal is on the left so a null tag makes equals return false instead of throwing
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in its message. The tag is typed as Object, so a non-String
        // tag never matches either.
        if ("layout/offline_option_item_0".equals(tag)) {
          // The component passed in may be null. It is handed on unchanged, and this method never
          // checks it.
          return new OfflineOptionItemBindingImpl(component, view);
        }
        // Thrown when the id is known but the root view's tag differs. This usually means the view
        // was not inflated from this layout, or its tag was overwritten before binding. The
        // message names the layout and shows the tag actually found.
        throw new IllegalArgumentException("The tag for offline_option_item is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/offline_screen_0".equals(tag)) {
          return new OfflineScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_screen is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/partner_details_image_item_0".equals(tag)) {
          return new PartnerDetailsImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_image_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/partner_details_info_0".equals(tag)) {
          return new PartnerDetailsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_info is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/partner_details_screen_0".equals(tag)) {
          return new PartnerDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_details_screen is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/partner_info_fragment_0".equals(tag)) {
          return new PartnerInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_info_fragment is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/partner_item_0".equals(tag)) {
          return new PartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_item is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/partner_reward_item_0".equals(tag)) {
          return new PartnerRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_reward_item is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/partner_rewards_fragment_0".equals(tag)) {
          return new PartnerRewardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_rewards_fragment is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/partners_category_content_0".equals(tag)) {
          return new PartnersCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_category_content is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/partners_fragment_0".equals(tag)) {
          return new PartnersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_fragment is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/photo_gallery_item_0".equals(tag)) {
          return new PhotoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_gallery_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/photo_gallery_screen_0".equals(tag)) {
          return new PhotoGalleryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_gallery_screen is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/photo_header_item_0".equals(tag)) {
          return new PhotoHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_header_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/photo_item_0".equals(tag)) {
          return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/photo_report_content_0".equals(tag)) {
          return new PhotoReportContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_report_content is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/photo_report_user_0".equals(tag)) {
          return new PhotoReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_report_user is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/photos_fragment_0".equals(tag)) {
          return new PhotosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photos_fragment is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/profile_avatar_header_content_0".equals(tag)) {
          return new ProfileAvatarHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_header_content is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/profile_avatar_item_0".equals(tag)) {
          return new ProfileAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/profile_avatar_screen_0".equals(tag)) {
          return new ProfileAvatarScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_avatar_screen is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/profile_business_edit_content_0".equals(tag)) {
          return new ProfileBusinessEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_content is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/profile_business_edit_header_content_0".equals(tag)) {
          return new ProfileBusinessEditHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_header_content is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/profile_business_edit_screen_0".equals(tag)) {
          return new ProfileBusinessEditScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_business_edit_screen is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/profile_edit_content_0".equals(tag)) {
          return new ProfileEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_content is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/profile_edit_header_content_0".equals(tag)) {
          return new ProfileEditHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_header_content is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/profile_edit_screen_0".equals(tag)) {
          return new ProfileEditScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_screen is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/profile_goal_item_0".equals(tag)) {
          return new ProfileGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_goal_item is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/profile_import_picture_content_0".equals(tag)) {
          return new ProfileImportPictureContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_import_picture_content is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/ranking_fragment_0".equals(tag)) {
          return new RankingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fragment is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/ranking_item_0".equals(tag)) {
          return new RankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_item is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/rankings_fragment_0".equals(tag)) {
          return new RankingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankings_fragment is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/register_data_view_0".equals(tag)) {
          return new RegisterDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_data_view is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/register_screen_0".equals(tag)) {
          return new RegisterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_screen is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/reset_password_data_view_0".equals(tag)) {
          return new ResetPasswordDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_data_view is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/reset_password_screen_0".equals(tag)) {
          return new ResetPasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_screen is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/restricted_content_0".equals(tag)) {
          return new RestrictedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restricted_content is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/reward_activate_loading_popup_0".equals(tag)) {
          return new RewardActivateLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_activate_loading_popup is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/reward_buy_loading_popup_0".equals(tag)) {
          return new RewardBuyLoadingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_loading_popup is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/reward_buy_success_popup_0".equals(tag)) {
          return new RewardBuySuccessPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_buy_success_popup is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/reward_contact_content_0".equals(tag)) {
          return new RewardContactContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_contact_content is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/reward_description_content_0".equals(tag)) {
          return new RewardDescriptionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_description_content is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/reward_eshop_activate_screen_0".equals(tag)) {
          return new RewardEshopActivateScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_activate_screen is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/reward_eshop_bought_screen_0".equals(tag)) {
          return new RewardEshopBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_bought_screen is invalid. Received: " + tag);
      }
      case  295: {
        // The trailing "_1" belongs to the layout name reward_eshop_popup_1 itself, and "_0" is
        // then appended, which gives "layout/reward_eshop_popup_1_0". Dropping either suffix makes
        // this case throw.
        if ("layout/reward_eshop_popup_1_0".equals(tag)) {
          return new RewardEshopPopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_popup_1 is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/reward_eshop_screen_0".equals(tag)) {
          return new RewardEshopScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_eshop_screen is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/reward_experience_bought_screen_0".equals(tag)) {
          return new RewardExperienceBoughtScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_bought_screen is invalid. Received: " + tag);
      }
      case  298: {
        // These three popups differ only by the number in the layout name: 298 expects
        // "layout/reward_experience_popup_1_0", 299 expects "..._2_0" and 300 expects "..._3_0".
        // Swapping tags between them builds no wrong binding; it throws instead.
        if ("layout/reward_experience_popup_1_0".equals(tag)) {
          return new RewardExperiencePopup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_1 is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/reward_experience_popup_2_0".equals(tag)) {
          return new RewardExperiencePopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_2 is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/reward_experience_popup_3_0".equals(tag)) {
          return new RewardExperiencePopup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_experience_popup_3 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case above, so null here means "id not in 251–300".
    // A known id with a bad tag never gets here, because its case throws first.
    return null;
  }

}
