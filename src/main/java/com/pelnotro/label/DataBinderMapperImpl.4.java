package com.pelnotro.label;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnotro.label.databinding.GamePredictionItemBindingImpl;
import com.pelnotro.label.databinding.GamePredictionLastGraphContentBindingImpl;
import com.pelnotro.label.databinding.GamePredictionScreenBindingImpl;
import com.pelnotro.label.databinding.GameQuizzImgAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzImgNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzScreenBindingImpl;
import com.pelnotro.label.databinding.GameQuizzTxtAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameQuizzTxtNotAnsweredItemBindingImpl;
import com.pelnotro.label.databinding.GameRaffleItemBindingImpl;
import com.pelnotro.label.databinding.GameRafflePrizeItemBindingImpl;
import com.pelnotro.label.databinding.GameRaffleWinScreenBindingImpl;
import com.pelnotro.label.databinding.GamesDataFragmentBindingImpl;
import com.pelnotro.label.databinding.GamesFragmentBindingImpl;
import com.pelnotro.label.databinding.GeneralDialogLoadBindingImpl;
import com.pelnotro.label.databinding.GeneralHorizontalDividerContentBindingImpl;
import com.pelnotro.label.databinding.GeneralNoDataBindingImpl;
import com.pelnotro.label.databinding.GeneralProgressLoadBindingImpl;
import com.pelnotro.label.databinding.GeneralRecyclerViewBindingImpl;
import com.pelnotro.label.databinding.GeneralRestrictedContentBindingImpl;
import com.pelnotro.label.databinding.GeneralScreenBindingImpl;
import com.pelnotro.label.databinding.GeneralSponsorItemBindingImpl;
import com.pelnotro.label.databinding.GeneralVerticalDividerContentBindingImpl;
import com.pelnotro.label.databinding.HomeCardsBindingImpl;
import com.pelnotro.label.databinding.HomeCardsItemBindingImpl;
import com.pelnotro.label.databinding.HomeCustomAlternateBindingImpl;
import com.pelnotro.label.databinding.HomeCustomBindingImpl;
import com.pelnotro.label.databinding.HomeCustomCarouselBindingImpl;
import com.pelnotro.label.databinding.HomeCustomCarouselLandscapeBindingImpl;
import com.pelnotro.label.databinding.HomeCustomCarouselSquareBindingImpl;
import com.pelnotro.label.databinding.HomeCustomGridBindingImpl;
import com.pelnotro.label.databinding.HomeCustomGridChildBindingImpl;
import com.pelnotro.label.databinding.HomeCustomSingleLandscapeBindingImpl;
import com.pelnotro.label.databinding.HomeCustomSingleSquareBindingImpl;
import com.pelnotro.label.databinding.HomeFragmentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderActionsContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderFragmentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderGamesContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderMoreContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderNonGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderServicesContentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderServicesItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderSmallFragmentBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderSmallGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderSmallNonGameItemBindingImpl;
import com.pelnotro.label.databinding.HomeHeaderTimerContentBindingImpl;
import com.pelnotro.label.databinding.HomeMatchItemBindingImpl;
import com.pelnotro.label.databinding.HomeMatchesBindingImpl;
import com.pelnotro.label.databinding.HomeNewsBindingImpl;

