package com.pelnotro.label;

/**
 * Resource-id holder. The nested id class holds constants for view identifiers.
 */
public final class R {
    public static final class id {
        
        public static final int consents_switch_personalization=0x7f0a011e;
        
        public static final int consents_switch_usage=0x7f0a011f;
        
        public static final int consents_title=0x7f0a0120;
        
        public static final int container=0x7f0a0122;
        
        public static final int container_code=0x7f0a0123;
        
        public static final int container_timer=0x7f0a0124;
        
        public static final int container_title=0x7f0a0125;
        
        public static final int container_voucher=0x7f0a0126;
        
        public static final int content=0x7f0a0127;
        
        public static final int content_parent=0x7f0a0129;
        
        public static final int conversation_hour=0x7f0a0132;
        
        public static final int conversation_message=0x7f0a0133;
        
        public static final int delete_account=0x7f0a0145;
        
        public static final int divider_1=0x7f0a0160;
        
        public static final int divider_2=0x7f0a0161;
        
        public static final int divider_3=0x7f0a0162;
        
        public static final int divider_4=0x7f0a0163;
        
        public static final int drawer_layout=0x7f0a0173;
        
        public static final int emails_manager_add=0x7f0a017d;
        
        public static final int emails_manager_emails=0x7f0a017e;
        
        public static final int expanded_chat=0x7f0a01a2;
        
        public static final int expanded_company_image=0x7f0a01a3;
        
        public static final int expanded_content=0x7f0a01a4;
        
        public static final int expanded_linkedin=0x7f0a01a5;
        
        public static final int expanded_user_company=0x7f0a01a7;
        
        public static final int expanded_user_image=0x7f0a01a8;
        
        public static final int expanded_user_job=0x7f0a01a9;
        
        public static final int expanded_user_name=0x7f0a01aa;
        
        public static final int expanded_web=0x7f0a01ab;
        
        public static final int fan_image=0x7f0a01ae;
        
        public static final int fan_name=0x7f0a01af;
        
        public static final int fan_points=0x7f0a01b0;
        
        public static final int fan_pos=0x7f0a01b1;
        
        public static final int forgot_password_data_view=0x7f0a01cd;
        
        public static final int forgot_password_input_email=0x7f0a01cf;
        
        public static final int forgot_password_send=0x7f0a01d1;
        
        public static final int forgot_password_title=0x7f0a01d2;
        
        public static final int fromBottom=0x7f0a01d6;
        
        public static final int game=0x7f0a01db;
        
        public static final int game_new=0x7f0a01dc;
        
        public static final int game_new_icon=0x7f0a01dd;
        
        public static final int game_new_parent=0x7f0a01de;
        
        public static final int game_raffle=0x7f0a01df;
        
        public static final int game_raffle_icon=0x7f0a01e0;
        
        public static final int game_raffle_parent=0x7f0a01e1;
        
        public static final int game_raffle_won_indicator=0x7f0a01e2;
        
        public static final int game_reminder=0x7f0a01e3;
        
        public static final int game_reminder_icon=0x7f0a01e4;
        
        public static final int game_reminder_parent=0x7f0a01e5;
        
        public static final int general_content=0x7f0a01e6;
        
        public static final int general_no_data=0x7f0a01e7;
        
        public static final int general_progress_load=0x7f0a01e8;
        
        public static final int general_recycler_view=0x7f0a01e9;
        
        public static final int general_restricted_content=0x7f0a01ea;
        
        public static final int general_restricted_content_1=0x7f0a01eb;
        
        public static final int general_restricted_content_2=0x7f0a01ec;
        
        public static final int general_restricted_content_3=0x7f0a01ed;
        
        public static final int general_screen_action_bar=0x7f0a01ee;
        
        public static final int goal_icon=0x7f0a01f6;
        
        public static final int goal_name=0x7f0a01f7;
        
        public static final int goal_parent=0x7f0a01f8;
        
        public static final int goals_container=0x7f0a01f9;
        
        public static final int goals_parent=0x7f0a01fa;
        
        public static final int header_recycler_view=0x7f0a0207;
        
        public static final int image_parent=0x7f0a0219;
        
        public static final int image_parent_source=0x7f0a021a;
        
        public static final int image_source=0x7f0a021b;
        
