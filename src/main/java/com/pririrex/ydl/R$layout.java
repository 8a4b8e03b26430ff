/*
 * Maps each of a fixed set of names to a distinct int constant, so other code can refer to a value
 * by its name instead of writing the raw number. Every value has the upper 16 bits 0x7f0c. The
 * lower 16 bits count up by one, from 0x0000 to 0x0188, in the same order the names sort, so the
 * 393 entries never collide. The class has no state and no methods, and its private constructor
 * leaves the static fields as the only thing to use. Each field is a static final int set from a
 * constant, so Java copies the value into every class that reads it when that class is compiled;
 * readers see a changed value only after they are recompiled as well.
 */
package com.pririrex.ydl;

/**
 * Nothing here can change at run time, and a reader gets a value just by writing R$layout followed
 * by the field name. The table keeps two rules at once: names appear in sorted character order,
 * and the low half rises by exactly one per entry. Inserting a name therefore renumbers everything
 * after it. For example, a new name placed just after activity_main (0x7f0c0046) would move
 * activity_match_push_setting from 0x7f0c0047 to 0x7f0c0048, and the last entry from 0x7f0c0188 to
 * 0x7f0c0189.
 */
public final class R$layout {
  /**
   * This is index zero of the table. The underscore is character 0x5F and sorts before every
   * lowercase letter (0x61 and up), so all 17 names that start with an underscore come ahead of
   * the abc_ entries and take the low halves 0x0000 through 0x0010.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * A name that is a prefix of another sorts first, so the shorter _xpopup_adapter_text holds
   * 0x0000 and this extended name holds 0x0001.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  /**
   * Within a shared prefix, the first differing character decides the order: here "i" (0x69) beats
   * "p" (0x70), so the impl_list entry at 0x0004 precedes popup_view at 0x0005.
   */
  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * This is the last underscore entry. Its low half 0x0010 is 16, so counting from zero the group
   * holds 17 values.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The abc_ run starts at 0x0011 (17), directly after the underscore group, and ends at
   * abc_tooltip with 0x002C (44), which gives 44 − 17 + 1 = 28 entries with no gap.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  /**
   * Digits inside a name sort by character code, not by numeric value. This entry precedes
   * abc_search_view because "d" comes before "v", and the 2 here plays no part in that comparison.
   */
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * The activity_ run covers 0x002D (45) through 0x005C (92), which is 48 consecutive values, the
   * second-largest group after item_.
   */
  public static final int activity_about_us = 0x7f0c002d;

  public static final int activity_account_detail = 0x7f0c002e;

  public static final int activity_bound_idcard = 0x7f0c002f;

  public static final int activity_bound_phone = 0x7f0c0030;

  public static final int activity_change_blank = 0x7f0c0031;

  public static final int activity_change_password = 0x7f0c0032;

  public static final int activity_check_identity = 0x7f0c0033;

  public static final int activity_check_phone = 0x7f0c0034;

  public static final int activity_custom_web = 0x7f0c0035;

  public static final int activity_edit_head_pic_dialog = 0x7f0c0036;

  public static final int activity_edit_introduce = 0x7f0c0037;

  public static final int activity_edit_name = 0x7f0c0038;

  public static final int activity_edit_password = 0x7f0c0039;

  public static final int activity_expert_details = 0x7f0c003a;

  public static final int activity_expert_follow = 0x7f0c003b;

  public static final int activity_familiar_match = 0x7f0c003c;

  public static final int activity_flitter_dialog = 0x7f0c003d;

  public static final int activity_ge_tui = 0x7f0c003e;

  public static final int activity_guide = 0x7f0c003f;

  public static final int activity_individual_set = 0x7f0c0040;

  public static final int activity_input_code = 0x7f0c0041;

  public static final int activity_leave_word = 0x7f0c0042;

  public static final int activity_log_off = 0x7f0c0043;

  /**
   * The two login names share "activity_login_p" and split on the next character: "a" (0x61) sorts
   * before "h" (0x68), so login_password gets 0x0044 and login_phone gets 0x0045.
   */
  public static final int activity_login_password = 0x7f0c0044;

  public static final int activity_login_phone = 0x7f0c0045;