/**
 * Maps layout tags to data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout IDs 151 to 200 after checking the tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Only ids 151 to 200 are handled here. Every case either returns a binding or throws, so no
    // case falls through into the next one. A new case must keep that shape, or a matching id
    // would run on into a neighbouring layout's tag check.
    switch (internalId) {
      // Within this range the ids follow the alphabetical order of the layout names, from
      // game_prediction_item at 151 to home_news at 200. Inserting a layout out of that order
      // shifts which id belongs to which name.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException, and the error below then reports "Received: null". The match is
        // exact and case-sensitive. A tag with a different numeric suffix, such as
        // "layout/game_prediction_item_1", or one without the "layout/" prefix is rejected.
        if ("layout/game_prediction_item_0".equals(tag)) {
          // A new binding object is built on every call, and nothing here caches or reuses it.
          return new GamePredictionItemBindingImpl(component, view);
        }
        // A wrong tag throws, while an unknown id returns null at the end. Callers can therefore
        // tell a view inflated from the wrong layout apart from an id this method does not cover.
        throw new IllegalArgumentException("The tag for game_prediction_item is invalid. Received: " + tag);
      }
      case 152: {
        // The tag string, the binding class and the name in the error message must all refer to
        // the same layout. If the tag of one case is copied into another, a view is bound with a
        // class built for a different layout.
        if ("layout/game_prediction_last_graph_content_0".equals(tag)) {
          return new GamePredictionLastGraphContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_last_graph_content is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/game_prediction_screen_0".equals(tag)) {
          return new GamePredictionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prediction_screen is invalid. Received: " + tag);
      }
      case 154: {
        // The answered and not-answered image layouts have separate ids, tags and binding classes.
        // Swapping either the tag or the class between 154 and 155 would accept a view and bind it
        // with the other variant's class.
        if ("layout/game_quizz_img_answered_item_0".equals(tag)) {
          return new GameQuizzImgAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_answered_item is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/game_quizz_img_not_answered_item_0".equals(tag)) {
          return new GameQuizzImgNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_img_not_answered_item is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/game_quizz_item_0".equals(tag)) {
          return new GameQuizzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_item is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/game_quizz_screen_0".equals(tag)) {
          return new GameQuizzScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_screen is invalid. Received: " + tag);
      }
      case 158: {
        // The text answered and not-answered layouts at 158 and 159 mirror the image pair at 154
        // and 155. Each has its own id, tag and class, which must not be crossed.
        if ("layout/game_quizz_txt_answered_item_0".equals(tag)) {
          return new GameQuizzTxtAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_answered_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/game_quizz_txt_not_answered_item_0".equals(tag)) {
          return new GameQuizzTxtNotAnsweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_quizz_txt_not_answered_item is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/game_raffle_item_0".equals(tag)) {
          return new GameRaffleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_item is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/game_raffle_prize_item_0".equals(tag)) {
          return new GameRafflePrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_prize_item is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/game_raffle_win_screen_0".equals(tag)) {
          return new GameRaffleWinScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_raffle_win_screen is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/games_data_fragment_0".equals(tag)) {
          return new GamesDataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_data_fragment is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/games_fragment_0".equals(tag)) {
          return new GamesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_fragment is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/general_dialog_load_0".equals(tag)) {
          return new GeneralDialogLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_dialog_load is invalid. Received: " + tag);
      }
      case 166: {
        // The horizontal divider (166) and the vertical divider (173) are distinct layouts with
        // distinct classes. The near-identical names make it easy to pair a tag with the wrong
        // class.
        if ("layout/general_horizontal_divider_content_0".equals(tag)) {
          return new GeneralHorizontalDividerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_horizontal_divider_content is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/general_no_data_0".equals(tag)) {
          return new GeneralNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_no_data is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/general_progress_load_0".equals(tag)) {
          return new GeneralProgressLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_progress_load is invalid. Received: " + tag);
      }
      case 169: {
        // The tag names a layout while the id is a plain integer. For example, 169 is accepted
        // only with "layout/general_recycler_view_0", and any other tag for 169 throws.
        if ("layout/general_recycler_view_0".equals(tag)) {
          return new GeneralRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_recycler_view is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/general_restricted_content_0".equals(tag)) {
          return new GeneralRestrictedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_restricted_content is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/general_screen_0".equals(tag)) {
          return new GeneralScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_screen is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/general_sponsor_item_0".equals(tag)) {
          return new GeneralSponsorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_sponsor_item is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/general_vertical_divider_content_0".equals(tag)) {
          return new GeneralVerticalDividerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_vertical_divider_content is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/home_cards_0".equals(tag)) {
          return new HomeCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cards is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/home_cards_item_0".equals(tag)) {
          return new HomeCardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cards_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/home_custom_0".equals(tag)) {
          return new HomeCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/home_custom_alternate_0".equals(tag)) {
          return new HomeCustomAlternateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_alternate is invalid. Received: " + tag);
      }
      case 178: {
        // home_custom_carousel, home_custom_carousel_landscape and home_custom_carousel_square are
        // three separate layouts (178, 179, 180). A shared prefix does not make their tags
        // interchangeable.
        if ("layout/home_custom_carousel_0".equals(tag)) {
          return new HomeCustomCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/home_custom_carousel_landscape_0".equals(tag)) {
          return new HomeCustomCarouselLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel_landscape is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/home_custom_carousel_square_0".equals(tag)) {
          return new HomeCustomCarouselSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_carousel_square is invalid. Received: " + tag);
      }
      case 181: {
        // home_custom_grid (181) and home_custom_grid_child (182) are separate layouts with
        // separate binding classes.
        if ("layout/home_custom_grid_0".equals(tag)) {
          return new HomeCustomGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_grid is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/home_custom_grid_child_0".equals(tag)) {
          return new HomeCustomGridChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_grid_child is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/home_custom_single_landscape_0".equals(tag)) {
          return new HomeCustomSingleLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_single_landscape is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/home_custom_single_square_0".equals(tag)) {
          return new HomeCustomSingleSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_custom_single_square is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/home_header_actions_content_0".equals(tag)) {
          return new HomeHeaderActionsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_actions_content is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/home_header_fragment_0".equals(tag)) {
          return new HomeHeaderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_fragment is invalid. Received: " + tag);
      }
      case 188: {
        // The header item layouts come in full and small forms: game items at 188 and 195,
        // non-game items at 191 and 196. The small forms have their own tags and classes.
        if ("layout/home_header_game_item_0".equals(tag)) {
          return new HomeHeaderGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_game_item is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/home_header_games_content_0".equals(tag)) {
          return new HomeHeaderGamesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_games_content is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/home_header_more_content_0".equals(tag)) {
          return new HomeHeaderMoreContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_more_content is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/home_header_non_game_item_0".equals(tag)) {
          return new HomeHeaderNonGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_non_game_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/home_header_services_content_0".equals(tag)) {
          return new HomeHeaderServicesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_services_content is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/home_header_services_item_0".equals(tag)) {
          return new HomeHeaderServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_services_item is invalid. Received: " + tag);
      }
      case 194: {
        // home_header_fragment (187) and home_header_small_fragment (194) are different layouts.
        // Each tag check accepts only its own name.
        if ("layout/home_header_small_fragment_0".equals(tag)) {
          return new HomeHeaderSmallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_small_fragment is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/home_header_small_game_item_0".equals(tag)) {
          return new HomeHeaderSmallGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_small_game_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/home_header_small_non_game_item_0".equals(tag)) {
          return new HomeHeaderSmallNonGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_small_non_game_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/home_header_timer_content_0".equals(tag)) {
          return new HomeHeaderTimerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_timer_content is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/home_match_item_0".equals(tag)) {
          return new HomeMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_match_item is invalid. Received: " + tag);
      }
      case 199: {
        // home_match_item (198) and home_matches (199) differ by a single word. Each id accepts
        // only its own tag.
        if ("layout/home_matches_0".equals(tag)) {
          return new HomeMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_matches is invalid. Received: " + tag);
      }
      // 200 is the last id handled in this method. 201 and above are not matched here and reach
      // the null return.
      case 200: {
        if ("layout/home_news_0".equals(tag)) {
          return new HomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_news is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 151 to 200. It returns null rather than throwing, so a
    // caller must check for null before using the result.
    return null;
  }

}