        public static final int image_vote=0x7f0a0222;
        
        public static final int image_vote_count=0x7f0a0223;
        
        public static final int image_vote_parent=0x7f0a0224;
        
        public static final int import_camera=0x7f0a0226;
        
        public static final int import_library=0x7f0a0227;
        
        public static final int info_header_content=0x7f0a022c;
        
        public static final int info_user_achievements_content=0x7f0a022d;
        
        public static final int info_user_favorites_content=0x7f0a022e;
        
        public static final int info_user_ladder_content=0x7f0a022f;
        
        public static final int info_user_levels=0x7f0a0230;
        
        public static final int info_user_rules=0x7f0a0231;
        
        public static final int info_user_rules_levels=0x7f0a0232;
        
        public static final int info_user_ticketing_content=0x7f0a0233;
        
        public static final int item_0=0x7f0a023a;
        
        public static final int item_1=0x7f0a023b;
        
        public static final int item_1_image=0x7f0a023c;
        
        public static final int item_1_parent=0x7f0a023d;
        
        public static final int item_1_title=0x7f0a023e;
        
        public static final int item_2=0x7f0a023f;
        
        public static final int item_2_image=0x7f0a0240;
        
        public static final int item_2_parent=0x7f0a0241;
        
        public static final int item_2_title=0x7f0a0242;
        
        public static final int item_3=0x7f0a0243;
        
        public static final int item_4=0x7f0a0244;
        
        public static final int item_action=0x7f0a0245;
        
        public static final int item_action_calendar=0x7f0a0246;
        
        public static final int item_action_call=0x7f0a0247;
        
        public static final int item_action_camera=0x7f0a0248;
        
        public static final int item_action_camera_icon=0x7f0a0249;
        
        public static final int item_action_camera_parent=0x7f0a024a;
        
        public static final int item_action_camera_points=0x7f0a024b;
        
        public static final int item_action_camera_points_label=0x7f0a024c;
        
        public static final int item_action_chat=0x7f0a024d;
        
        public static final int item_action_email=0x7f0a024e;
        
        public static final int item_action_info=0x7f0a024f;
        
        public static final int item_action_label=0x7f0a0250;
        
        public static final int item_action_location=0x7f0a0251;
        
        public static final int item_action_location_icon=0x7f0a0252;
        
        public static final int item_action_location_parent=0x7f0a0253;
        
        public static final int item_action_location_points=0x7f0a0254;
        
        public static final int item_action_location_points_label=0x7f0a0255;
        
        public static final int item_action_m_tickets=0x7f0a0256;
        
        public static final int item_action_m_tickets_icon=0x7f0a0257;
        
        public static final int item_action_next=0x7f0a0258;
        
        public static final int item_action_next_icon=0x7f0a0259;
        
        public static final int item_action_picture=0x7f0a025a;
        
        public static final int item_action_tickets=0x7f0a025b;
        
        public static final int item_action_tickets_icon=0x7f0a025c;
        
        public static final int item_action_web=0x7f0a025d;
        
        public static final int item_actions=0x7f0a025e;
        
        public static final int item_actions_parent=0x7f0a025f;
        
        public static final int item_activate=0x7f0a0260;
        
        public static final int item_add=0x7f0a0261;
        
        public static final int item_add_parent=0x7f0a0262;
        
        public static final int item_address=0x7f0a0263;
        
        public static final int item_address_2=0x7f0a0264;
        
        public static final int item_answer=0x7f0a0265;
        
        public static final int item_answer_image=0x7f0a0266;
        
        public static final int item_answers=0x7f0a0267;
        
        public static final int item_answers_count=0x7f0a0268;
        
        public static final int item_available_points=0x7f0a0269;
        
        public static final int item_avatar=0x7f0a026a;
        
        public static final int item_avatar_sub_title=0x7f0a026b;
        
        public static final int item_avatar_title=0x7f0a026c;
        
        public static final int item_back=0x7f0a026d;
        
        public static final int item_background=0x7f0a026e;
        
        public static final int item_bank_beneficiary=0x7f0a026f;
        
        public static final int item_bank_edit=0x7f0a0270;
        
        public static final int item_bank_iban=0x7f0a0271;
        
        public static final int item_bar=0x7f0a0272;
        
