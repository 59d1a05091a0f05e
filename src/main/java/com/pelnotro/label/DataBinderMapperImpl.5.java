package com.pelnotro.label;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.HomeNewsCarouselSmallItemBindingImpl;
import com.pelnotro.label.databinding.HomeNewsCarouselWideItemBindingImpl;
import com.pelnotro.label.databinding.HomeNewsListSmallItemBindingImpl;
import com.pelnotro.label.databinding.HomeNewsListWideItemBindingImpl;
import com.pelnotro.label.databinding.HomePartnerItemBindingImpl;
import com.pelnotro.label.databinding.HomePartnersBindingImpl;
import com.pelnotro.label.databinding.HomePhotoItemBindingImpl;
import com.pelnotro.label.databinding.HomePhotosBindingImpl;
import com.pelnotro.label.databinding.HomeResultItemBindingImpl;
import com.pelnotro.label.databinding.HomeResultsBindingImpl;
import com.pelnotro.label.databinding.HomeRewardItemBindingImpl;
import com.pelnotro.label.databinding.HomeRewardsBindingImpl;
import com.pelnotro.label.databinding.HomeSocialsBindingImpl;
import com.pelnotro.label.databinding.HomeSocialsItemBindingImpl;
import com.pelnotro.label.databinding.HomeSponsorBindingImpl;
import com.pelnotro.label.databinding.HomeStoreBindingImpl;
import com.pelnotro.label.databinding.HomeStoreItemBindingImpl;
import com.pelnotro.label.databinding.HomeVideoItemBindingImpl;
import com.pelnotro.label.databinding.HomeVideosBindingImpl;
import com.pelnotro.label.databinding.InfoFragmentBindingImpl;
import com.pelnotro.label.databinding.InfoHeaderContentBindingImpl;
import com.pelnotro.label.databinding.InfoItemRowBindingImpl;
import com.pelnotro.label.databinding.InfoUserAchievementsContentBindingImpl;
import com.pelnotro.label.databinding.InfoUserFavoritesContentBindingImpl;
import com.pelnotro.label.databinding.InfoUserLadderContentBindingImpl;
import com.pelnotro.label.databinding.InfoUserScreenBindingImpl;
import com.pelnotro.label.databinding.InfoUserTicketingContentBindingImpl;
import com.pelnotro.label.databinding.IntroCustomFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroFavoriteItemContentBindingImpl;
import com.pelnotro.label.databinding.IntroFavoritesCategoryContentBindingImpl;
import com.pelnotro.label.databinding.IntroFavoritesFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroLocationFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroNotificationsFragmentBindingImpl;
import com.pelnotro.label.databinding.IntroScreenBindingImpl;
import com.pelnotro.label.databinding.LineupPickScreenBindingImpl;
import com.pelnotro.label.databinding.MainBottomNavigationBindingImpl;
import com.pelnotro.label.databinding.MainRightNavigationBindingImpl;
import com.pelnotro.label.databinding.MainScreenBindingImpl;
import com.pelnotro.label.databinding.MyInfoBusinessEditProfileContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoDividerContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoEditProfileContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoEmailManagerContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoPrivacyContentBindingImpl;
import com.pelnotro.label.databinding.MyInfoScreenBindingImpl;
import com.pelnotro.label.databinding.NewsFragmentBindingImpl;
import com.pelnotro.label.databinding.NewsLargeItemBindingImpl;
import com.pelnotro.label.databinding.NewsSmallItemBindingImpl;
import com.pelnotro.label.databinding.NotificationsClubContentBindingImpl;
import com.pelnotro.label.databinding.NotificationsEventContentBindingImpl;
import com.pelnotro.label.databinding.NotificationsGameContentBindingImpl;