  /**
   * The low half 0x0046 is 70, which means exactly 70 names sort before this one, making it the
   * 71st entry. Its full value is 0x7f0c0000 + 70 = 2,131,492,864 + 70 = 2,131,492,934.
   */
  public static final int activity_main = 0x7f0c0046;

  public static final int activity_match_push_setting = 0x7f0c0047;

  public static final int activity_my_card_coupon = 0x7f0c0048;

  public static final int activity_my_fans = 0x7f0c0049;

  public static final int activity_my_message = 0x7f0c004a;

  public static final int activity_my_message_list = 0x7f0c004b;

  public static final int activity_my_recommand = 0x7f0c004c;

  public static final int activity_one_click_login_dialog = 0x7f0c004d;

  public static final int activity_online_customer = 0x7f0c004e;

  public static final int activity_purchased_scheme = 0x7f0c004f;

  public static final int activity_push_setting = 0x7f0c0050;

  public static final int activity_recharge = 0x7f0c0051;

  /**
   * This name extends activity_recharge, so it follows it immediately at 0x0052, one past that
   * entry's 0x0051.
   */
  public static final int activity_recharge_gift = 0x7f0c0052;

  public static final int activity_sales_record = 0x7f0c0053;

  public static final int activity_search = 0x7f0c0054;

  public static final int activity_shop = 0x7f0c0055;

  public static final int activity_shop_mine = 0x7f0c0056;

  public static final int activity_splash = 0x7f0c0057;

  public static final int activity_system_set = 0x7f0c0058;

  public static final int activity_temp = 0x7f0c0059;

  public static final int activity_web_view = 0x7f0c005a;

  public static final int activity_welfare = 0x7f0c005b;

  public static final int activity_withdraw = 0x7f0c005c;

  /**
   * The two authsdk_ entries come after every activity_ name because the second character "u"
   * follows "c". They take 0x005D and 0x005E.
   */
  public static final int authsdk_dialog_layout = 0x7f0c005d;

  public static final int authsdk_loading_dialog_layout = 0x7f0c005e;

  public static final int brvah_quick_view_load_more = 0x7f0c005f;

  /**
   * custom_bottom_navigation at 0x0060 precedes custom_dialog at 0x0061 because "b" sorts before
   * "d".
   */
  public static final int custom_bottom_navigation = 0x7f0c0060;

  public static final int custom_dialog = 0x7f0c0061;

  /**
   * The design_ run spans 0x0062 (98) to 0x0070 (112), which is 15 values.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0062;

  public static final int design_bottom_sheet_dialog = 0x7f0c0063;

  public static final int design_layout_snackbar = 0x7f0c0064;

  /**
   * This name extends design_layout_snackbar, so by the prefix rule it sits right after it, at
   * 0x0065 against 0x0064.
   */
  public static final int design_layout_snackbar_include = 0x7f0c0065;

  public static final int design_layout_tab_icon = 0x7f0c0066;

  public static final int design_layout_tab_text = 0x7f0c0067;

  public static final int design_menu_item_action_area = 0x7f0c0068;

  public static final int design_navigation_item = 0x7f0c0069;

  public static final int design_navigation_item_header = 0x7f0c006a;

  public static final int design_navigation_item_separator = 0x7f0c006b;

  public static final int design_navigation_item_subheader = 0x7f0c006c;

  public static final int design_navigation_menu = 0x7f0c006d;

  public static final int design_navigation_menu_item = 0x7f0c006e;

  public static final int design_text_input_end_icon = 0x7f0c006f;

  public static final int design_text_input_start_icon = 0x7f0c0070;

  /**
   * The dialog_ run spans 0x0071 (113) to 0x0084 (132), which is 20 values.
   */
  public static final int dialog_ad_bottom = 0x7f0c0071;

  public static final int dialog_ad_center = 0x7f0c0072;

  public static final int dialog_ad_floating = 0x7f0c0073;

  public static final int dialog_captcha = 0x7f0c0074;

  public static final int dialog_common_layout = 0x7f0c0075;

  public static final int dialog_coupon_range = 0x7f0c0076;

  public static final int dialog_expert_promotion = 0x7f0c0077;

  /**
   * Placement depends only on the leading characters. This name begins with dialog_, so it falls
   * inside that run and not among the fragment_ names further down.
   */
  public static final int dialog_fragment_select_coupon = 0x7f0c0078;