        public static final int item_bare_code=0x7f0a0273;
        
        public static final int item_bic=0x7f0a0274;
        
        public static final int item_birthday=0x7f0a0275;
        
        public static final int item_block=0x7f0a0276;
        
        public static final int item_blocks=0x7f0a0277;
        
        public static final int item_bottom=0x7f0a0278;
        
        public static final int item_broadcaster=0x7f0a0279;
        
        public static final int item_business=0x7f0a027a;
        
        public static final int item_business_image=0x7f0a027b;
        
        public static final int item_business_label=0x7f0a027c;
        
        public static final int item_button=0x7f0a027d;
        
        public static final int item_buy=0x7f0a027e;
        
        public static final int item_calendar=0x7f0a027f;
        
        public static final int item_cancel=0x7f0a0280;
        
        public static final int item_cancel_or_postponed=0x7f0a0281;
        
        public static final int item_category=0x7f0a0282;
        
        public static final int item_championship=0x7f0a0283;
        
        public static final int item_championship_logo=0x7f0a0284;
        
        public static final int item_championship_name=0x7f0a0285;
        
        public static final int item_championship_parent=0x7f0a0286;
        
        public static final int item_check_box=0x7f0a0287;
        
        public static final int item_child_1_image=0x7f0a0288;
        
        public static final int item_child_1_see_more=0x7f0a0289;
        
        public static final int item_child_1_title=0x7f0a028a;
        
        public static final int item_child_1_title_parent=0x7f0a028b;
        
        public static final int item_child_2_image=0x7f0a028c;
        
        public static final int item_child_2_see_more=0x7f0a028d;
        
        public static final int item_child_2_title=0x7f0a028e;
        
        public static final int item_child_2_title_parent=0x7f0a028f;
        
        public static final int item_child_3_image=0x7f0a0290;
        
        public static final int item_child_3_see_more=0x7f0a0291;
        
        public static final int item_child_3_title=0x7f0a0292;
        
        public static final int item_child_3_title_parent=0x7f0a0293;
        
        public static final int item_child_image=0x7f0a0294;
        
        public static final int item_child_title=0x7f0a0295;
        
        public static final int item_child_title_parent=0x7f0a0296;
        
        public static final int item_close=0x7f0a0297;
        
        public static final int item_club=0x7f0a0298;
        
        public static final int item_code=0x7f0a0299;
        
        public static final int item_code_state=0x7f0a029a;
        
        public static final int item_code_value=0x7f0a029b;
        
        public static final int item_collapsing_bar=0x7f0a029c;
        
        public static final int item_color=0x7f0a029d;
        
        public static final int item_company=0x7f0a029e;
        
        public static final int item_company_image=0x7f0a029f;
        
        public static final int item_confirm=0x7f0a02a0;
        
        public static final int item_confirm_parent=0x7f0a02a1;
        
        public static final int item_constraint=0x7f0a02a2;
        
        public static final int item_contact=0x7f0a02a3;
        
        public static final int item_contact_email=0x7f0a02a4;
        
        public static final int item_contact_image=0x7f0a02a5;
        
        public static final int item_contact_info=0x7f0a02a6;
        
        public static final int item_contact_name=0x7f0a02a7;
        
        public static final int item_contact_parent=0x7f0a02a8;
        
        public static final int item_contact_phone=0x7f0a02a9;
        
        public static final int item_contact_position=0x7f0a02aa;
        
        public static final int item_container=0x7f0a02ab;
        
        public static final int item_container_image_one=0x7f0a02ac;
        
        public static final int item_container_image_three=0x7f0a02ad;
        
        public static final int item_container_image_two=0x7f0a02ae;
        
        public static final int item_container_tags=0x7f0a02af;
        
        public static final int item_content=0x7f0a02b0;
        
        public static final int item_copy=0x7f0a02b1;
        
        public static final int item_count=0x7f0a02b2;
        
        public static final int item_cross=0x7f0a02b3;
        
        public static final int item_cta=0x7f0a02b4;
        
        public static final int item_data=0x7f0a02b5;
        
        public static final int item_date=0x7f0a02b6;
        
        public static final int item_day=0x7f0a02b7;
        
        public static final int item_days=0x7f0a02b8;
        
