package com.pelnotro.label;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.EventOverviewFragmentBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMTicketsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMoodBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMoodItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewMoodPickerBindingImpl;
import com.pelnotro.label.databinding.EventOverviewPhotoItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewPhotosBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRateGraphItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRatePickerBindingImpl;
import com.pelnotro.label.databinding.EventOverviewResultItemBindingImpl;
import com.pelnotro.label.databinding.EventOverviewResultsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipateBindingImpl;
import com.pelnotro.label.databinding.EventOverviewSponsorBindingImpl;
import com.pelnotro.label.databinding.EventOverviewStatisticsBindingImpl;
import com.pelnotro.label.databinding.EventOverviewSummaryBindingImpl;
import com.pelnotro.label.databinding.EventPhotoItemBindingImpl;
import com.pelnotro.label.databinding.EventPhotosScreenBindingImpl;
import com.pelnotro.label.databinding.EventStatsFragmentBindingImpl;
import com.pelnotro.label.databinding.EventTimeLineItemBindingImpl;
import com.pelnotro.label.databinding.EventTimelineFragmentBindingImpl;
import com.pelnotro.label.databinding.FavoriteItemContentBindingImpl;
import com.pelnotro.label.databinding.FavoritesCategoryContentBindingImpl;
import com.pelnotro.label.databinding.FavoritesFragmentBindingImpl;
import com.pelnotro.label.databinding.ForgotPasswordDataViewBindingImpl;
import com.pelnotro.label.databinding.ForgotPasswordScreenBindingImpl;
import com.pelnotro.label.databinding.GameItemPointsStatusBindingImpl;
import com.pelnotro.label.databinding.GameItemStatusBindingImpl;
import com.pelnotro.label.databinding.GameItemTypeBindingImpl;
import com.pelnotro.label.databinding.GameLineupDetailsNotPlayedBindingImpl;
import com.pelnotro.label.databinding.GameLineupDetailsPlayedBindingImpl;
import com.pelnotro.label.databinding.GameLineupItemBindingImpl;
import com.pelnotro.label.databinding.GameLineupPickCategoryBindingImpl;
import com.pelnotro.label.databinding.GameLineupPickCategoryChildBindingImpl;
import com.pelnotro.label.databinding.GameLineupPlayerBindingImpl;
import com.pelnotro.label.databinding.GameLineupScreenBindingImpl;
import com.pelnotro.label.databinding.GameMvpAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpPlayerItemBindingImpl;
import com.pelnotro.label.databinding.GameMvpScreenBindingImpl;
import com.pelnotro.label.databinding.GamePollImgAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePollImgNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePollItemBindingImpl;
import com.pelnotro.label.databinding.GamePollScreenBindingImpl;
import com.pelnotro.label.databinding.GamePollTxtAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePollTxtNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GamePreadictionGraphItemBindingImpl;
import com.pelnotro.label.databinding.GamePredictionBottomContentBindingImpl;