  public static final int dialog_loading = 0x7f0c0079;

  public static final int dialog_one_click_login_top = 0x7f0c007a;

  public static final int dialog_pay_one_dollar = 0x7f0c007b;

  public static final int dialog_permission_camera = 0x7f0c007c;

  public static final int dialog_permission_phone = 0x7f0c007d;

  public static final int dialog_permission_storage = 0x7f0c007e;

  public static final int dialog_registration_activity = 0x7f0c007f;

  public static final int dialog_reminder_coupon = 0x7f0c0080;

  public static final int dialog_splash_privacy = 0x7f0c0081;

  public static final int dialog_version_update = 0x7f0c0082;

  public static final int dialog_video_scheme = 0x7f0c0083;

  public static final int dialog_yesterday_star = 0x7f0c0084;

  /**
   * footer_game_list_view at 0x0085 sits between the dialog_ and fragment_ runs because "fo" sorts
   * before "fr" ("o" 0x6F is less than "r" 0x72).
   */
  public static final int footer_game_list_view = 0x7f0c0085;

  /**
   * The fragment_ run covers 0x0086 (134) through 0x009F (159), which is 26 values.
   */
  public static final int fragment_activity_rules_dialog = 0x7f0c0086;

  public static final int fragment_ai_model = 0x7f0c0087;

  public static final int fragment_base_list = 0x7f0c0088;

  public static final int fragment_basketball_game_list = 0x7f0c0089;

  public static final int fragment_expert = 0x7f0c008a;

  /**
   * This name extends fragment_expert (0x008A), so it follows that entry at 0x008B, ahead of every
   * other fragment_expert_ name.
   */
  public static final int fragment_expert_details = 0x7f0c008b;

  public static final int fragment_expert_follow = 0x7f0c008c;

  public static final int fragment_expert_follow_ball = 0x7f0c008d;

  public static final int fragment_expert_new = 0x7f0c008e;

  public static final int fragment_expert_rank = 0x7f0c008f;

  public static final int fragment_expert_rank_child = 0x7f0c0090;

  public static final int fragment_expert_scheme = 0x7f0c0091;

  public static final int fragment_expert_scheme_ball = 0x7f0c0092;

  public static final int fragment_expert_total = 0x7f0c0093;

  public static final int fragment_football_game_list = 0x7f0c0094;

  public static final int fragment_football_list = 0x7f0c0095;

  /**
   * fragment_fourteen_game_list follows fragment_football_list because the names split at the
   * third letter of the second word, where "u" sorts after "o".
   */
  public static final int fragment_fourteen_game_list = 0x7f0c0096;

  public static final int fragment_home_new = 0x7f0c0097;

  public static final int fragment_home_scheme = 0x7f0c0098;

  public static final int fragment_home_tab = 0x7f0c0099;

  public static final int fragment_match = 0x7f0c009a;

  public static final int fragment_mine = 0x7f0c009b;

  public static final int fragment_mine_easy = 0x7f0c009c;

  public static final int fragment_pic_check = 0x7f0c009d;

  public static final int fragment_purchased = 0x7f0c009e;

  public static final int fragment_video = 0x7f0c009f;

  /**
   * header_game_list_view is a single-entry group at 0x00A0 (160), between the fragment_ and item_
   * runs.
   */
  public static final int header_game_list_view = 0x7f0c00a0;

  /**
   * The item_ run spans 0x00A1 (161) to 0x00FF (255), which is 95 values and the largest group in
   * the table.
   */
  public static final int item_account_detail = 0x7f0c00a1;

  /**
   * The four item_ai_model_ entries are ordered by the first letter of their suffixes, j, l, m, s,
   * giving 0x00A2 through 0x00A5.
   */
  public static final int item_ai_model_jx2c1 = 0x7f0c00a2;

  public static final int item_ai_model_lmyj = 0x7f0c00a3;

  public static final int item_ai_model_mlsh = 0x7f0c00a4;

  public static final int item_ai_model_sjqb = 0x7f0c00a5;

  public static final int item_chart_card = 0x7f0c00a6;

  public static final int item_coupon_expire = 0x7f0c00a7;

  public static final int item_coupon_use = 0x7f0c00a8;