        public static final int item_delete=0x7f0a02b9;
        
        public static final int item_description=0x7f0a02ba;
        
        public static final int item_details=0x7f0a02bb;
        
        public static final int item_discount_value=0x7f0a02bc;
        
        public static final int item_discover=0x7f0a02bd;
        
        public static final int item_divider=0x7f0a02be;
        
        public static final int item_divider_bottom=0x7f0a02bf;
        
        public static final int item_divider_top=0x7f0a02c0;
        
        public static final int item_download=0x7f0a02c1;
        
        public static final int item_download_status=0x7f0a02c2;
        
        public static final int item_drop=0x7f0a02c3;
        
        public static final int item_edit=0x7f0a02c4;
        
        public static final int item_edit_business=0x7f0a02c5;
        
        public static final int item_edit_profile=0x7f0a02c6;
        
        public static final int item_email=0x7f0a02c7;
        
        public static final int item_email_input=0x7f0a02c8;
        
        public static final int item_end_date=0x7f0a02c9;
        
        public static final int item_error=0x7f0a02ca;
        
        public static final int item_events=0x7f0a02cb;
        
        public static final int item_female=0x7f0a02cc;
        
        public static final int item_first_name=0x7f0a02cd;
        
        public static final int item_firstname=0x7f0a02ce;
        
        public static final int item_font=0x7f0a02cf;
        
        public static final int item_footer=0x7f0a02d0;
        
        public static final int item_gallery=0x7f0a02d1;
        
        public static final int item_game=0x7f0a02d2;
        
        public static final int item_game_1_d=0x7f0a02d3;
        
        public static final int item_game_1_l=0x7f0a02d4;
        
        public static final int item_game_1_score=0x7f0a02d5;
        
        public static final int item_game_1_w=0x7f0a02d6;
        
        public static final int item_game_2_d=0x7f0a02d7;
        
        public static final int item_game_2_l=0x7f0a02d8;
        
        public static final int item_game_2_score=0x7f0a02d9;
        
        public static final int item_game_2_w=0x7f0a02da;
        
        public static final int item_game_3_d=0x7f0a02db;
        
        public static final int item_game_3_l=0x7f0a02dc;
        
        public static final int item_game_3_score=0x7f0a02dd;
        
        public static final int item_game_3_w=0x7f0a02de;
        
        public static final int item_game_4_d=0x7f0a02df;
        
        public static final int item_game_4_l=0x7f0a02e0;
        
        public static final int item_game_4_score=0x7f0a02e1;
        
        public static final int item_game_4_w=0x7f0a02e2;
        
        public static final int item_game_5_d=0x7f0a02e3;
        
        public static final int item_game_5_l=0x7f0a02e4;
        
        public static final int item_game_5_score=0x7f0a02e5;
        
        public static final int item_game_5_w=0x7f0a02e6;
        
        public static final int item_game_championship=0x7f0a02e7;
        
        public static final int item_game_status=0x7f0a02e8;
        
        public static final int item_games=0x7f0a02e9;
        
        public static final int item_gender=0x7f0a02ea;
        
        public static final int item_graph=0x7f0a02eb;
        
        public static final int item_header=0x7f0a02ec;
        
        public static final int item_header_parent=0x7f0a02ed;
        
        public static final int item_header_small=0x7f0a02ee;
        
        public static final int item_help=0x7f0a02ef;
        
        public static final int item_help_step=0x7f0a02f0;
        
        public static final int item_holder=0x7f0a02f1;
        
        public static final int item_hour=0x7f0a02f2;
        
        public static final int item_hours=0x7f0a02f3;
        
        public static final int item_iban=0x7f0a02f4;
        
        public static final int item_icon=0x7f0a02f5;
        
        public static final int item_icon_img=0x7f0a02f6;
        
        public static final int item_icon_parent=0x7f0a02f7;
        
        public static final int item_icon_txt=0x7f0a02f8;
        
        public static final int item_illustration=0x7f0a02f9;
        
        public static final int item_illustration_parent=0x7f0a02fa;
        
        public static final int item_image=0x7f0a02fb;
        
        public static final int item_image_gradient=0x7f0a02fc;
        
        public static final int item_image_one=0x7f0a02fd;
        
        public static final int item_image_one_play=0x7f0a02fe;
        