/**
 * Maps a layout's internal id and the view's root tag to the binding class generated for that
 * layout. This part covers 50 ids, 101 through 150 (150 - 101 + 1 = 50). Each id builds exactly
 * one binding type, and it does so only when the tag agrees with the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 101..150: checks the view's layout tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    // Each case number, its tag literal and the binding class form one triple. If a layout is
    // added, removed or renumbered, all three must move together. If an id is shifted without its
    // tag, every inflation of that layout throws, because the tag check below no longer matches.
    switch(internalId) {
        case 101: {
          // The literal is the receiver of equals, so a null tag gives false and leads to the
          // IllegalArgumentException below, not a NullPointerException. The tag is typed Object,
          // and any non-String value also fails the test and throws.
          if ("layout/event_overview_fragment_0".equals(tag)) {
            return new EventOverviewFragmentBindingImpl(bindingComponent, view);
          }
          // No other case is tried when the tag does not match. A view whose tag belongs to a
          // different layout is rejected here rather than bound to the wrong class. The message
          // names the layout this id expects and prints the received tag, which shows "null" when
          // there was none.
          throw new IllegalArgumentException("The tag for event_overview_fragment is invalid. Received: " + tag);
        }
        case 102: {
          // Only the exact string ending in "_0" is accepted. A tag for the same layout with any
          // other suffix throws just as a foreign tag would.
          if ("layout/event_overview_m_tickets_0".equals(tag)) {
            return new EventOverviewMTicketsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_m_tickets is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/event_overview_mood_0".equals(tag)) {
            return new EventOverviewMoodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_mood is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/event_overview_mood_item_0".equals(tag)) {
            return new EventOverviewMoodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_mood_item is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/event_overview_mood_picker_0".equals(tag)) {
            return new EventOverviewMoodPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_mood_picker is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/event_overview_photo_item_0".equals(tag)) {
            return new EventOverviewPhotoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_photo_item is invalid. Received: " + tag);
        }
        // The match is full-string equality, not a prefix test.
        // "layout/event_overview_photo_item_0" from case 106 never satisfies this case, and this
        // tag never satisfies that one.
        case 107: {
          if ("layout/event_overview_photos_0".equals(tag)) {
            return new EventOverviewPhotosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_photos is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/event_overview_rate_graph_item_0".equals(tag)) {
            return new EventOverviewRateGraphItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rate_graph_item is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/event_overview_rate_picker_0".equals(tag)) {
            return new EventOverviewRatePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rate_picker is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/event_overview_result_item_0".equals(tag)) {
            return new EventOverviewResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_result_item is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/event_overview_results_0".equals(tag)) {
            return new EventOverviewResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_results is invalid. Received: " + tag);
        }
        case 112: {
          // Singular and plural names are separate layouts with separate ids. A participant tag
          // reaching id 113, or a participants tag reaching id 112, throws.
          if ("layout/event_overview_rsvp_participant_0".equals(tag)) {
            return new EventOverviewRsvpParticipantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rsvp_participant is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/event_overview_rsvp_participants_0".equals(tag)) {
            return new EventOverviewRsvpParticipantsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rsvp_participants is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/event_overview_rsvp_participate_0".equals(tag)) {
            return new EventOverviewRsvpParticipateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_rsvp_participate is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/event_overview_sponsor_0".equals(tag)) {
            return new EventOverviewSponsorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_sponsor is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/event_overview_statistics_0".equals(tag)) {
            return new EventOverviewStatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_statistics is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/event_overview_summary_0".equals(tag)) {
            return new EventOverviewSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_overview_summary is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/event_photo_item_0".equals(tag)) {
            return new EventPhotoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_photo_item is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/event_photos_screen_0".equals(tag)) {
            return new EventPhotosScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_photos_screen is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/event_stats_fragment_0".equals(tag)) {
            return new EventStatsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_stats_fragment is invalid. Received: " + tag);
        }
        case 121: {
          // This tag spells "time_line" while case 122 spells "timeline". Each literal must match
          // its own layout name character for character, so neither spelling can be normalised in
          // one place only.
          if ("layout/event_time_line_item_0".equals(tag)) {
            return new EventTimeLineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_time_line_item is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/event_timeline_fragment_0".equals(tag)) {
            return new EventTimelineFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_timeline_fragment is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/favorite_item_content_0".equals(tag)) {
            return new FavoriteItemContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_item_content is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/favorites_category_content_0".equals(tag)) {
            return new FavoritesCategoryContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorites_category_content is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/favorites_fragment_0".equals(tag)) {
            return new FavoritesFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/forgot_password_data_view_0".equals(tag)) {
            return new ForgotPasswordDataViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_data_view is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/forgot_password_screen_0".equals(tag)) {
            return new ForgotPasswordScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_screen is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/game_item_points_status_0".equals(tag)) {
            return new GameItemPointsStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_item_points_status is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/game_item_status_0".equals(tag)) {
            return new GameItemStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_item_status is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/game_item_type_0".equals(tag)) {
            return new GameItemTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_item_type is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/game_lineup_details_not_played_0".equals(tag)) {
            return new GameLineupDetailsNotPlayedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_details_not_played is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/game_lineup_details_played_0".equals(tag)) {
            return new GameLineupDetailsPlayedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_details_played is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/game_lineup_item_0".equals(tag)) {
            return new GameLineupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_item is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/game_lineup_pick_category_0".equals(tag)) {
            return new GameLineupPickCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_pick_category is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/game_lineup_pick_category_child_0".equals(tag)) {
            return new GameLineupPickCategoryChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_pick_category_child is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/game_lineup_player_0".equals(tag)) {
            return new GameLineupPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_player is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/game_lineup_screen_0".equals(tag)) {
            return new GameLineupScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_lineup_screen is invalid. Received: " + tag);
        }
        case 138: {
          // Answered and not-answered items are distinct layouts with their own ids and binding
          // classes. One binding type is never reused for the other state, even where the views
          // look alike.
          if ("layout/game_mvp_answered_item_0".equals(tag)) {
            return new GameMvpAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_answered_item is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/game_mvp_item_0".equals(tag)) {
            return new GameMvpItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_item is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/game_mvp_not_answered_item_0".equals(tag)) {
            return new GameMvpNotAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_not_answered_item is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/game_mvp_player_item_0".equals(tag)) {
            return new GameMvpPlayerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_player_item is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/game_mvp_screen_0".equals(tag)) {
            return new GameMvpScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_mvp_screen is invalid. Received: " + tag);
        }
        case 143: {
          // Image and text poll items, each in answered and not-answered form, take four
          // consecutive ids, 143, 144, 147 and 148. Poll item 145 and poll screen 146 sit between
          // them, so the ids follow layout name order, not grouping by feature.
          if ("layout/game_poll_img_answered_item_0".equals(tag)) {
            return new GamePollImgAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_img_answered_item is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/game_poll_img_not_answered_item_0".equals(tag)) {
            return new GamePollImgNotAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_img_not_answered_item is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/game_poll_item_0".equals(tag)) {
            return new GamePollItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_item is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/game_poll_screen_0".equals(tag)) {
            return new GamePollScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_screen is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/game_poll_txt_answered_item_0".equals(tag)) {
            return new GamePollTxtAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_txt_answered_item is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/game_poll_txt_not_answered_item_0".equals(tag)) {
            return new GamePollTxtNotAnsweredItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_poll_txt_not_answered_item is invalid. Received: " + tag);
        }
        case 149: {
          // The tag, the message and the class name all keep the layout name exactly as written.
          // If the layout file is renamed, all three need the same edit. Otherwise the tag
          // comparison fails at inflation time and nothing catches it at build time.
          if ("layout/game_preadiction_graph_item_0".equals(tag)) {
            return new GamePreadictionGraphItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_preadiction_graph_item is invalid. Received: " + tag);
        }
        case 150: {
          // Last id in this range. An id of 151 or above falls through the switch and returns
          // null, as does any id below 101.
          if ("layout/game_prediction_bottom_content_0".equals(tag)) {
            return new GamePredictionBottomContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_prediction_bottom_content is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId falls outside 101..150. Null here means this method does not
    // know the id; it is not an error. Callers have to check for null and must not treat it as a
    // failed tag check, since a bad tag throws instead of returning.
    return null;
  }
}
