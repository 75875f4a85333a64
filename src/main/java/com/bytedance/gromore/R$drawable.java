/*
 * Holds named int constants, one for each drawable resource, and each is a packed Android resource
 * ID of the kind that lookups such as Resources.getDrawable or View.setBackgroundResource accept.
 * There are no methods and no mutable state, so nothing runs here and no call order applies; the
 * only behavior is the fixed mapping from field name to number. The values rise strictly from each
 * field to the next and share one type byte. Together they form a sparse, ascending run of entry
 * indices inside a single resource type.
 */
package com.bytedance.gromore;

/**
 * The class is final and holds only static final int fields set from literals, so in Java terms
 * each field is a constant expression. Code that names a field gets the number copied into it when
 * that code is built. Editing a value here therefore has no effect on classes built earlier until
 * they are rebuilt against this one.
 */
public final class R$drawable {
    /**
     * Each value is a packed resource ID. With the leading constant 2131165340 as an example, in
     * hex it is 0x7F07009C: the top byte 0x7F marks a resource of the application package, the
     * next byte 0x07 is the type of this group, and the low 16 bits (0x009C) are the entry index
     * within that type.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165340;
    /**
     * An entry index comes from subtracting the type base 0x7F070000, which is 2131165184 in
     * decimal. Here 2131165341 - 2131165184 = 157, or 0x9D, which is one past the field above.
     */
    public static final int abc_action_bar_item_background_material = 2131165341;
    /**
     * The top byte is 0x7F, so every value in the class is below Integer.MAX_VALUE and positive.
     * Android treats resource ID 0 as meaning no resource, and none of these fields can be
     * confused with that value.
     */
    public static final int abc_btn_borderless_material = 2131165342;
    public static final int abc_btn_check_material = 2131165343;
    /**
     * The indices skip here. abc_btn_check_material above is 159 (2131165343 - 2131165184) and
     * this field is 161, so index 160 has no field in this class. Code must not derive one ID by
     * adding one to another; each lookup has to use its own named field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165345;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165346;
    public static final int abc_btn_colored_material = 2131165347;
    public static final int abc_btn_default_mtrl_shape = 2131165348;
    public static final int abc_btn_radio_material = 2131165349;
    /**
     * Another one-step gap: 2131165349 above is index 165 and this value is 167, which leaves 166
     * unnamed here. The check-button group above shows the same pattern.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165351;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165352;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165353;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165354;
    public static final int abc_cab_background_internal_bg = 2131165355;
    public static final int abc_cab_background_top_material = 2131165356;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165357;
    public static final int abc_control_background_material = 2131165358;
    public static final int abc_dialog_material_background = 2131165359;
    public static final int abc_edit_text_material = 2131165360;
    public static final int abc_ic_ab_back_material = 2131165361;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165362;
    public static final int abc_ic_clear_material = 2131165363;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165364;
    public static final int abc_ic_go_search_api_material = 2131165365;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165366;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165367;
    public static final int abc_ic_menu_overflow_material = 2131165368;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165369;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165370;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165371;
    public static final int abc_ic_search_api_material = 2131165372;
    public static final int abc_ic_voice_search_api_material = 2131165373;
    public static final int abc_item_background_holo_dark = 2131165374;
    public static final int abc_item_background_holo_light = 2131165375;
    public static final int abc_list_divider_material = 2131165376;
    public static final int abc_list_divider_mtrl_alpha = 2131165377;
    public static final int abc_list_focused_holo = 2131165378;
    public static final int abc_list_longpressed_holo = 2131165379;
    public static final int abc_list_pressed_holo_dark = 2131165380;
    public static final int abc_list_pressed_holo_light = 2131165381;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165382;
    public static final int abc_list_selector_background_transition_holo_light = 2131165383;
    public static final int abc_list_selector_disabled_holo_dark = 2131165384;
    public static final int abc_list_selector_disabled_holo_light = 2131165385;
    public static final int abc_list_selector_holo_dark = 2131165386;
    public static final int abc_list_selector_holo_light = 2131165387;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165388;
    public static final int abc_popup_background_mtrl_mult = 2131165389;
    public static final int abc_ratingbar_indicator_material = 2131165390;
    public static final int abc_ratingbar_material = 2131165391;
    public static final int abc_ratingbar_small_material = 2131165392;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165393;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165394;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165395;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165396;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165397;
    public static final int abc_seekbar_thumb_material = 2131165398;
    public static final int abc_seekbar_tick_mark_material = 2131165399;
    public static final int abc_seekbar_track_material = 2131165400;
    public static final int abc_spinner_mtrl_am_alpha = 2131165401;
    public static final int abc_spinner_textfield_background_material = 2131165402;
    /**
     * The jump from 2131165402 to 2131165405 skips two indices, 219 and 220. Adding one or two to
     * the field above therefore names no drawable in this class.
     */
    public static final int abc_switch_thumb_material = 2131165405;
    public static final int abc_switch_track_mtrl_alpha = 2131165406;
    public static final int abc_tab_indicator_material = 2131165407;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165408;
    public static final int abc_text_cursor_material = 2131165409;
    /**
     * A three-index gap: abc_text_cursor_material is at 225 and this entry is at 229, so 226
     * through 228 are absent from this listing.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165413;
    public static final int abc_textfield_default_mtrl_alpha = 2131165414;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165415;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165416;
    public static final int abc_textfield_search_material = 2131165417;
    public static final int abc_vector_test = 2131165418;
    /**
     * One of the widest jumps in the class: abc_vector_test ends at index 234 and this field is at
     * 342 (2131165526 - 2131165184). That leaves 107 indices with no field. Ordering the fields by
     * value still matches their order in the listing.
     */
    public static final int bg_round_blue = 2131165526;
    public static final int bg_round_white = 2131165527;
    /**
     * Another wide gap: bg_round_white is at 343 and this field is at 837, hex 0x345. The low 16
     * bits of neighboring IDs can differ by hundreds while the upper half, 0x7F07, stays fixed.
     */
    public static final int live_loading_anim = 2131166021;
    public static final int live_loading_background = 2131166022;
    /**
     * From here through notify_panel_notification_icon_bg the IDs run with no gaps, from index 869
     * to 880. That is twelve consecutive indices, matched by the twelve fields in this block.
     */
    public static final int notification_action_background = 2131166053;
    public static final int notification_bg = 2131166054;
    public static final int notification_bg_low = 2131166055;
    public static final int notification_bg_low_normal = 2131166056;
    public static final int notification_bg_low_pressed = 2131166057;
    public static final int notification_bg_normal = 2131166058;
    public static final int notification_bg_normal_pressed = 2131166059;
    public static final int notification_icon_background = 2131166060;
    public static final int notification_template_icon_bg = 2131166061;
    public static final int notification_template_icon_low_bg = 2131166062;
    public static final int notification_tile_bg = 2131166063;
    public static final int notify_panel_notification_icon_bg = 2131166064;
    /**
     * This field jumps 48 indices, from 880 to 928. From here through tt_back_video the indices
     * run without a hole, from 928 to 958, with one field for each of those 31 indices.
     */
    public static final int tooltip_frame_dark = 2131166112;
    public static final int tooltip_frame_light = 2131166113;
    public static final int tt_ad_download_progress_bar_horizontal = 2131166114;
    public static final int tt_ad_logo = 2131166115;
    public static final int tt_ad_logo_backup = 2131166116;
    public static final int tt_ad_logo_new = 2131166117;
    public static final int tt_ad_logo_small = 2131166118;
    public static final int tt_ad_skip_btn_bg = 2131166119;
    public static final int tt_adapter_baidu_logo = 2131166120;
    public static final int tt_adapter_gdt_logo = 2131166121;
    public static final int tt_adapter_ks_logo = 2131166122;
    public static final int tt_adl_action_bg = 2131166123;
    public static final int tt_adl_action_new_bg = 2131166124;
    public static final int tt_adl_download_progress_bar_horizontal = 2131166125;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131166126;
    public static final int tt_adl_install_action_bg = 2131166127;
    public static final int tt_app_detail_back_btn = 2131166128;
    public static final int tt_app_detail_black = 2131166129;
    public static final int tt_app_detail_info = 2131166130;
    public static final int tt_appdownloader_action_bg = 2131166131;
    public static final int tt_appdownloader_action_new_bg = 2131166132;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131166133;
    public static final int tt_appdownloader_detail_download_success_bg = 2131166134;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166135;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166136;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166137;
    public static final int tt_arrow_down = 2131166138;
    public static final int tt_arrow_left = 2131166139;
    public static final int tt_arrow_right = 2131166140;
    public static final int tt_arrow_up = 2131166141;
    public static final int tt_back_video = 2131166142;
    /**
     * A single gap comes before this field: tt_back_video is at 958 and this one is at 960, so
     * index 959 has no name here.
     */
    public static final int tt_blue_hand = 2131166144;
    public static final int tt_browser_progress_style = 2131166145;
    public static final int tt_close_btn = 2131166146;
    public static final int tt_close_move_details_normal = 2131166147;
    public static final int tt_copy_privacy_url_btn = 2131166148;
    public static final int tt_coupon_bg = 2131166149;
    public static final int tt_dislike_icon = 2131166150;
    public static final int tt_dislike_icon2 = 2131166151;
    public static final int tt_dislike_icon_inter_night = 2131166152;
    public static final int tt_dislike_icon_night = 2131166153;
    public static final int tt_download_btn_bg = 2131166154;
    public static final int tt_download_dialog_btn_bg = 2131166155;
    public static final int tt_ecomm_page_backup_img = 2131166156;
    public static final int tt_ecomm_page_btn_bg = 2131166157;
    public static final int tt_ecomm_page_line = 2131166158;
    public static final int tt_enlarge_video = 2131166159;
    public static final int tt_forward_video = 2131166160;
    /**
     * Index 977 is skipped: tt_forward_video above is 976 and this field is 978.
     */
    public static final int tt_ic_back_light = 2131166162;
    public static final int tt_ic_top_again_bg = 2131166163;
    public static final int tt_ic_top_arrow_right = 2131166164;
    public static final int tt_icon_live_video = 2131166165;
    public static final int tt_im_fs_handle = 2131166166;
    public static final int tt_im_fs_tip = 2131166167;
    /**
     * This is the last gap in the class: tt_im_fs_tip is 983 and this field is 985. From here to
     * ttdownloader_icon_yes, every index from 985 to 1089 has exactly one field, 105 in all.
     * Within that run, an index can be checked by subtraction alone.
     */
    public static final int tt_live_ad_loading_btn_status = 2131166169;
    public static final int tt_live_ad_status_icon = 2131166170;
    public static final int tt_live_avatar_bg = 2131166171;
    public static final int tt_live_feed_status_icon = 2131166172;
    public static final int tt_live_icon_red = 2131166173;
    public static final int tt_live_loading = 2131166174;
    public static final int tt_live_video_loading_progress = 2131166175;
    public static final int tt_lu_backup_img = 2131166176;
    public static final int tt_mute = 2131166177;
    public static final int tt_new_pause_video = 2131166178;
    public static final int tt_new_play_video = 2131166179;
    public static final int tt_normalscreen_loading = 2131166180;
    public static final int tt_open_app_detail_download_btn_bg = 2131166181;
    public static final int tt_open_app_detail_list_item = 2131166182;
    public static final int tt_play_movebar_textpage = 2131166183;
    public static final int tt_playable_btn_bk = 2131166184;
    public static final int tt_playable_game_icon = 2131166185;
    public static final int tt_ratingbar_empty_star2 = 2131166186;
    public static final int tt_ratingbar_full_star2 = 2131166187;
    public static final int tt_refreshing_video_textpage = 2131166188;
    public static final int tt_refreshing_video_textpage_normal = 2131166189;
    public static final int tt_refreshing_video_textpage_pressed = 2131166190;
    public static final int tt_retain_gift = 2131166191;
    public static final int tt_reward_again_gift = 2131166192;
    public static final int tt_reward_auth_gold_icon = 2131166193;
    public static final int tt_reward_box_time_bg = 2131166194;
    public static final int tt_reward_browse_multi_icon = 2131166195;
    public static final int tt_reward_chest_box = 2131166196;
    public static final int tt_reward_chest_btn_bg = 2131166197;
    public static final int tt_reward_chest_gift2 = 2131166198;
    public static final int tt_reward_chest_gift_open2 = 2131166199;
    public static final int tt_reward_chest_tip = 2131166200;
    public static final int tt_reward_coin = 2131166201;
    public static final int tt_reward_dislike_icon = 2131166202;
    public static final int tt_reward_full_feedback = 2131166203;
    public static final int tt_reward_full_mute = 2131166204;
    public static final int tt_reward_full_unmute = 2131166205;
    public static final int tt_right_arrow = 2131166206;
    public static final int tt_saas_close = 2131166207;
    public static final int tt_shadow_fullscreen_top = 2131166208;
    public static final int tt_shop_page_red_bag = 2131166209;
    public static final int tt_shop_page_return = 2131166210;
    public static final int tt_shrink_fullscreen = 2131166211;
    public static final int tt_shrink_video = 2131166212;
    public static final int tt_skip_btn = 2131166213;
    public static final int tt_splash_ad_backup_bg = 2131166214;
    public static final int tt_splash_ad_backup_btn_bg = 2131166215;
    public static final int tt_splash_arrow = 2131166216;
    public static final int tt_splash_card_btn_bg = 2131166217;
    public static final int tt_splash_card_close = 2131166218;
    public static final int tt_splash_card_feedback_bg = 2131166219;
    public static final int tt_splash_card_shake = 2131166220;
    public static final int tt_splash_click_bar_go = 2131166221;
    public static final int tt_splash_hand = 2131166222;
    public static final int tt_splash_hand2 = 2131166223;
    public static final int tt_splash_hand3 = 2131166224;
    public static final int tt_splash_mute = 2131166225;
    public static final int tt_splash_rock = 2131166226;
    public static final int tt_splash_shake_hand = 2131166227;
    public static final int tt_splash_slide_right_bg = 2131166228;
    public static final int tt_splash_slide_right_circle = 2131166229;
    public static final int tt_splash_slide_up_10 = 2131166230;
    public static final int tt_splash_slide_up_arrow = 2131166231;
    public static final int tt_splash_slide_up_bg = 2131166232;
    public static final int tt_splash_slide_up_circle = 2131166233;
    public static final int tt_splash_slide_up_finger = 2131166234;
    public static final int tt_splash_twist = 2131166235;
    public static final int tt_splash_unlock_btn_bg = 2131166236;
    public static final int tt_splash_unlock_icon_empty = 2131166237;
    public static final int tt_splash_unlock_image_arrow = 2131166238;
    public static final int tt_splash_unlock_image_go = 2131166239;
    public static final int tt_splash_unmute = 2131166240;
    /**
     * Worked example: 2131166241 - 2131165184 = 1057, or 0x421. The tt_star_ fields that follow
     * take 1058 through 1060, in the order shown.
     */
    public static final int tt_star = 2131166241;
    public static final int tt_star_empty_bg = 2131166242;
    public static final int tt_star_full_bg = 2131166243;
    public static final int tt_star_thick = 2131166244;
    public static final int tt_stop_movebar_textpage = 2131166245;
    public static final int tt_suggestion_logo = 2131166246;
    public static final int tt_tooltip_people = 2131166247;
    public static final int tt_ugen_back = 2131166248;
    public static final int tt_ugen_close = 2131166249;
    public static final int tt_ugen_logo = 2131166250;
    public static final int tt_ugen_muted = 2131166251;
    public static final int tt_ugen_rating_star = 2131166252;
    public static final int tt_ugen_unmuted = 2131166253;
    public static final int tt_unmute = 2131166254;
    public static final int tt_user = 2131166255;
    public static final int tt_video_close_drawable = 2131166256;
    public static final int tt_video_loading_progress_bar = 2131166257;
    public static final int tt_white_hand = 2131166258;
    public static final int tt_white_righterbackicon_titlebar = 2131166259;
    public static final int tt_white_slide_up = 2131166260;
    public static final int tt_wriggle_union = 2131166261;
    public static final int tt_wriggle_union_white = 2131166262;
    /**
     * The fields starting with ttdownloader_ come after all the tt_ fields, because an underscore
     * sorts before a lowercase letter in character order. Their IDs keep that order: 2131166263
     * here is index 1079, one past tt_wriggle_union_white.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131166263;
    public static final int ttdownloader_bg_appinfo_dialog = 2131166264;
    public static final int ttdownloader_bg_button_blue_corner = 2131166265;
    public static final int ttdownloader_bg_kllk_btn1 = 2131166266;
    public static final int ttdownloader_bg_kllk_btn2 = 2131166267;
    public static final int ttdownloader_bg_transparent = 2131166268;
    public static final int ttdownloader_bg_white_corner = 2131166269;
    public static final int ttdownloader_dash_line = 2131166270;
    public static final int ttdownloader_icon_back_arrow = 2131166271;
    /**
     * This is the second-to-last field: 2131166272 is index 1088 (0x440), one below the final
     * entry, because the run that starts at 985 has no holes.
     */
    public static final int ttdownloader_icon_download = 2131166272;
    /**
     * Last entry, 2131166273, or 0x7F070441 in hex, which is still type 0x07 with entry index
     * 0x0441 (1089). The type byte is the same for every value in this class, so all of them lie
     * between 0x7F070000 and 0x7F07FFFF.
     */
    public static final int ttdownloader_icon_yes = 2131166273;
}