        public static final int item_image_parent=0x7f0a02ff;
        
        public static final int item_image_source=0x7f0a0300;
        
        public static final int item_image_three=0x7f0a0301;
        
        public static final int item_image_three_count=0x7f0a0302;
        
        public static final int item_image_three_count_info=0x7f0a0303;
        
        public static final int item_image_three_play=0x7f0a0304;
        
        public static final int item_image_two=0x7f0a0305;
        
        public static final int item_image_two_play=0x7f0a0306;
        
        public static final int item_images_view_pager=0x7f0a0307;
        
        public static final int item_import=0x7f0a0308;
        
        public static final int item_indicator=0x7f0a0309;
        
        public static final int item_info=0x7f0a030a;
        
        public static final int item_info_labels=0x7f0a030b;
        
        public static final int item_info_values=0x7f0a030c;
        
        public static final int item_input=0x7f0a030d;
        
        public static final int item_job=0x7f0a030e;
        
        public static final int item_label=0x7f0a030f;
        
        public static final int item_last_name=0x7f0a0310;
        
        public static final int item_lastname=0x7f0a0311;
        
        public static final int item_left=0x7f0a0312;
        
        public static final int item_left_icon=0x7f0a0313;
        
        public static final int item_like=0x7f0a0314;
        
        public static final int item_likes=0x7f0a0315;
        
        public static final int item_lineup=0x7f0a0316;
        
        public static final int item_lineup_container=0x7f0a0317;
        
        public static final int item_lineup_info=0x7f0a0318;
        
        public static final int item_lineup_tap=0x7f0a0319;
        
        public static final int item_link=0x7f0a031a;
        
        public static final int item_live=0x7f0a031b;
        
        public static final int item_load=0x7f0a031c;
        
        public static final int item_location=0x7f0a031d;
        
        public static final int item_locations=0x7f0a031e;
        
        public static final int item_locations_parent=0x7f0a031f;
        
        public static final int item_lock_icon=0x7f0a0320;
        
        public static final int item_locked=0x7f0a0321;
        
        public static final int item_logo=0x7f0a0322;
        
        public static final int item_long_description=0x7f0a0323;
        
        public static final int item_lvl=0x7f0a0324;
        
        public static final int item_lvl_label=0x7f0a0325;
        
        public static final int item_male=0x7f0a0326;
        
        public static final int item_mandatory_indicator=0x7f0a0327;
        
        public static final int item_mark_as_received=0x7f0a0328;
        
        public static final int item_match=0x7f0a0329;
        
        public static final int item_match_status=0x7f0a032a;
        
        public static final int item_media=0x7f0a032b;
        
        public static final int item_message=0x7f0a032c;
        
        public static final int item_messages=0x7f0a032d;
        
        public static final int item_messages_count=0x7f0a032e;
        
        public static final int item_messages_indicator=0x7f0a032f;
        
        public static final int item_min_max=0x7f0a0330;
        
        public static final int item_minutes=0x7f0a0331;
        
        public static final int item_mood_image=0x7f0a0332;
        
        public static final int item_mood_name=0x7f0a0333;
        
        public static final int item_mood_parent=0x7f0a0334;
        
        public static final int item_mood_participants=0x7f0a0335;
        
        public static final int item_mood_percent=0x7f0a0336;
        
        public static final int item_mood_sponsor=0x7f0a0337;
        
        public static final int item_mood_touch=0x7f0a0338;
        
        public static final int item_more=0x7f0a0339;
        
        public static final int item_more_info=0x7f0a033a;
        
        public static final int item_mug=0x7f0a033b;
        
        public static final int item_mug_answered=0x7f0a033c;
        
        public static final int item_mvp_image=0x7f0a033d;
        
        public static final int item_mvp_image_parent=0x7f0a033e;
        
        public static final int item_mvp_land=0x7f0a033f;
        
        public static final int item_mvp_name=0x7f0a0340;
        
        public static final int item_mvp_title=0x7f0a0341;
        
        public static final int item_mvp_votes=0x7f0a0342;
        
        public static final int item_mvp_votes_label=0x7f0a0343;
        
        public static final int item_my_info=0x7f0a0344;
        
        public static final int item_name=0x7f0a0345;
        