  /**
   * This entry falls between item_coupon_use (0x00A8) and item_coupon_used (0x00AA). "1" is 0x31
   * and "d" is 0x64, so the digit variant sorts first and takes 0x00A9.
   */
  public static final int item_coupon_use1 = 0x7f0c00a9;

  public static final int item_coupon_used = 0x7f0c00aa;

  public static final int item_emoji = 0x7f0c00ab;

  public static final int item_expert_details = 0x7f0c00ac;

  public static final int item_expert_details_match = 0x7f0c00ad;

  public static final int item_expert_details_new = 0x7f0c00ae;

  public static final int item_expert_details_pie_chart_des = 0x7f0c00af;

  public static final int item_expert_details_record = 0x7f0c00b0;

  public static final int item_expert_details_record_new = 0x7f0c00b1;

  public static final int item_expert_details_section = 0x7f0c00b2;

  public static final int item_expert_details_stats = 0x7f0c00b3;

  public static final int item_expert_details_tab_pager = 0x7f0c00b4;

  public static final int item_expert_follow_child = 0x7f0c00b5;

  public static final int item_expert_follow_more = 0x7f0c00b6;

  public static final int item_expert_follow_scheme = 0x7f0c00b7;

  public static final int item_expert_follow_scheme_child = 0x7f0c00b8;

  public static final int item_expert_new_chart = 0x7f0c00b9;

  public static final int item_expert_new_follow = 0x7f0c00ba;

  public static final int item_expert_rank = 0x7f0c00bb;

  public static final int item_expert_recommend_scheme = 0x7f0c00bc;

  public static final int item_expert_recommend_scheme_child = 0x7f0c00bd;

  public static final int item_expert_scheme = 0x7f0c00be;

  public static final int item_expert_scheme_title = 0x7f0c00bf;

  public static final int item_expert_total = 0x7f0c00c0;

  public static final int item_familar_match = 0x7f0c00c1;

  public static final int item_familar_match_title = 0x7f0c00c2;

  public static final int item_flitter_dialog = 0x7f0c00c3;

  public static final int item_focus_push_setting = 0x7f0c00c4;

  public static final int item_follow_expert = 0x7f0c00c5;

  public static final int item_follow_scheme = 0x7f0c00c6;

  public static final int item_fourteen_match = 0x7f0c00c7;

  public static final int item_fourteen_total_info = 0x7f0c00c8;

  public static final int item_game_list = 0x7f0c00c9;

  public static final int item_guide_indicator = 0x7f0c00ca;

  public static final int item_history_match_list = 0x7f0c00cb;

  public static final int item_home_banner = 0x7f0c00cc;

  public static final int item_home_banner_expert_content = 0x7f0c00cd;

  public static final int item_home_banner_expert_layout = 0x7f0c00ce;

  public static final int item_home_expert = 0x7f0c00cf;

  public static final int item_home_express_banner = 0x7f0c00d0;

  public static final int item_home_master = 0x7f0c00d1;

  public static final int item_home_master_page = 0x7f0c00d2;

  public static final int item_home_match = 0x7f0c00d3;

  public static final int item_home_match_content = 0x7f0c00d4;

  public static final int item_home_ranking = 0x7f0c00d5;

  public static final int item_home_ranking_tab = 0x7f0c00d6;

  public static final int item_home_scheme = 0x7f0c00d7;

  public static final int item_home_scheme_content = 0x7f0c00d8;

  public static final int item_home_scheme_content_new = 0x7f0c00d9;

  public static final int item_home_scheme_tab = 0x7f0c00da;

  public static final int item_home_scheme_title = 0x7f0c00db;

  public static final int item_home_sfc_scheme_tab = 0x7f0c00dc;

  public static final int item_home_tag_expert = 0x7f0c00dd;

  public static final int item_home_tag_expert_list = 0x7f0c00de;

  public static final int item_home_title = 0x7f0c00df;

  public static final int item_home_tool = 0x7f0c00e0;

  public static final int item_home_tool_list = 0x7f0c00e1;

  public static final int item_home_video = 0x7f0c00e2;

  public static final int item_home_video_list = 0x7f0c00e3;

  public static final int item_home_video_more = 0x7f0c00e4;

  public static final int item_indicator_dot = 0x7f0c00e5;

  public static final int item_match_date_text = 0x7f0c00e6;

