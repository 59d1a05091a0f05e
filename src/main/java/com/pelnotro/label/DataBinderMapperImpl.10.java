package com.pelnotro.label;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two fixed lookup tables. One maps layout tag strings to layout resource ids, and the other
 * maps small int ids to names. Each table sits in its own nested class, so neither one is built
 * until the first time it is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The holder class is loaded and its static block run only when sKeys is first read. The JVM
   * runs a class initializer once and makes other threads wait for it to finish, so all 453 puts
   * are complete before any thread can read the map, with no extra locking.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is only a sizing hint. HashMap rounds 453 up to a 512-slot table, and at the
     * default 0.75 load factor it grows to 1024 slots when the 385th key is added. All 453 keys
     * fit after that one resize. The final modifier fixes only the reference; the contents can
     * still change, and every reader sees the same shared map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(453);

    static {
      // Every key is "layout/", then the layout resource name, then "_0". This one is
      // "layout/account_email_add_actions_0", mapped to R.layout.account_email_add_actions. A
      // lookup that drops the prefix, uses another suffix such as "_1", or changes the case gets
      // null from get().
      sKeys.put("layout/account_email_add_actions_0", com.pelnotro.label.R.layout.account_email_add_actions);
      sKeys.put("layout/account_email_add_step_1_0", com.pelnotro.label.R.layout.account_email_add_step_1);
      sKeys.put("layout/account_email_add_step_2_0", com.pelnotro.label.R.layout.account_email_add_step_2);
      sKeys.put("layout/account_email_add_step_3_0", com.pelnotro.label.R.layout.account_email_add_step_3);
      sKeys.put("layout/advertising_screen_0", com.pelnotro.label.R.layout.advertising_screen);
      sKeys.put("layout/app_compact_web_fragment_0", com.pelnotro.label.R.layout.app_compact_web_fragment);
      sKeys.put("layout/app_web_screen_0", com.pelnotro.label.R.layout.app_web_screen);
      sKeys.put("layout/bottom_navigation_view_0", com.pelnotro.label.R.layout.bottom_navigation_view);
      sKeys.put("layout/business_chat_incoming_container_0", com.pelnotro.label.R.layout.business_chat_incoming_container);
      sKeys.put("layout/business_chat_outgoing_container_0", com.pelnotro.label.R.layout.business_chat_outgoing_container);
      sKeys.put("layout/business_conversation_screen_0", com.pelnotro.label.R.layout.business_conversation_screen);
      sKeys.put("layout/business_conversation_type_card_0", com.pelnotro.label.R.layout.business_conversation_type_card);
      sKeys.put("layout/business_conversation_type_txt_0", com.pelnotro.label.R.layout.business_conversation_type_txt);
      sKeys.put("layout/business_conversations_fragment_0", com.pelnotro.label.R.layout.business_conversations_fragment);
      sKeys.put("layout/business_conversations_item_0", com.pelnotro.label.R.layout.business_conversations_item);
      sKeys.put("layout/business_goal_item_0", com.pelnotro.label.R.layout.business_goal_item);
      sKeys.put("layout/business_login_actions_0", com.pelnotro.label.R.layout.business_login_actions);
      sKeys.put("layout/business_login_consent_item_0", com.pelnotro.label.R.layout.business_login_consent_item);
      sKeys.put("layout/business_login_header_0", com.pelnotro.label.R.layout.business_login_header);
      sKeys.put("layout/business_login_resend_0", com.pelnotro.label.R.layout.business_login_resend);
      sKeys.put("layout/business_login_step_1_0", com.pelnotro.label.R.layout.business_login_step_1);
      sKeys.put("layout/business_login_step_2_0", com.pelnotro.label.R.layout.business_login_step_2);
      sKeys.put("layout/business_login_step_3_0", com.pelnotro.label.R.layout.business_login_step_3);
      sKeys.put("layout/business_login_step_4_0", com.pelnotro.label.R.layout.business_login_step_4);
      sKeys.put("layout/business_login_step_5_0", com.pelnotro.label.R.layout.business_login_step_5);
      sKeys.put("layout/business_login_step_6_0", com.pelnotro.label.R.layout.business_login_step_6);
      sKeys.put("layout/business_login_step_7_0", com.pelnotro.label.R.layout.business_login_step_7);
      sKeys.put("layout/business_login_step_8_0", com.pelnotro.label.R.layout.business_login_step_8);
      sKeys.put("layout/business_logout_content_0", com.pelnotro.label.R.layout.business_logout_content);
      sKeys.put("layout/business_notifications_content_0", com.pelnotro.label.R.layout.business_notifications_content);
      sKeys.put("layout/business_search_content_0", com.pelnotro.label.R.layout.business_search_content);
      sKeys.put("layout/business_user_collapsed_0", com.pelnotro.label.R.layout.business_user_collapsed);
      sKeys.put("layout/business_user_expanded_0", com.pelnotro.label.R.layout.business_user_expanded);
      sKeys.put("layout/business_user_goal_item_0", com.pelnotro.label.R.layout.business_user_goal_item);
      sKeys.put("layout/business_user_item_0", com.pelnotro.label.R.layout.business_user_item);
      sKeys.put("layout/business_user_screen_0", com.pelnotro.label.R.layout.business_user_screen);
      sKeys.put("layout/business_users_fragment_0", com.pelnotro.label.R.layout.business_users_fragment);
      sKeys.put("layout/calendar_actions_content_0", com.pelnotro.label.R.layout.calendar_actions_content);
      sKeys.put("layout/calendar_broadcaster_content_0", com.pelnotro.label.R.layout.calendar_broadcaster_content);
      sKeys.put("layout/calendar_ended_teams_content_0", com.pelnotro.label.R.layout.calendar_ended_teams_content);
      sKeys.put("layout/calendar_event_bottom_content_0", com.pelnotro.label.R.layout.calendar_event_bottom_content);
      sKeys.put("layout/calendar_event_container_0", com.pelnotro.label.R.layout.calendar_event_container);
      sKeys.put("layout/calendar_filter_championship_item_0", com.pelnotro.label.R.layout.calendar_filter_championship_item);
      sKeys.put("layout/calendar_filter_season_item_0", com.pelnotro.label.R.layout.calendar_filter_season_item);
      sKeys.put("layout/calendar_filter_seasons_content_0", com.pelnotro.label.R.layout.calendar_filter_seasons_content);
      sKeys.put("layout/calendar_fragment_0", com.pelnotro.label.R.layout.calendar_fragment);
      sKeys.put("layout/calendar_game_ended_0", com.pelnotro.label.R.layout.calendar_game_ended);
      sKeys.put("layout/calendar_game_focused_0", com.pelnotro.label.R.layout.calendar_game_focused);
      sKeys.put("layout/calendar_game_ongoing_0", com.pelnotro.label.R.layout.calendar_game_ongoing);
      sKeys.put("layout/calendar_game_tennis_ended_0", com.pelnotro.label.R.layout.calendar_game_tennis_ended);
      sKeys.put("layout/calendar_game_tennis_focused_0", com.pelnotro.label.R.layout.calendar_game_tennis_focused);
      sKeys.put("layout/calendar_game_tennis_ongoing_0", com.pelnotro.label.R.layout.calendar_game_tennis_ongoing);
      sKeys.put("layout/calendar_game_tennis_upcoming_0", com.pelnotro.label.R.layout.calendar_game_tennis_upcoming);
      sKeys.put("layout/calendar_game_upcoming_0", com.pelnotro.label.R.layout.calendar_game_upcoming);
      sKeys.put("layout/calendar_game_volley_ended_0", com.pelnotro.label.R.layout.calendar_game_volley_ended);
      sKeys.put("layout/calendar_game_volley_focused_0", com.pelnotro.label.R.layout.calendar_game_volley_focused);
      sKeys.put("layout/calendar_game_volley_ongoing_0", com.pelnotro.label.R.layout.calendar_game_volley_ongoing);
      sKeys.put("layout/calendar_game_volley_upcoming_0", com.pelnotro.label.R.layout.calendar_game_volley_upcoming);
      sKeys.put("layout/calendar_header_content_0", com.pelnotro.label.R.layout.calendar_header_content);
      sKeys.put("layout/calendar_non_game_ended_0", com.pelnotro.label.R.layout.calendar_non_game_ended);
      sKeys.put("layout/calendar_non_game_focused_0", com.pelnotro.label.R.layout.calendar_non_game_focused);
      sKeys.put("layout/calendar_non_game_ongoing_0", com.pelnotro.label.R.layout.calendar_non_game_ongoing);
      sKeys.put("layout/calendar_non_game_upcoming_0", com.pelnotro.label.R.layout.calendar_non_game_upcoming);
      sKeys.put("layout/calendar_past_container_0", com.pelnotro.label.R.layout.calendar_past_container);
      sKeys.put("layout/calendar_section_header_0", com.pelnotro.label.R.layout.calendar_section_header);
      sKeys.put("layout/calendar_set_content_0", com.pelnotro.label.R.layout.calendar_set_content);
      sKeys.put("layout/camera_color_item_0", com.pelnotro.label.R.layout.camera_color_item);
      sKeys.put("layout/camera_font_item_0", com.pelnotro.label.R.layout.camera_font_item);
      sKeys.put("layout/camera_preview_screen_0", com.pelnotro.label.R.layout.camera_preview_screen);
      sKeys.put("layout/camera_screen_0", com.pelnotro.label.R.layout.camera_screen);
      sKeys.put("layout/camera_stickers_screen_0", com.pelnotro.label.R.layout.camera_stickers_screen);
      sKeys.put("layout/camera_tool_sticker_item_0", com.pelnotro.label.R.layout.camera_tool_sticker_item);
      sKeys.put("layout/camera_txt_screen_0", com.pelnotro.label.R.layout.camera_txt_screen);
      sKeys.put("layout/chat_admin_message_0", com.pelnotro.label.R.layout.chat_admin_message);
      sKeys.put("layout/chat_date_content_0", com.pelnotro.label.R.layout.chat_date_content);
      sKeys.put("layout/chat_user_message_0", com.pelnotro.label.R.layout.chat_user_message);
      sKeys.put("layout/consents_dialog_0", com.pelnotro.label.R.layout.consents_dialog);
      sKeys.put("layout/consents_item_0", com.pelnotro.label.R.layout.consents_item);
      sKeys.put("layout/consents_loading_content_0", com.pelnotro.label.R.layout.consents_loading_content);
      sKeys.put("layout/consents_screen_0", com.pelnotro.label.R.layout.consents_screen);
      sKeys.put("layout/deal_item_0", com.pelnotro.label.R.layout.deal_item);
      sKeys.put("layout/deals_fragment_0", com.pelnotro.label.R.layout.deals_fragment);
      sKeys.put("layout/delete_account_confirm_content_0", com.pelnotro.label.R.layout.delete_account_confirm_content);
      sKeys.put("layout/delete_account_multi_org_item_0", com.pelnotro.label.R.layout.delete_account_multi_org_item);
      sKeys.put("layout/delete_account_multi_orgs_content_0", com.pelnotro.label.R.layout.delete_account_multi_orgs_content);
      sKeys.put("layout/delete_account_sso_external_content_0", com.pelnotro.label.R.layout.delete_account_sso_external_content);
      sKeys.put("layout/emails_manager_item_row_0", com.pelnotro.label.R.layout.emails_manager_item_row);
      sKeys.put("layout/emails_manager_screen_0", com.pelnotro.label.R.layout.emails_manager_screen);
      sKeys.put("layout/event_center_actions_content_0", com.pelnotro.label.R.layout.event_center_actions_content);
      sKeys.put("layout/event_center_screen_0", com.pelnotro.label.R.layout.event_center_screen);
      sKeys.put("layout/event_chat_fragment_0", com.pelnotro.label.R.layout.event_chat_fragment);
      sKeys.put("layout/event_games_fragment_0", com.pelnotro.label.R.layout.event_games_fragment);
      sKeys.put("layout/event_header_game_item_0", com.pelnotro.label.R.layout.event_header_game_item);
      sKeys.put("layout/event_header_non_game_item_0", com.pelnotro.label.R.layout.event_header_non_game_item);
      sKeys.put("layout/event_header_small_game_item_0", com.pelnotro.label.R.layout.event_header_small_game_item);
      sKeys.put("layout/event_header_small_non_game_item_0", com.pelnotro.label.R.layout.event_header_small_non_game_item);
      sKeys.put("layout/event_overview_card_item_0", com.pelnotro.label.R.layout.event_overview_card_item);
      sKeys.put("layout/event_overview_cards_0", com.pelnotro.label.R.layout.event_overview_cards);
      sKeys.put("layout/event_overview_chat_0", com.pelnotro.label.R.layout.event_overview_chat);
      sKeys.put("layout/event_overview_description_0", com.pelnotro.label.R.layout.event_overview_description);
      sKeys.put("layout/event_overview_fragment_0", com.pelnotro.label.R.layout.event_overview_fragment);
      sKeys.put("layout/event_overview_m_tickets_0", com.pelnotro.label.R.layout.event_overview_m_tickets);
      sKeys.put("layout/event_overview_mood_0", com.pelnotro.label.R.layout.event_overview_mood);
      sKeys.put("layout/event_overview_mood_item_0", com.pelnotro.label.R.layout.event_overview_mood_item);
      sKeys.put("layout/event_overview_mood_picker_0", com.pelnotro.label.R.layout.event_overview_mood_picker);
      sKeys.put("layout/event_overview_photo_item_0", com.pelnotro.label.R.layout.event_overview_photo_item);
      sKeys.put("layout/event_overview_photos_0", com.pelnotro.label.R.layout.event_overview_photos);
      sKeys.put("layout/event_overview_rate_graph_item_0", com.pelnotro.label.R.layout.event_overview_rate_graph_item);
      sKeys.put("layout/event_overview_rate_picker_0", com.pelnotro.label.R.layout.event_overview_rate_picker);
      sKeys.put("layout/event_overview_result_item_0", com.pelnotro.label.R.layout.event_overview_result_item);
      sKeys.put("layout/event_overview_results_0", com.pelnotro.label.R.layout.event_overview_results);
      sKeys.put("layout/event_overview_rsvp_participant_0", com.pelnotro.label.R.layout.event_overview_rsvp_participant);
      sKeys.put("layout/event_overview_rsvp_participants_0", com.pelnotro.label.R.layout.event_overview_rsvp_participants);
      sKeys.put("layout/event_overview_rsvp_participate_0", com.pelnotro.label.R.layout.event_overview_rsvp_participate);
      sKeys.put("layout/event_overview_sponsor_0", com.pelnotro.label.R.layout.event_overview_sponsor);
      sKeys.put("layout/event_overview_statistics_0", com.pelnotro.label.R.layout.event_overview_statistics);
      sKeys.put("layout/event_overview_summary_0", com.pelnotro.label.R.layout.event_overview_summary);
      sKeys.put("layout/event_photo_item_0", com.pelnotro.label.R.layout.event_photo_item);
      sKeys.put("layout/event_photos_screen_0", com.pelnotro.label.R.layout.event_photos_screen);
      sKeys.put("layout/event_stats_fragment_0", com.pelnotro.label.R.layout.event_stats_fragment);
      sKeys.put("layout/event_time_line_item_0", com.pelnotro.label.R.layout.event_time_line_item);
      sKeys.put("layout/event_timeline_fragment_0", com.pelnotro.label.R.layout.event_timeline_fragment);
      sKeys.put("layout/favorite_item_content_0", com.pelnotro.label.R.layout.favorite_item_content);
      sKeys.put("layout/favorites_category_content_0", com.pelnotro.label.R.layout.favorites_category_content);
      sKeys.put("layout/favorites_fragment_0", com.pelnotro.label.R.layout.favorites_fragment);
      sKeys.put("layout/forgot_password_data_view_0", com.pelnotro.label.R.layout.forgot_password_data_view);
      sKeys.put("layout/forgot_password_screen_0", com.pelnotro.label.R.layout.forgot_password_screen);
      sKeys.put("layout/game_item_points_status_0", com.pelnotro.label.R.layout.game_item_points_status);
      sKeys.put("layout/game_item_status_0", com.pelnotro.label.R.layout.game_item_status);
      sKeys.put("layout/game_item_type_0", com.pelnotro.label.R.layout.game_item_type);
      sKeys.put("layout/game_lineup_details_not_played_0", com.pelnotro.label.R.layout.game_lineup_details_not_played);
      sKeys.put("layout/game_lineup_details_played_0", com.pelnotro.label.R.layout.game_lineup_details_played);
      sKeys.put("layout/game_lineup_item_0", com.pelnotro.label.R.layout.game_lineup_item);
      sKeys.put("layout/game_lineup_pick_category_0", com.pelnotro.label.R.layout.game_lineup_pick_category);
      sKeys.put("layout/game_lineup_pick_category_child_0", com.pelnotro.label.R.layout.game_lineup_pick_category_child);
      sKeys.put("layout/game_lineup_player_0", com.pelnotro.label.R.layout.game_lineup_player);
      sKeys.put("layout/game_lineup_screen_0", com.pelnotro.label.R.layout.game_lineup_screen);
      sKeys.put("layout/game_mvp_answered_item_0", com.pelnotro.label.R.layout.game_mvp_answered_item);
      sKeys.put("layout/game_mvp_item_0", com.pelnotro.label.R.layout.game_mvp_item);
      sKeys.put("layout/game_mvp_not_answered_item_0", com.pelnotro.label.R.layout.game_mvp_not_answered_item);
      sKeys.put("layout/game_mvp_player_item_0", com.pelnotro.label.R.layout.game_mvp_player_item);
      sKeys.put("layout/game_mvp_screen_0", com.pelnotro.label.R.layout.game_mvp_screen);
      sKeys.put("layout/game_poll_img_answered_item_0", com.pelnotro.label.R.layout.game_poll_img_answered_item);
      sKeys.put("layout/game_poll_img_not_answered_item_0", com.pelnotro.label.R.layout.game_poll_img_not_answered_item);
      sKeys.put("layout/game_poll_item_0", com.pelnotro.label.R.layout.game_poll_item);
      sKeys.put("layout/game_poll_screen_0", com.pelnotro.label.R.layout.game_poll_screen);
      sKeys.put("layout/game_poll_txt_answered_item_0", com.pelnotro.label.R.layout.game_poll_txt_answered_item);
      sKeys.put("layout/game_poll_txt_not_answered_item_0", com.pelnotro.label.R.layout.game_poll_txt_not_answered_item);
      // The key stem must match the resource name character for character, as it is spelled here.
      // If the layout file is renamed without changing this key, get() returns null for the new
      // name.
      sKeys.put("layout/game_preadiction_graph_item_0", com.pelnotro.label.R.layout.game_preadiction_graph_item);
      sKeys.put("layout/game_prediction_bottom_content_0", com.pelnotro.label.R.layout.game_prediction_bottom_content);
      sKeys.put("layout/game_prediction_item_0", com.pelnotro.label.R.layout.game_prediction_item);
      sKeys.put("layout/game_prediction_last_graph_content_0", com.pelnotro.label.R.layout.game_prediction_last_graph_content);
      sKeys.put("layout/game_prediction_screen_0", com.pelnotro.label.R.layout.game_prediction_screen);
      sKeys.put("layout/game_quizz_img_answered_item_0", com.pelnotro.label.R.layout.game_quizz_img_answered_item);
      sKeys.put("layout/game_quizz_img_not_answered_item_0", com.pelnotro.label.R.layout.game_quizz_img_not_answered_item);
      sKeys.put("layout/game_quizz_item_0", com.pelnotro.label.R.layout.game_quizz_item);
      sKeys.put("layout/game_quizz_screen_0", com.pelnotro.label.R.layout.game_quizz_screen);
      sKeys.put("layout/game_quizz_txt_answered_item_0", com.pelnotro.label.R.layout.game_quizz_txt_answered_item);
      sKeys.put("layout/game_quizz_txt_not_answered_item_0", com.pelnotro.label.R.layout.game_quizz_txt_not_answered_item);
      sKeys.put("layout/game_raffle_item_0", com.pelnotro.label.R.layout.game_raffle_item);
      sKeys.put("layout/game_raffle_prize_item_0", com.pelnotro.label.R.layout.game_raffle_prize_item);
      sKeys.put("layout/game_raffle_win_screen_0", com.pelnotro.label.R.layout.game_raffle_win_screen);
      sKeys.put("layout/games_data_fragment_0", com.pelnotro.label.R.layout.games_data_fragment);
      sKeys.put("layout/games_fragment_0", com.pelnotro.label.R.layout.games_fragment);
      sKeys.put("layout/general_dialog_load_0", com.pelnotro.label.R.layout.general_dialog_load);
      sKeys.put("layout/general_horizontal_divider_content_0", com.pelnotro.label.R.layout.general_horizontal_divider_content);
      sKeys.put("layout/general_no_data_0", com.pelnotro.label.R.layout.general_no_data);
      sKeys.put("layout/general_progress_load_0", com.pelnotro.label.R.layout.general_progress_load);
      sKeys.put("layout/general_recycler_view_0", com.pelnotro.label.R.layout.general_recycler_view);
      sKeys.put("layout/general_restricted_content_0", com.pelnotro.label.R.layout.general_restricted_content);
      sKeys.put("layout/general_screen_0", com.pelnotro.label.R.layout.general_screen);
      sKeys.put("layout/general_sponsor_item_0", com.pelnotro.label.R.layout.general_sponsor_item);
      sKeys.put("layout/general_vertical_divider_content_0", com.pelnotro.label.R.layout.general_vertical_divider_content);
      sKeys.put("layout/home_cards_0", com.pelnotro.label.R.layout.home_cards);
      sKeys.put("layout/home_cards_item_0", com.pelnotro.label.R.layout.home_cards_item);
      sKeys.put("layout/home_custom_0", com.pelnotro.label.R.layout.home_custom);
      sKeys.put("layout/home_custom_alternate_0", com.pelnotro.label.R.layout.home_custom_alternate);
      sKeys.put("layout/home_custom_carousel_0", com.pelnotro.label.R.layout.home_custom_carousel);
      sKeys.put("layout/home_custom_carousel_landscape_0", com.pelnotro.label.R.layout.home_custom_carousel_landscape);
      sKeys.put("layout/home_custom_carousel_square_0", com.pelnotro.label.R.layout.home_custom_carousel_square);
      sKeys.put("layout/home_custom_grid_0", com.pelnotro.label.R.layout.home_custom_grid);
      sKeys.put("layout/home_custom_grid_child_0", com.pelnotro.label.R.layout.home_custom_grid_child);
      sKeys.put("layout/home_custom_single_landscape_0", com.pelnotro.label.R.layout.home_custom_single_landscape);
      sKeys.put("layout/home_custom_single_square_0", com.pelnotro.label.R.layout.home_custom_single_square);
      sKeys.put("layout/home_fragment_0", com.pelnotro.label.R.layout.home_fragment);
      sKeys.put("layout/home_header_actions_content_0", com.pelnotro.label.R.layout.home_header_actions_content);
      sKeys.put("layout/home_header_fragment_0", com.pelnotro.label.R.layout.home_header_fragment);
      sKeys.put("layout/home_header_game_item_0", com.pelnotro.label.R.layout.home_header_game_item);
      sKeys.put("layout/home_header_games_content_0", com.pelnotro.label.R.layout.home_header_games_content);
      sKeys.put("layout/home_header_more_content_0", com.pelnotro.label.R.layout.home_header_more_content);
      sKeys.put("layout/home_header_non_game_item_0", com.pelnotro.label.R.layout.home_header_non_game_item);
      sKeys.put("layout/home_header_services_content_0", com.pelnotro.label.R.layout.home_header_services_content);
      sKeys.put("layout/home_header_services_item_0", com.pelnotro.label.R.layout.home_header_services_item);
      sKeys.put("layout/home_header_small_fragment_0", com.pelnotro.label.R.layout.home_header_small_fragment);
      sKeys.put("layout/home_header_small_game_item_0", com.pelnotro.label.R.layout.home_header_small_game_item);
      sKeys.put("layout/home_header_small_non_game_item_0", com.pelnotro.label.R.layout.home_header_small_non_game_item);
      sKeys.put("layout/home_header_timer_content_0", com.pelnotro.label.R.layout.home_header_timer_content);
      sKeys.put("layout/home_match_item_0", com.pelnotro.label.R.layout.home_match_item);
      sKeys.put("layout/home_matches_0", com.pelnotro.label.R.layout.home_matches);
      sKeys.put("layout/home_news_0", com.pelnotro.label.R.layout.home_news);
      sKeys.put("layout/home_news_carousel_small_item_0", com.pelnotro.label.R.layout.home_news_carousel_small_item);
      sKeys.put("layout/home_news_carousel_wide_item_0", com.pelnotro.label.R.layout.home_news_carousel_wide_item);
      sKeys.put("layout/home_news_list_small_item_0", com.pelnotro.label.R.layout.home_news_list_small_item);
      sKeys.put("layout/home_news_list_wide_item_0", com.pelnotro.label.R.layout.home_news_list_wide_item);
      sKeys.put("layout/home_partner_item_0", com.pelnotro.label.R.layout.home_partner_item);
      sKeys.put("layout/home_partners_0", com.pelnotro.label.R.layout.home_partners);
      sKeys.put("layout/home_photo_item_0", com.pelnotro.label.R.layout.home_photo_item);
      sKeys.put("layout/home_photos_0", com.pelnotro.label.R.layout.home_photos);
      sKeys.put("layout/home_result_item_0", com.pelnotro.label.R.layout.home_result_item);
      sKeys.put("layout/home_results_0", com.pelnotro.label.R.layout.home_results);
      sKeys.put("layout/home_reward_item_0", com.pelnotro.label.R.layout.home_reward_item);
      sKeys.put("layout/home_rewards_0", com.pelnotro.label.R.layout.home_rewards);
      sKeys.put("layout/home_socials_0", com.pelnotro.label.R.layout.home_socials);
      sKeys.put("layout/home_socials_item_0", com.pelnotro.label.R.layout.home_socials_item);
      sKeys.put("layout/home_sponsor_0", com.pelnotro.label.R.layout.home_sponsor);
      sKeys.put("layout/home_store_0", com.pelnotro.label.R.layout.home_store);
      sKeys.put("layout/home_store_item_0", com.pelnotro.label.R.layout.home_store_item);
      sKeys.put("layout/home_video_item_0", com.pelnotro.label.R.layout.home_video_item);
      sKeys.put("layout/home_videos_0", com.pelnotro.label.R.layout.home_videos);
      sKeys.put("layout/info_fragment_0", com.pelnotro.label.R.layout.info_fragment);
      sKeys.put("layout/info_header_content_0", com.pelnotro.label.R.layout.info_header_content);
      sKeys.put("layout/info_item_row_0", com.pelnotro.label.R.layout.info_item_row);
      sKeys.put("layout/info_user_achievements_content_0", com.pelnotro.label.R.layout.info_user_achievements_content);
      sKeys.put("layout/info_user_favorites_content_0", com.pelnotro.label.R.layout.info_user_favorites_content);
      sKeys.put("layout/info_user_ladder_content_0", com.pelnotro.label.R.layout.info_user_ladder_content);
      sKeys.put("layout/info_user_screen_0", com.pelnotro.label.R.layout.info_user_screen);
      sKeys.put("layout/info_user_ticketing_content_0", com.pelnotro.label.R.layout.info_user_ticketing_content);
      sKeys.put("layout/intro_custom_fragment_0", com.pelnotro.label.R.layout.intro_custom_fragment);
      sKeys.put("layout/intro_favorite_item_content_0", com.pelnotro.label.R.layout.intro_favorite_item_content);
      sKeys.put("layout/intro_favorites_category_content_0", com.pelnotro.label.R.layout.intro_favorites_category_content);
      sKeys.put("layout/intro_favorites_fragment_0", com.pelnotro.label.R.layout.intro_favorites_fragment);
      sKeys.put("layout/intro_location_fragment_0", com.pelnotro.label.R.layout.intro_location_fragment);
      sKeys.put("layout/intro_notifications_fragment_0", com.pelnotro.label.R.layout.intro_notifications_fragment);
      sKeys.put("layout/intro_screen_0", com.pelnotro.label.R.layout.intro_screen);
      sKeys.put("layout/lineup_pick_screen_0", com.pelnotro.label.R.layout.lineup_pick_screen);
      sKeys.put("layout/main_bottom_navigation_0", com.pelnotro.label.R.layout.main_bottom_navigation);
      sKeys.put("layout/main_right_navigation_0", com.pelnotro.label.R.layout.main_right_navigation);
      sKeys.put("layout/main_screen_0", com.pelnotro.label.R.layout.main_screen);
      sKeys.put("layout/my_info_business_edit_profile_content_0", com.pelnotro.label.R.layout.my_info_business_edit_profile_content);
      sKeys.put("layout/my_info_divider_content_0", com.pelnotro.label.R.layout.my_info_divider_content);
      sKeys.put("layout/my_info_edit_profile_content_0", com.pelnotro.label.R.layout.my_info_edit_profile_content);
      sKeys.put("layout/my_info_email_manager_content_0", com.pelnotro.label.R.layout.my_info_email_manager_content);
      sKeys.put("layout/my_info_privacy_content_0", com.pelnotro.label.R.layout.my_info_privacy_content);
      sKeys.put("layout/my_info_screen_0", com.pelnotro.label.R.layout.my_info_screen);
      sKeys.put("layout/news_fragment_0", com.pelnotro.label.R.layout.news_fragment);
      sKeys.put("layout/news_large_item_0", com.pelnotro.label.R.layout.news_large_item);
      sKeys.put("layout/news_small_item_0", com.pelnotro.label.R.layout.news_small_item);
      sKeys.put("layout/notifications_club_content_0", com.pelnotro.label.R.layout.notifications_club_content);
      sKeys.put("layout/notifications_event_content_0", com.pelnotro.label.R.layout.notifications_event_content);
      sKeys.put("layout/notifications_game_content_0", com.pelnotro.label.R.layout.notifications_game_content);
      sKeys.put("layout/offline_option_item_0", com.pelnotro.label.R.layout.offline_option_item);
      sKeys.put("layout/offline_screen_0", com.pelnotro.label.R.layout.offline_screen);
      sKeys.put("layout/partner_details_image_item_0", com.pelnotro.label.R.layout.partner_details_image_item);
      sKeys.put("layout/partner_details_info_0", com.pelnotro.label.R.layout.partner_details_info);
      sKeys.put("layout/partner_details_screen_0", com.pelnotro.label.R.layout.partner_details_screen);
      sKeys.put("layout/partner_info_fragment_0", com.pelnotro.label.R.layout.partner_info_fragment);
      sKeys.put("layout/partner_item_0", com.pelnotro.label.R.layout.partner_item);
      sKeys.put("layout/partner_reward_item_0", com.pelnotro.label.R.layout.partner_reward_item);
      sKeys.put("layout/partner_rewards_fragment_0", com.pelnotro.label.R.layout.partner_rewards_fragment);
      sKeys.put("layout/partners_category_content_0", com.pelnotro.label.R.layout.partners_category_content);
      sKeys.put("layout/partners_fragment_0", com.pelnotro.label.R.layout.partners_fragment);
      sKeys.put("layout/photo_gallery_item_0", com.pelnotro.label.R.layout.photo_gallery_item);
      sKeys.put("layout/photo_gallery_screen_0", com.pelnotro.label.R.layout.photo_gallery_screen);
      sKeys.put("layout/photo_header_item_0", com.pelnotro.label.R.layout.photo_header_item);
      sKeys.put("layout/photo_item_0", com.pelnotro.label.R.layout.photo_item);
      sKeys.put("layout/photo_report_content_0", com.pelnotro.label.R.layout.photo_report_content);
      sKeys.put("layout/photo_report_user_0", com.pelnotro.label.R.layout.photo_report_user);
      sKeys.put("layout/photos_fragment_0", com.pelnotro.label.R.layout.photos_fragment);
      sKeys.put("layout/profile_avatar_header_content_0", com.pelnotro.label.R.layout.profile_avatar_header_content);
      sKeys.put("layout/profile_avatar_item_0", com.pelnotro.label.R.layout.profile_avatar_item);
      sKeys.put("layout/profile_avatar_screen_0", com.pelnotro.label.R.layout.profile_avatar_screen);
      sKeys.put("layout/profile_business_edit_content_0", com.pelnotro.label.R.layout.profile_business_edit_content);
      sKeys.put("layout/profile_business_edit_header_content_0", com.pelnotro.label.R.layout.profile_business_edit_header_content);
      sKeys.put("layout/profile_business_edit_screen_0", com.pelnotro.label.R.layout.profile_business_edit_screen);
      sKeys.put("layout/profile_edit_content_0", com.pelnotro.label.R.layout.profile_edit_content);
      sKeys.put("layout/profile_edit_header_content_0", com.pelnotro.label.R.layout.profile_edit_header_content);
      sKeys.put("layout/profile_edit_screen_0", com.pelnotro.label.R.layout.profile_edit_screen);
      sKeys.put("layout/profile_goal_item_0", com.pelnotro.label.R.layout.profile_goal_item);
      sKeys.put("layout/profile_import_picture_content_0", com.pelnotro.label.R.layout.profile_import_picture_content);
      sKeys.put("layout/ranking_fragment_0", com.pelnotro.label.R.layout.ranking_fragment);
      sKeys.put("layout/ranking_item_0", com.pelnotro.label.R.layout.ranking_item);
      sKeys.put("layout/rankings_fragment_0", com.pelnotro.label.R.layout.rankings_fragment);
      sKeys.put("layout/register_data_view_0", com.pelnotro.label.R.layout.register_data_view);
      sKeys.put("layout/register_screen_0", com.pelnotro.label.R.layout.register_screen);
      sKeys.put("layout/reset_password_data_view_0", com.pelnotro.label.R.layout.reset_password_data_view);
      sKeys.put("layout/reset_password_screen_0", com.pelnotro.label.R.layout.reset_password_screen);
      sKeys.put("layout/restricted_content_0", com.pelnotro.label.R.layout.restricted_content);
      sKeys.put("layout/reward_activate_loading_popup_0", com.pelnotro.label.R.layout.reward_activate_loading_popup);
      sKeys.put("layout/reward_buy_loading_popup_0", com.pelnotro.label.R.layout.reward_buy_loading_popup);
      sKeys.put("layout/reward_buy_success_popup_0", com.pelnotro.label.R.layout.reward_buy_success_popup);
      sKeys.put("layout/reward_contact_content_0", com.pelnotro.label.R.layout.reward_contact_content);
      sKeys.put("layout/reward_description_content_0", com.pelnotro.label.R.layout.reward_description_content);
      sKeys.put("layout/reward_eshop_activate_screen_0", com.pelnotro.label.R.layout.reward_eshop_activate_screen);
      sKeys.put("layout/reward_eshop_bought_screen_0", com.pelnotro.label.R.layout.reward_eshop_bought_screen);
      sKeys.put("layout/reward_eshop_popup_1_0", com.pelnotro.label.R.layout.reward_eshop_popup_1);
      sKeys.put("layout/reward_eshop_screen_0", com.pelnotro.label.R.layout.reward_eshop_screen);
      sKeys.put("layout/reward_experience_bought_screen_0", com.pelnotro.label.R.layout.reward_experience_bought_screen);
      sKeys.put("layout/reward_experience_popup_1_0", com.pelnotro.label.R.layout.reward_experience_popup_1);
      sKeys.put("layout/reward_experience_popup_2_0", com.pelnotro.label.R.layout.reward_experience_popup_2);
      sKeys.put("layout/reward_experience_popup_3_0", com.pelnotro.label.R.layout.reward_experience_popup_3);
      sKeys.put("layout/reward_experience_popup_4_0", com.pelnotro.label.R.layout.reward_experience_popup_4);
      sKeys.put("layout/reward_experience_screen_0", com.pelnotro.label.R.layout.reward_experience_screen);
      sKeys.put("layout/reward_header_content_0", com.pelnotro.label.R.layout.reward_header_content);
      sKeys.put("layout/reward_help_content_0", com.pelnotro.label.R.layout.reward_help_content);
      sKeys.put("layout/reward_help_item_0", com.pelnotro.label.R.layout.reward_help_item);
      sKeys.put("layout/reward_help_small_item_0", com.pelnotro.label.R.layout.reward_help_small_item);
      sKeys.put("layout/reward_offers_fragment_0", com.pelnotro.label.R.layout.reward_offers_fragment);
      sKeys.put("layout/reward_order_bought_screen_0", com.pelnotro.label.R.layout.reward_order_bought_screen);
      sKeys.put("layout/reward_order_popup_1_0", com.pelnotro.label.R.layout.reward_order_popup_1);
      sKeys.put("layout/reward_order_popup_2_0", com.pelnotro.label.R.layout.reward_order_popup_2);
      sKeys.put("layout/reward_order_popup_3_0", com.pelnotro.label.R.layout.reward_order_popup_3);
      sKeys.put("layout/reward_order_popup_4_0", com.pelnotro.label.R.layout.reward_order_popup_4);
      sKeys.put("layout/reward_order_screen_0", com.pelnotro.label.R.layout.reward_order_screen);
      sKeys.put("layout/reward_status_contact_content_0", com.pelnotro.label.R.layout.reward_status_contact_content);
      sKeys.put("layout/reward_status_eshop_code_0", com.pelnotro.label.R.layout.reward_status_eshop_code);
      sKeys.put("layout/reward_status_screen_0", com.pelnotro.label.R.layout.reward_status_screen);
      // "barecode" appears both in the key and in the resource name. Both spellings have to change
      // together, or the string will no longer find the id.
      sKeys.put("layout/reward_status_voucher_barecode_0", com.pelnotro.label.R.layout.reward_status_voucher_barecode);
      sKeys.put("layout/reward_status_voucher_qrcode_0", com.pelnotro.label.R.layout.reward_status_voucher_qrcode);
      sKeys.put("layout/reward_time_left_content_0", com.pelnotro.label.R.layout.reward_time_left_content);
      sKeys.put("layout/reward_time_left_small_content_0", com.pelnotro.label.R.layout.reward_time_left_small_content);
      sKeys.put("layout/reward_voucher_activate_barecode_0", com.pelnotro.label.R.layout.reward_voucher_activate_barecode);
      sKeys.put("layout/reward_voucher_activate_normal_0", com.pelnotro.label.R.layout.reward_voucher_activate_normal);
      sKeys.put("layout/reward_voucher_activate_popup_0", com.pelnotro.label.R.layout.reward_voucher_activate_popup);
      sKeys.put("layout/reward_voucher_activate_qrcode_0", com.pelnotro.label.R.layout.reward_voucher_activate_qrcode);
      sKeys.put("layout/reward_voucher_activate_screen_0", com.pelnotro.label.R.layout.reward_voucher_activate_screen);
      sKeys.put("layout/reward_voucher_bought_screen_0", com.pelnotro.label.R.layout.reward_voucher_bought_screen);
      sKeys.put("layout/reward_voucher_popup_1_0", com.pelnotro.label.R.layout.reward_voucher_popup_1);
      sKeys.put("layout/reward_voucher_popup_2_0", com.pelnotro.label.R.layout.reward_voucher_popup_2);
      sKeys.put("layout/reward_voucher_screen_0", com.pelnotro.label.R.layout.reward_voucher_screen);
      sKeys.put("layout/rewards_fragment_0", com.pelnotro.label.R.layout.rewards_fragment);
      sKeys.put("layout/rewards_history_fragment_0", com.pelnotro.label.R.layout.rewards_history_fragment);
      sKeys.put("layout/rewards_history_item_0", com.pelnotro.label.R.layout.rewards_history_item);
      sKeys.put("layout/rewards_offers_item_0", com.pelnotro.label.R.layout.rewards_offers_item);
      sKeys.put("layout/rewards_purchased_fragment_0", com.pelnotro.label.R.layout.rewards_purchased_fragment);
      sKeys.put("layout/rewards_purchased_item_0", com.pelnotro.label.R.layout.rewards_purchased_item);
      sKeys.put("layout/rewards_tab_content_0", com.pelnotro.label.R.layout.rewards_tab_content);
      sKeys.put("layout/rgpd_consent_fragment_0", com.pelnotro.label.R.layout.rgpd_consent_fragment);
      sKeys.put("layout/roster_detail_item_0", com.pelnotro.label.R.layout.roster_detail_item);
      sKeys.put("layout/roster_details_screen_0", com.pelnotro.label.R.layout.roster_details_screen);
      sKeys.put("layout/roster_item_0", com.pelnotro.label.R.layout.roster_item);
      sKeys.put("layout/roster_search_item_0", com.pelnotro.label.R.layout.roster_search_item);
      sKeys.put("layout/roster_search_screen_0", com.pelnotro.label.R.layout.roster_search_screen);
      sKeys.put("layout/roster_stats_performance_item_0", com.pelnotro.label.R.layout.roster_stats_performance_item);
      sKeys.put("layout/roster_stats_personal_item_0", com.pelnotro.label.R.layout.roster_stats_personal_item);
      sKeys.put("layout/rosters_fragment_0", com.pelnotro.label.R.layout.rosters_fragment);
      sKeys.put("layout/rosters_position_content_0", com.pelnotro.label.R.layout.rosters_position_content);
      sKeys.put("layout/rsvp_participants_fragment_0", com.pelnotro.label.R.layout.rsvp_participants_fragment);
      // "particpant" is used in both the key and the resource name. Change both together, or
      // neither.
      sKeys.put("layout/rsvp_particpant_item_0", com.pelnotro.label.R.layout.rsvp_particpant_item);
      sKeys.put("layout/rsvp_small_user_icon_0", com.pelnotro.label.R.layout.rsvp_small_user_icon);
      sKeys.put("layout/secondary_menu_centered_item_0", com.pelnotro.label.R.layout.secondary_menu_centered_item);
      sKeys.put("layout/secondary_menu_divider_item_0", com.pelnotro.label.R.layout.secondary_menu_divider_item);
      sKeys.put("layout/secondary_menu_header_0", com.pelnotro.label.R.layout.secondary_menu_header);
      sKeys.put("layout/secondary_menu_item_0", com.pelnotro.label.R.layout.secondary_menu_item);
      sKeys.put("layout/sign_in_back_skip_content_0", com.pelnotro.label.R.layout.sign_in_back_skip_content);
      sKeys.put("layout/sign_in_business_update_screen_0", com.pelnotro.label.R.layout.sign_in_business_update_screen);
      sKeys.put("layout/sign_in_email_screen_0", com.pelnotro.label.R.layout.sign_in_email_screen);
      sKeys.put("layout/sign_in_fan_update_screen_0", com.pelnotro.label.R.layout.sign_in_fan_update_screen);
      sKeys.put("layout/sign_in_keycloak_screen_0", com.pelnotro.label.R.layout.sign_in_keycloak_screen);
      sKeys.put("layout/sign_in_reach_5_screen_0", com.pelnotro.label.R.layout.sign_in_reach_5_screen);
      sKeys.put("layout/sign_in_screen_0", com.pelnotro.label.R.layout.sign_in_screen);
      sKeys.put("layout/sign_in_social_content_0", com.pelnotro.label.R.layout.sign_in_social_content);
      sKeys.put("layout/sign_in_update_fan_consent_item_0", com.pelnotro.label.R.layout.sign_in_update_fan_consent_item);
      sKeys.put("layout/sign_in_update_fan_footer_0", com.pelnotro.label.R.layout.sign_in_update_fan_footer);
      sKeys.put("layout/sign_in_update_fan_header_0", com.pelnotro.label.R.layout.sign_in_update_fan_header);
      sKeys.put("layout/sign_in_update_fan_step_1_0", com.pelnotro.label.R.layout.sign_in_update_fan_step_1);
      sKeys.put("layout/sign_in_update_fan_step_2_0", com.pelnotro.label.R.layout.sign_in_update_fan_step_2);
      sKeys.put("layout/sign_in_update_fan_step_3_0", com.pelnotro.label.R.layout.sign_in_update_fan_step_3);
      sKeys.put("layout/sign_out_business_screen_0", com.pelnotro.label.R.layout.sign_out_business_screen);
      sKeys.put("layout/sign_out_keycloak_screen_0", com.pelnotro.label.R.layout.sign_out_keycloak_screen);
      sKeys.put("layout/sign_out_reach_5_screen_0", com.pelnotro.label.R.layout.sign_out_reach_5_screen);
      sKeys.put("layout/snack_bar_fragment_0", com.pelnotro.label.R.layout.snack_bar_fragment);
      sKeys.put("layout/snack_bar_large_item_0", com.pelnotro.label.R.layout.snack_bar_large_item);
      sKeys.put("layout/snack_bar_section_content_0", com.pelnotro.label.R.layout.snack_bar_section_content);
      sKeys.put("layout/snack_bar_small_item_0", com.pelnotro.label.R.layout.snack_bar_small_item);
      sKeys.put("layout/snack_product_screen_0", com.pelnotro.label.R.layout.snack_product_screen);
      sKeys.put("layout/social_bottom_sheet_fragment_0", com.pelnotro.label.R.layout.social_bottom_sheet_fragment);
      sKeys.put("layout/social_data_fragment_0", com.pelnotro.label.R.layout.social_data_fragment);
      sKeys.put("layout/social_fragment_0", com.pelnotro.label.R.layout.social_fragment);
      sKeys.put("layout/social_item_0", com.pelnotro.label.R.layout.social_item);
      sKeys.put("layout/social_media_image_item_0", com.pelnotro.label.R.layout.social_media_image_item);
      sKeys.put("layout/social_media_link_item_0", com.pelnotro.label.R.layout.social_media_link_item);
      sKeys.put("layout/social_media_preview_content_0", com.pelnotro.label.R.layout.social_media_preview_content);
      sKeys.put("layout/social_media_video_item_0", com.pelnotro.label.R.layout.social_media_video_item);
      sKeys.put("layout/splash_screen_0", com.pelnotro.label.R.layout.splash_screen);
      sKeys.put("layout/store_fragment_0", com.pelnotro.label.R.layout.store_fragment);
      sKeys.put("layout/store_product_large_item_0", com.pelnotro.label.R.layout.store_product_large_item);
      sKeys.put("layout/store_product_screen_0", com.pelnotro.label.R.layout.store_product_screen);
      sKeys.put("layout/store_product_small_item_0", com.pelnotro.label.R.layout.store_product_small_item);
      sKeys.put("layout/store_section_content_0", com.pelnotro.label.R.layout.store_section_content);
      sKeys.put("layout/subscriber_card_add_content_0", com.pelnotro.label.R.layout.subscriber_card_add_content);
      sKeys.put("layout/subscriber_card_add_float_content_0", com.pelnotro.label.R.layout.subscriber_card_add_float_content);
      sKeys.put("layout/subscriber_card_add_step_one_0", com.pelnotro.label.R.layout.subscriber_card_add_step_one);
      sKeys.put("layout/subscriber_card_add_step_three_0", com.pelnotro.label.R.layout.subscriber_card_add_step_three);
      sKeys.put("layout/subscriber_card_add_step_two_0", com.pelnotro.label.R.layout.subscriber_card_add_step_two);
      sKeys.put("layout/subscriber_card_field_item_0", com.pelnotro.label.R.layout.subscriber_card_field_item);
      sKeys.put("layout/subscriber_card_full_screen_0", com.pelnotro.label.R.layout.subscriber_card_full_screen);
      sKeys.put("layout/subscriber_card_item_0", com.pelnotro.label.R.layout.subscriber_card_item);
      sKeys.put("layout/subscriber_card_more_info_0", com.pelnotro.label.R.layout.subscriber_card_more_info);
      sKeys.put("layout/subscriber_card_more_info_item_0", com.pelnotro.label.R.layout.subscriber_card_more_info_item);
      sKeys.put("layout/subscriber_card_organization_item_0", com.pelnotro.label.R.layout.subscriber_card_organization_item);
      sKeys.put("layout/subscriber_card_resend_step_one_0", com.pelnotro.label.R.layout.subscriber_card_resend_step_one);
      sKeys.put("layout/subscriber_cards_fragment_0", com.pelnotro.label.R.layout.subscriber_cards_fragment);
      sKeys.put("layout/ticket_details_item_0", com.pelnotro.label.R.layout.ticket_details_item);
      sKeys.put("layout/ticket_details_screen_0", com.pelnotro.label.R.layout.ticket_details_screen);
      sKeys.put("layout/ticket_event_item_0", com.pelnotro.label.R.layout.ticket_event_item);
      sKeys.put("layout/ticket_info_item_0", com.pelnotro.label.R.layout.ticket_info_item);
      sKeys.put("layout/ticket_item_0", com.pelnotro.label.R.layout.ticket_item);
      sKeys.put("layout/ticket_more_info_0", com.pelnotro.label.R.layout.ticket_more_info);
      sKeys.put("layout/ticket_more_options_0", com.pelnotro.label.R.layout.ticket_more_options);
      sKeys.put("layout/ticket_option_dematerialize_0", com.pelnotro.label.R.layout.ticket_option_dematerialize);
      sKeys.put("layout/ticket_option_donate_0", com.pelnotro.label.R.layout.ticket_option_donate);
      sKeys.put("layout/ticket_option_lend_0", com.pelnotro.label.R.layout.ticket_option_lend);
      sKeys.put("layout/ticket_option_rename_0", com.pelnotro.label.R.layout.ticket_option_rename);
      sKeys.put("layout/ticket_option_resell_bank_0", com.pelnotro.label.R.layout.ticket_option_resell_bank);
      sKeys.put("layout/ticket_option_screen_0", com.pelnotro.label.R.layout.ticket_option_screen);
      sKeys.put("layout/ticket_option_sell_0", com.pelnotro.label.R.layout.ticket_option_sell);
      sKeys.put("layout/ticket_option_sell_update_0", com.pelnotro.label.R.layout.ticket_option_sell_update);
      sKeys.put("layout/ticket_option_transfer_0", com.pelnotro.label.R.layout.ticket_option_transfer);
      sKeys.put("layout/tickets_accounts_content_0", com.pelnotro.label.R.layout.tickets_accounts_content);
      sKeys.put("layout/tickets_barecode_full_screen_0", com.pelnotro.label.R.layout.tickets_barecode_full_screen);
      sKeys.put("layout/tickets_email_item_0", com.pelnotro.label.R.layout.tickets_email_item);
      sKeys.put("layout/tickets_fragment_0", com.pelnotro.label.R.layout.tickets_fragment);
      // The two toolbar_app entries have different keys because the full stem differs:
      // "toolbar_app_0" and "toolbar_app_branded_0". One name being a prefix of another never
      // causes a clash, because matching is on the whole string.
      sKeys.put("layout/toolbar_app_0", com.pelnotro.label.R.layout.toolbar_app);
      sKeys.put("layout/toolbar_app_branded_0", com.pelnotro.label.R.layout.toolbar_app_branded);
      sKeys.put("layout/toolbar_content_business_0", com.pelnotro.label.R.layout.toolbar_content_business);
      sKeys.put("layout/toolbar_content_logo_0", com.pelnotro.label.R.layout.toolbar_content_logo);
      sKeys.put("layout/toolbar_content_user_0", com.pelnotro.label.R.layout.toolbar_content_user);
      sKeys.put("layout/user_achievement_item_0", com.pelnotro.label.R.layout.user_achievement_item);
      sKeys.put("layout/user_favorite_item_0", com.pelnotro.label.R.layout.user_favorite_item);
      sKeys.put("layout/user_level_item_0", com.pelnotro.label.R.layout.user_level_item);
      sKeys.put("layout/user_levels_screen_0", com.pelnotro.label.R.layout.user_levels_screen);
      sKeys.put("layout/user_notification_item_0", com.pelnotro.label.R.layout.user_notification_item);
      sKeys.put("layout/user_notifications_screen_0", com.pelnotro.label.R.layout.user_notifications_screen);
      sKeys.put("layout/user_ranking_screen_0", com.pelnotro.label.R.layout.user_ranking_screen);
      sKeys.put("layout/user_rule_item_0", com.pelnotro.label.R.layout.user_rule_item);
      sKeys.put("layout/user_rules_screen_0", com.pelnotro.label.R.layout.user_rules_screen);
      sKeys.put("layout/user_settings_item_row_0", com.pelnotro.label.R.layout.user_settings_item_row);
      sKeys.put("layout/user_settings_location_content_0", com.pelnotro.label.R.layout.user_settings_location_content);
      sKeys.put("layout/user_settings_notifications_content_0", com.pelnotro.label.R.layout.user_settings_notifications_content);
      sKeys.put("layout/user_settings_screen_0", com.pelnotro.label.R.layout.user_settings_screen);
      sKeys.put("layout/user_ticketing_block_content_0", com.pelnotro.label.R.layout.user_ticketing_block_content);
      sKeys.put("layout/user_ticketing_block_item_0", com.pelnotro.label.R.layout.user_ticketing_block_item);
      sKeys.put("layout/user_ticketing_item_0", com.pelnotro.label.R.layout.user_ticketing_item);
      sKeys.put("layout/user_ticketing_m_item_0", com.pelnotro.label.R.layout.user_ticketing_m_item);
      sKeys.put("layout/user_ticketing_screen_0", com.pelnotro.label.R.layout.user_ticketing_screen);
      sKeys.put("layout/user_transaction_item_0", com.pelnotro.label.R.layout.user_transaction_item);
      sKeys.put("layout/user_transactions_screen_0", com.pelnotro.label.R.layout.user_transactions_screen);
      sKeys.put("layout/video_daily_motion_screen_0", com.pelnotro.label.R.layout.video_daily_motion_screen);
      sKeys.put("layout/video_screen_0", com.pelnotro.label.R.layout.video_screen);
      sKeys.put("layout/video_youtube_screen_0", com.pelnotro.label.R.layout.video_youtube_screen);
      sKeys.put("layout/web_tv_fragment_0", com.pelnotro.label.R.layout.web_tv_fragment);
      sKeys.put("layout/web_tv_item_0", com.pelnotro.label.R.layout.web_tv_item);
      // This is the last of the 453 entries, which matches the capacity hint given above. Adding
      // more keys still works; the hint only affects how often the table resizes.
      sKeys.put("layout/web_tv_tag_item_0", com.pelnotro.label.R.layout.web_tv_tag_item);
    }
  }

  /**
   * The second holder class follows the same rule as the first. Its SparseArray is filled once,
   * when the class is first used, and the JVM's class-initialization locking makes those puts
   * visible to every thread before any read.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray stores int keys without boxing them to Integer, and keeps keys in sorted arrays
     * that it searches with binary search. A capacity of 5 exactly fits the five puts below, so
     * the arrays never grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids start at 0 and run without gaps up to 4. Id 0 holds "_all", which sorts ahead of the
      // plain names because of its leading underscore.
      sKeys.put(0, "_all");
      // The puts go in ascending key order. Each put therefore lands at the end of SparseArray's
      // sorted arrays, and no elements are shifted.
      sKeys.put(1, "commentary");
      sKeys.put(2, "event");
      sKeys.put(3, "ladderLevelsItem");
      // 4 is the highest id. get() returns null for 5, for any negative id, and for any other key
      // that was never put.
      sKeys.put(4, "organization");
    }
  }
}