        public static final int item_name_parent=0x7f0a0346;
        
        public static final int item_next=0x7f0a0347;
        
        public static final int item_no_data=0x7f0a0348;
        
        public static final int item_no_favorites_selected=0x7f0a0349;
        
        public static final int item_notifications=0x7f0a034a;
        
        public static final int item_notifications_parent=0x7f0a034b;
        
        public static final int item_number=0x7f0a034c;
        
        public static final int item_offers=0x7f0a034d;
        
        public static final int item_open_chat=0x7f0a034e;
        
        public static final int item_open_link=0x7f0a034f;
        
        public static final int item_option=0x7f0a0350;
        
        public static final int item_option_accounts=0x7f0a0351;
        
        public static final int item_option_container=0x7f0a0352;
        
        public static final int item_option_data=0x7f0a0353;
        
        public static final int item_options=0x7f0a0354;
        
        public static final int item_or_parent=0x7f0a0355;
        
        public static final int item_other_status=0x7f0a0356;
        
        public static final int item_overlay=0x7f0a0357;
        
        public static final int item_owner=0x7f0a0358;
        
        public static final int item_parent=0x7f0a0359;
        
        public static final int item_parent_count=0x7f0a035a;
        
        public static final int item_parent_header=0x7f0a035b;
        
        public static final int item_parent_image=0x7f0a035c;
        
        public static final int item_participants=0x7f0a035d;
        
        public static final int item_participants_container=0x7f0a035e;
        
        public static final int item_participants_count=0x7f0a035f;
        
        public static final int item_participants_label=0x7f0a0360;
        
        public static final int item_participate=0x7f0a0361;
        
        public static final int item_participate_parent=0x7f0a0362;
        
        public static final int item_participate_points=0x7f0a0363;
        
        public static final int item_partner=0x7f0a0364;
        
        public static final int item_percent=0x7f0a0365;
        
        public static final int item_phone=0x7f0a0366;
        
        public static final int item_place=0x7f0a0367;
        
        public static final int item_play=0x7f0a0368;
        
        public static final int item_players=0x7f0a0369;
        
        public static final int item_points=0x7f0a036a;
        
        public static final int item_points_info=0x7f0a036b;
        
        public static final int item_points_status=0x7f0a036c;
        
        public static final int item_prediction=0x7f0a036d;
        
        public static final int item_prediction_label=0x7f0a036e;
        
        public static final int item_prediction_score=0x7f0a036f;
        
        public static final int item_prediction_score_1=0x7f0a0370;
        
        public static final int item_prediction_score_2=0x7f0a0371;
        
        public static final int item_prediction_tap=0x7f0a0372;
        
        public static final int item_price=0x7f0a0373;
        
        public static final int item_private_indicator=0x7f0a0374;
        
        public static final int item_progress=0x7f0a0375;
        
        public static final int item_progress_next_lvl=0x7f0a0376;
        
        public static final int item_progress_points=0x7f0a0377;
        
        public static final int item_qr_code=0x7f0a0378;
        
        public static final int item_rank=0x7f0a0379;
        
        public static final int item_rate_global=0x7f0a037a;
        
        public static final int item_rate_global_title=0x7f0a037b;
        
        public static final int item_rate_parent=0x7f0a037c;
        
        public static final int item_rate_participants=0x7f0a037d;
        
        public static final int item_rate_score=0x7f0a037e;
        
        public static final int item_rate_score_parent=0x7f0a037f;
        
        public static final int item_rate_slider=0x7f0a0380;
        
        public static final int item_rate_sponsor=0x7f0a0381;
        
        public static final int item_rate_touch=0x7f0a0382;
        
        public static final int item_read=0x7f0a0383;
        
        public static final int item_read_indicator=0x7f0a0384;
        
        public static final int item_recorded=0x7f0a0385;
        
        public static final int item_refresh=0x7f0a0386;
        
        public static final int item_report=0x7f0a0387;
        
        public static final int item_rewads_count=0x7f0a0388;
        
        public static final int item_rewards=0x7f0a0389;
        
        public static final int item_right_score_bar=0x7f0a038a;
        
        public static final int item_right_score_dash=0x7f0a038b;
        
        public static final int item_right_score_info=0x7f0a038c;
        