  public static final int item_match_push_setting = 0x7f0c00e7;

  public static final int item_message_list = 0x7f0c00e8;

  public static final int item_my_fans = 0x7f0c00e9;

  public static final int item_my_recommend = 0x7f0c00ea;

  public static final int item_my_service = 0x7f0c00eb;

  public static final int item_online_msg_center = 0x7f0c00ec;

  public static final int item_online_msg_left = 0x7f0c00ed;

  public static final int item_online_msg_right = 0x7f0c00ee;

  public static final int item_predict_recommend = 0x7f0c00ef;

  public static final int item_purchased_scheme = 0x7f0c00f0;

  public static final int item_recharge_diamond = 0x7f0c00f1;

  public static final int item_sales_record = 0x7f0c00f2;

  public static final int item_scheme_game_play = 0x7f0c00f3;

  public static final int item_search_expert = 0x7f0c00f4;

  public static final int item_search_expert_record = 0x7f0c00f5;

  public static final int item_service_plan = 0x7f0c00f6;

  public static final int item_shop = 0x7f0c00f7;

  public static final int item_shop_mine = 0x7f0c00f8;

  public static final int item_shop_mine_coupon = 0x7f0c00f9;

  public static final int item_tab_custom = 0x7f0c00fa;

  public static final int item_use_coupon = 0x7f0c00fb;

  public static final int item_video = 0x7f0c00fc;

  public static final int item_video_scheme = 0x7f0c00fd;

  public static final int item_welfare_preferential = 0x7f0c00fe;

  /**
   * This is the last value whose low half fits in one byte: 0x00FF is 255.
   */
  public static final int item_welfare_quest_center = 0x7f0c00ff;

  /**
   * The count crosses into the second byte here, at 0x0100 (256). The high half 0x7f0c is
   * unaffected, because the low half has room for 65,536 values and the table uses 393 of them.
   */
  public static final int layout_activity_model = 0x7f0c0100;

  public static final int layout_ai_experience = 0x7f0c0101;

  public static final int layout_base_scheme = 0x7f0c0102;

  public static final int layout_change_password_process = 0x7f0c0103;

  public static final int layout_chart_marker = 0x7f0c0104;

  /**
   * Nine later names start with this one, so it comes first at 0x0105, and the whole family of ten
   * runs without a gap to 0x010E.
   */
  public static final int layout_common_appbar = 0x7f0c0105;

  public static final int layout_common_appbar_expert_details = 0x7f0c0106;

  public static final int layout_common_appbar_expert_follow_tab = 0x7f0c0107;

  public static final int layout_common_appbar_expert_tab = 0x7f0c0108;

  public static final int layout_common_appbar_expert_tab2 = 0x7f0c0109;

  public static final int layout_common_appbar_match = 0x7f0c010a;

  public static final int layout_common_appbar_mine = 0x7f0c010b;

  public static final int layout_common_appbar_search = 0x7f0c010c;

  public static final int layout_common_appbar_shop_mine = 0x7f0c010d;

  public static final int layout_common_appbar_tab = 0x7f0c010e;

  public static final int layout_empty_shop_mine = 0x7f0c010f;

  public static final int layout_empty_view = 0x7f0c0110;

  public static final int layout_empty_view_follow_expert = 0x7f0c0111;

  public static final int layout_error_view = 0x7f0c0112;

  public static final int layout_error_view_white = 0x7f0c0113;

  public static final int layout_expert_details_appbar = 0x7f0c0114;

  public static final int layout_expert_details_line_chart = 0x7f0c0115;

  public static final int layout_expert_details_pie_chart = 0x7f0c0116;

  public static final int layout_expert_details_sfc = 0x7f0c0117;

  public static final int layout_expert_details_tab = 0x7f0c0118;

  public static final int layout_expert_details_tag = 0x7f0c0119;

  public static final int layout_expert_rank_tips = 0x7f0c011a;

  public static final int layout_hit_rate = 0x7f0c011b;

  /**
   * layout_hit_rate2 directly follows layout_hit_rate (0x011B) because a longer name sorts after
   * its own prefix.
   */
  public static final int layout_hit_rate2 = 0x7f0c011c;

  public static final int layout_home_expert_streak_tag = 0x7f0c011d;

  public static final int layout_home_express_banner = 0x7f0c011e;