/**
 * Picks the binding class for a view from an internal layout id and the tag on the view's root.
 * Every accepted tag has the form "layout/<layout name>_0", and each id maps to exactly one layout
 * name and binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 201 to 250 to their binding implementations, checking the layout tag of each view.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run in alphabetical order of layout name, from home_news_carousel_small_item at 201
    // to notifications_game_content at 250. Each case first checks that the tag matches the layout
    // and only then creates the binding. This way a view inflated from a different layout is never
    // handed to the wrong binding class.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null or non-String tag just fails the match
        // and falls through to the exception, with no NullPointerException. Only this exact
        // "layout/" tag is accepted for id 201. A tag with any other prefix or name is rejected
        // even if it names the same layout.
        if ("layout/home_news_carousel_small_item_0".equals(tag)) {
          // Example: id 201 with tag "layout/home_news_carousel_small_item_0" returns a new
          // HomeNewsCarouselSmallItemBindingImpl. Each call creates a fresh binding; none is
          // cached here.
          return new HomeNewsCarouselSmallItemBindingImpl(component, view);
        }
        // A known id whose tag does not match always throws, never returns null. The message shows
        // the received tag, and a null tag prints as "null". This keeps "wrong tag for a known
        // layout" apart from "id not in this range".
        throw new IllegalArgumentException("The tag for home_news_carousel_small_item is invalid. Received: " + tag);
      }
      // Each remaining case repeats the pattern: compare the tag with one literal, build one
      // binding class, or throw. When adding or renaming a layout, the id, the tag literal, the
      // class and the name in the message must all change together.
      case  202: {
        if ("layout/home_news_carousel_wide_item_0".equals(tag)) {
          return new HomeNewsCarouselWideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_carousel_wide_item is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/home_news_list_small_item_0".equals(tag)) {
          return new HomeNewsListSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_list_small_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/home_news_list_wide_item_0".equals(tag)) {
          return new HomeNewsListWideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news_list_wide_item is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/home_partner_item_0".equals(tag)) {
          return new HomePartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_partner_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/home_partners_0".equals(tag)) {
          return new HomePartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_partners is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/home_photo_item_0".equals(tag)) {
          return new HomePhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_photo_item is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/home_photos_0".equals(tag)) {
          return new HomePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_photos is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/home_result_item_0".equals(tag)) {
          return new HomeResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_result_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/home_results_0".equals(tag)) {
          return new HomeResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_results is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/home_reward_item_0".equals(tag)) {
          return new HomeRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_reward_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/home_rewards_0".equals(tag)) {
          return new HomeRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_rewards is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/home_socials_0".equals(tag)) {
          return new HomeSocialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_socials is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/home_socials_item_0".equals(tag)) {
          return new HomeSocialsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_socials_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/home_sponsor_0".equals(tag)) {
          return new HomeSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sponsor is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/home_store_0".equals(tag)) {
          return new HomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_store is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/home_store_item_0".equals(tag)) {
          return new HomeStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_store_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/home_video_item_0".equals(tag)) {
          return new HomeVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_item is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/home_videos_0".equals(tag)) {
          return new HomeVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_videos is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/info_fragment_0".equals(tag)) {
          return new InfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_fragment is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/info_header_content_0".equals(tag)) {
          return new InfoHeaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_header_content is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/info_item_row_0".equals(tag)) {
          return new InfoItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_item_row is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/info_user_achievements_content_0".equals(tag)) {
          return new InfoUserAchievementsContentBindingImpl(component, view);
        }
        // The message names the layout the id expects, not the layout the tag came from. The
        // "Received:" part shows what was actually on the view.
        throw new IllegalArgumentException("The tag for info_user_achievements_content is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/info_user_favorites_content_0".equals(tag)) {
          return new InfoUserFavoritesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_favorites_content is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/info_user_ladder_content_0".equals(tag)) {
          return new InfoUserLadderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_ladder_content is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/info_user_screen_0".equals(tag)) {
          return new InfoUserScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_screen is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/info_user_ticketing_content_0".equals(tag)) {
          return new InfoUserTicketingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_user_ticketing_content is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/intro_custom_fragment_0".equals(tag)) {
          return new IntroCustomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_custom_fragment is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/intro_favorite_item_content_0".equals(tag)) {
          return new IntroFavoriteItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorite_item_content is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/intro_favorites_category_content_0".equals(tag)) {
          return new IntroFavoritesCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorites_category_content is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/intro_favorites_fragment_0".equals(tag)) {
          return new IntroFavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_favorites_fragment is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/intro_location_fragment_0".equals(tag)) {
          return new IntroLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_location_fragment is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/intro_notifications_fragment_0".equals(tag)) {
          return new IntroNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_notifications_fragment is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/intro_screen_0".equals(tag)) {
          return new IntroScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_screen is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/lineup_pick_screen_0".equals(tag)) {
          return new LineupPickScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lineup_pick_screen is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/main_bottom_navigation_0".equals(tag)) {
          return new MainBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_navigation is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/main_right_navigation_0".equals(tag)) {
          return new MainRightNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_right_navigation is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/main_screen_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
      }
      // The my_info_* layouts use two-word prefixes in their tags, such as
      // "layout/my_info_business_edit_profile_content_0". The literal has to match the layout file
      // name exactly, underscores included.
      case  239: {
        if ("layout/my_info_business_edit_profile_content_0".equals(tag)) {
          return new MyInfoBusinessEditProfileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_business_edit_profile_content is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/my_info_divider_content_0".equals(tag)) {
          return new MyInfoDividerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_divider_content is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/my_info_edit_profile_content_0".equals(tag)) {
          return new MyInfoEditProfileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_edit_profile_content is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/my_info_email_manager_content_0".equals(tag)) {
          return new MyInfoEmailManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_email_manager_content is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/my_info_privacy_content_0".equals(tag)) {
          return new MyInfoPrivacyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_privacy_content is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/my_info_screen_0".equals(tag)) {
          return new MyInfoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_info_screen is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/news_fragment_0".equals(tag)) {
          return new NewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/news_large_item_0".equals(tag)) {
          return new NewsLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_large_item is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/news_small_item_0".equals(tag)) {
          return new NewsSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_small_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/notifications_club_content_0".equals(tag)) {
          return new NotificationsClubContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_club_content is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/notifications_event_content_0".equals(tag)) {
          return new NotificationsEventContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_event_content is invalid. Received: " + tag);
      }
      // 250 is the last id handled here. Any higher id, or one below 201, skips every case.
      case  250: {
        if ("layout/notifications_game_content_0".equals(tag)) {
          return new NotificationsGameContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_game_content is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250. Such ids get null, not an exception, so callers
    // must treat null as "no binding for this id" and not as a tag error.
    return null;
  }
}