        public static final int item_right_spread_bar=0x7f0a038d;
        
        public static final int item_right_spread_dash=0x7f0a038e;
        
        public static final int item_right_spread_info=0x7f0a038f;
        
        public static final int item_right_winner_bar=0x7f0a0390;
        
        public static final int item_right_winner_dash=0x7f0a0391;
        
        public static final int item_right_winner_info=0x7f0a0392;
        
        public static final int item_rules=0x7f0a0393;
        
        public static final int item_save=0x7f0a0394;
        
        public static final int item_score=0x7f0a0395;
        
        public static final int item_scroll=0x7f0a0396;
        
        public static final int item_search=0x7f0a0397;
        
        public static final int item_search_input=0x7f0a0398;
        
        public static final int item_season=0x7f0a0399;
        
        public static final int item_season_calendar=0x7f0a039a;
        
        public static final int item_seasons=0x7f0a039b;
        
        public static final int item_seconds=0x7f0a039c;
        
        public static final int item_section_settings=0x7f0a039d;
        
        public static final int item_see_all=0x7f0a039e;
        
        public static final int item_see_more=0x7f0a039f;
        
        public static final int item_see_ranking=0x7f0a03a0;
        
        public static final int item_select=0x7f0a03a1;
        
        public static final int item_select_container=0x7f0a03a2;
        
        public static final int item_select_label=0x7f0a03a3;
        
        public static final int item_select_options=0x7f0a03a4;
        
        public static final int item_send=0x7f0a03a5;
        
        public static final int item_services=0x7f0a03a6;
        
        public static final int item_sets=0x7f0a03a7;
        
        public static final int item_settings=0x7f0a03a8;
        
        public static final int item_share=0x7f0a03a9;
        
        public static final int item_shopping_bag=0x7f0a03aa;
        
        public static final int item_short_description=0x7f0a03ab;
        
        public static final int item_sign_in=0x7f0a03ac;
        
        public static final int item_sign_out=0x7f0a03ad;
        
        public static final int item_skip=0x7f0a03ae;
        
        public static final int item_sold_out=0x7f0a03af;
        
        public static final int item_spent_points=0x7f0a03b0;
        
        public static final int item_sponsor=0x7f0a03b1;
        
        public static final int item_spots_count=0x7f0a03b2;
        
        public static final int item_spots_icon=0x7f0a03b3;
        
        public static final int item_spots_parent=0x7f0a03b4;
        
        public static final int item_square_items=0x7f0a03b5;
        
        public static final int item_start_date=0x7f0a03b6;
        
        public static final int item_statement=0x7f0a03b7;
        
        public static final int item_status=0x7f0a03b8;
        
        public static final int item_status_info=0x7f0a03b9;
        
        public static final int item_step=0x7f0a03ba;
        
        public static final int item_sticker=0x7f0a03bb;
        
        public static final int item_sub_title=0x7f0a03bc;
        
        public static final int item_subscriber_indicator=0x7f0a03bd;
        
        public static final int item_subtitle=0x7f0a03be;
        
        public static final int item_switch=0x7f0a03bf;
        
        public static final int item_tabs=0x7f0a03c0;
        
        public static final int item_tag=0x7f0a03c1;
        
        public static final int item_tap_team_1=0x7f0a03c2;
        
        public static final int item_tap_team_1_dash=0x7f0a03c3;
        
        public static final int item_tap_team_1_name=0x7f0a03c4;
        
        public static final int item_tap_team_1_score=0x7f0a03c5;
        
        public static final int item_tap_team_2=0x7f0a03c6;
        
        public static final int item_tap_team_2_dash=0x7f0a03c7;
        
        public static final int item_tap_team_2_name=0x7f0a03c8;
        
        public static final int item_tap_team_2_score=0x7f0a03c9;
        
        public static final int item_team_1=0x7f0a03ca;
        
        public static final int item_team_1_icon=0x7f0a03cb;
        
        public static final int item_team_1_logo=0x7f0a03cc;
        
        public static final int item_team_1_name=0x7f0a03cd;
        
        public static final int item_team_1_score=0x7f0a03ce;
        
        public static final int item_team_2=0x7f0a03cf;
        
        public static final int item_team_2_icon=0x7f0a03d0;
    }
    
}