  public static final int layout_lottery_state_select_view = 0x7f0c011f;

  public static final int layout_match_against = 0x7f0c0120;

  public static final int layout_match_against_new = 0x7f0c0121;

  public static final int layout_match_push = 0x7f0c0122;

  public static final int layout_match_push_type1 = 0x7f0c0123;

  public static final int layout_match_push_type2 = 0x7f0c0124;

  public static final int layout_purchase_one_dollar = 0x7f0c0125;

  public static final int layout_purchase_one_dollar_discount = 0x7f0c0126;

  public static final int layout_red_match_against = 0x7f0c0127;

  /**
   * The against2 name sorts before the against_result names: "2" is 0x32 and "_" is 0x5F. The
   * order therefore runs against, against2, against_result, against_result2, which is 0x0127
   * through 0x012A.
   */
  public static final int layout_red_match_against2 = 0x7f0c0128;

  public static final int layout_red_match_against_result = 0x7f0c0129;

  public static final int layout_red_match_against_result2 = 0x7f0c012a;

  public static final int layout_red_sfc_issue = 0x7f0c012b;

  public static final int layout_red_sfc_issue_result = 0x7f0c012c;

  public static final int layout_refresh_footer_view = 0x7f0c012d;

  public static final int layout_refresh_header_view = 0x7f0c012e;

  public static final int layout_refresh_more_view = 0x7f0c012f;

  public static final int layout_refresh_service_footer_view = 0x7f0c0130;

  public static final int layout_reminder_message = 0x7f0c0131;

  public static final int layout_scheme_expert_title = 0x7f0c0132;

  public static final int layout_scheme_game_play = 0x7f0c0133;

  public static final int layout_scheme_title = 0x7f0c0134;

  public static final int layout_search_history_text = 0x7f0c0135;

  public static final int layout_shop_appbar_tab = 0x7f0c0136;

  public static final int layout_shop_tab = 0x7f0c0137;

  public static final int layout_slider_captcha_container = 0x7f0c0138;

  public static final int layout_streak_tag = 0x7f0c0139;

  /**
   * m3_ names come before material_ names because the second character "3" (0x33) sorts before "a"
   * (0x61).
   */
  public static final int m3_alert_dialog = 0x7f0c013a;

  public static final int m3_alert_dialog_actions = 0x7f0c013b;

  public static final int m3_alert_dialog_title = 0x7f0c013c;

  public static final int m3_auto_complete_simple_item = 0x7f0c013d;

  public static final int m3_side_sheet_dialog = 0x7f0c013e;

  /**
   * The material_ run spans 0x013F (319) to 0x014C (332), which is 14 values.
   */
  public static final int material_chip_input_combo = 0x7f0c013f;

  public static final int material_clock_display = 0x7f0c0140;

  public static final int material_clock_display_divider = 0x7f0c0141;

  public static final int material_clock_period_toggle = 0x7f0c0142;

  /**
   * This extends material_clock_period_toggle (0x0142), so by the prefix rule it takes 0x0143.
   */
  public static final int material_clock_period_toggle_land = 0x7f0c0143;

  public static final int material_clockface_textview = 0x7f0c0144;

  public static final int material_clockface_view = 0x7f0c0145;

  public static final int material_radial_view_group = 0x7f0c0146;

  public static final int material_textinput_timepicker = 0x7f0c0147;

  public static final int material_time_chip = 0x7f0c0148;

  public static final int material_time_input = 0x7f0c0149;

  public static final int material_timepicker = 0x7f0c014a;

  public static final int material_timepicker_dialog = 0x7f0c014b;

  public static final int material_timepicker_textinput_display = 0x7f0c014c;

  /**
   * The mtrl_ run spans 0x014D (333) to 0x016C (364), which is 32 values. It follows material_
   * because "t" sorts after "a".
   */
  public static final int mtrl_alert_dialog = 0x7f0c014d;

  public static final int mtrl_alert_dialog_actions = 0x7f0c014e;

  public static final int mtrl_alert_dialog_title = 0x7f0c014f;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c0150;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0151;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0152;

  public static final int mtrl_auto_complete_simple_item = 0x7f0c0153;

  public static final int mtrl_calendar_day = 0x7f0c0154;

  public static final int mtrl_calendar_day_of_week = 0x7f0c0155;

  public static final int mtrl_calendar_days_of_week = 0x7f0c0156;

  public static final int mtrl_calendar_horizontal = 0x7f0c0157;

  public static final int mtrl_calendar_month = 0x7f0c0158;

  public static final int mtrl_calendar_month_labeled = 0x7f0c0159;

  public static final int mtrl_calendar_month_navigation = 0x7f0c015a;

  public static final int mtrl_calendar_months = 0x7f0c015b;

  public static final int mtrl_calendar_vertical = 0x7f0c015c;

  public static final int mtrl_calendar_year = 0x7f0c015d;

  public static final int mtrl_layout_snackbar = 0x7f0c015e;

  public static final int mtrl_layout_snackbar_include = 0x7f0c015f;

  public static final int mtrl_navigation_rail_item = 0x7f0c0160;

  public static final int mtrl_picker_actions = 0x7f0c0161;

  public static final int mtrl_picker_dialog = 0x7f0c0162;

  public static final int mtrl_picker_fullscreen = 0x7f0c0163;

  public static final int mtrl_picker_header_dialog = 0x7f0c0164;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c0165;

  public static final int mtrl_picker_header_selection_text = 0x7f0c0166;

  public static final int mtrl_picker_header_title_text = 0x7f0c0167;

  public static final int mtrl_picker_header_toggle = 0x7f0c0168;

  public static final int mtrl_picker_text_input_date = 0x7f0c0169;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c016a;

  public static final int mtrl_search_bar = 0x7f0c016b;

  public static final int mtrl_search_view = 0x7f0c016c;

  /**
   * The notification_ run spans 0x016D (365) to 0x017B (379), which is 15 values.
   */
  public static final int notification_action = 0x7f0c016d;

  public static final int notification_action_tombstone = 0x7f0c016e;

  public static final int notification_media_action = 0x7f0c016f;

  public static final int notification_media_cancel_action = 0x7f0c0170;

  public static final int notification_template_big_media = 0x7f0c0171;

  public static final int notification_template_big_media_custom = 0x7f0c0172;

  public static final int notification_template_big_media_narrow = 0x7f0c0173;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c0174;

  public static final int notification_template_custom_big = 0x7f0c0175;

  public static final int notification_template_icon_group = 0x7f0c0176;

  public static final int notification_template_lines_media = 0x7f0c0177;

  public static final int notification_template_media = 0x7f0c0178;

  public static final int notification_template_media_custom = 0x7f0c0179;

  public static final int notification_template_part_chronometer = 0x7f0c017a;

  public static final int notification_template_part_time = 0x7f0c017b;

  /**
   * popwindow_match_set is a single-entry group at 0x017C (380).
   */
  public static final int popwindow_match_set = 0x7f0c017c;

  public static final int select_dialog_item_material = 0x7f0c017d;

  public static final int select_dialog_multichoice_material = 0x7f0c017e;

  public static final int select_dialog_singlechoice_material = 0x7f0c017f;

  /**
   * sensors_ follows select_ because the two words split at the third character, where "n" comes
   * after "l". The three sensors_ entries take 0x0180 through 0x0182.
   */
  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0c0180;

  public static final int sensors_analytics_dialog_loading = 0x7f0c0181;

  public static final int sensors_analytics_verification_code = 0x7f0c0182;

  /**
   * support_ comes after sensors_ because the second character "u" sorts after "e".
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c0183;

  public static final int utils_toast_view = 0x7f0c0184;

  public static final int view_floating_ad = 0x7f0c0185;

  public static final int widget_pns_action_bar = 0x7f0c0186;

  public static final int widget_pns_optional_viewgroup = 0x7f0c0187;

  /**
   * This is the largest value in the table. Its low half 0x0188 is 392, the 393rd entry, and the
   * full value is 2,131,492,864 + 392 = 2,131,493,256. That is below Integer.MAX_VALUE
   * (2,147,483,647), so every constant here is a positive int. All of them are distinct
   * compile-time constants, so any of them can serve as a switch case label without a
   * duplicate-label error.
   */
  public static final int widget_pns_protocol = 0x7f0c0188;

  /**
   * Because the constructor is private, writing new R$layout() outside this class does not
   * compile, so no instance is ever created.
   */
  private R$layout() {}
}
