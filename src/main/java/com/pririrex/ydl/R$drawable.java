/*
 * Holds integer identifiers for the app's drawable resources as compile-time constants, one field
 * per name, so that code can refer to a drawable by field instead of by a literal number. Every
 * value shares the upper 16 bits 0x7f07 and differs only in the low 16 bits, which rise by one
 * from each field to the next. Fields appear in ascending character-code order of their names, so
 * a name's place in the list gives its entry number and the reverse. Nothing here holds state or
 * runs code, and the class cannot be instantiated, so it serves only as a namespace.
 */
package com.pririrex.ydl;

/**
 * Declared final so no subclass can exist; together with the private constructor at the end, the
 * only use left is reading the static fields, for example as R$drawable.bg_ffffff_8_shape.
 */
public final class R$drawable {
  /**
   * Worked split of this first value: 0x7f070029 has top byte 0x7f, next byte 0x07 and low 16 bits
   * 0x0029, which is entry 41, the lowest entry in this class. Subtracting 41 from any later
   * field's low 16 bits gives its zero-based position in this list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070029;

  /**
   * Each field is static final and set from an int literal, so Java treats it as a constant
   * variable: the compiler copies the number into any class that reads it. A caller compiled
   * against an older value keeps that old number until it is recompiled. The same property lets
   * these fields serve as case labels in a switch.
   */
  public static final int abc_action_bar_item_background_material = 0x7f07002a;

  /**
   * Every value here has 0x7f as its top byte, below 0x80, so each is a positive int. Signed
   * comparisons and sorting therefore order them the same way unsigned ones would.
   */
  public static final int abc_btn_borderless_material = 0x7f07002b;

  public static final int abc_btn_check_material = 0x7f07002c;

  public static final int abc_btn_check_material_anim = 0x7f07002d;

  /**
   * The zero-padded numeric suffixes make text order match number order: _000 gets entry 0x2e (46)
   * and _015 on the next field gets 0x2f (47). Without the padding, character-code order could
   * place a larger number first.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;

  public static final int abc_btn_colored_material = 0x7f070030;

  public static final int abc_btn_default_mtrl_shape = 0x7f070031;

  public static final int abc_btn_radio_material = 0x7f070032;

  public static final int abc_btn_radio_material_anim = 0x7f070033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;

  /**
   * Same padding rule as the check pair above: _00001 is entry 0x36 (54) and _00012 is entry 0x37
   * (55), one step apart because no other name sorts between them.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;

  public static final int abc_cab_background_internal_bg = 0x7f070038;

  public static final int abc_cab_background_top_material = 0x7f070039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003a;

  public static final int abc_control_background_material = 0x7f07003b;

  public static final int abc_dialog_material_background = 0x7f07003c;

  public static final int abc_edit_text_material = 0x7f07003d;

  public static final int abc_ic_ab_back_material = 0x7f07003e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;

  public static final int abc_ic_clear_material = 0x7f070040;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;

  public static final int abc_ic_go_search_api_material = 0x7f070042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;

  public static final int abc_ic_menu_overflow_material = 0x7f070045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070048;

  public static final int abc_ic_search_api_material = 0x7f070049;

  public static final int abc_ic_voice_search_api_material = 0x7f07004a;

  public static final int abc_item_background_holo_dark = 0x7f07004b;

  public static final int abc_item_background_holo_light = 0x7f07004c;

  public static final int abc_list_divider_material = 0x7f07004d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07004e;

  public static final int abc_list_focused_holo = 0x7f07004f;

  public static final int abc_list_longpressed_holo = 0x7f070050;

  public static final int abc_list_pressed_holo_dark = 0x7f070051;

  public static final int abc_list_pressed_holo_light = 0x7f070052;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070054;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070056;

  public static final int abc_list_selector_holo_dark = 0x7f070057;

  public static final int abc_list_selector_holo_light = 0x7f070058;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;

  public static final int abc_popup_background_mtrl_mult = 0x7f07005a;

  public static final int abc_ratingbar_indicator_material = 0x7f07005b;

  public static final int abc_ratingbar_material = 0x7f07005c;

  public static final int abc_ratingbar_small_material = 0x7f07005d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070061;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070062;

  public static final int abc_seekbar_thumb_material = 0x7f070063;

  public static final int abc_seekbar_tick_mark_material = 0x7f070064;

  public static final int abc_seekbar_track_material = 0x7f070065;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070066;

  public static final int abc_spinner_textfield_background_material = 0x7f070067;

  public static final int abc_star_black_48dp = 0x7f070068;

  public static final int abc_star_half_black_48dp = 0x7f070069;

  public static final int abc_switch_thumb_material = 0x7f07006a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006b;

  public static final int abc_tab_indicator_material = 0x7f07006c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006d;

  public static final int abc_text_cursor_material = 0x7f07006e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07006f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070070;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070071;

  /**
   * The abc_text_ names above sort before the abc_textfield_ names because underscore (0x5f) has a
   * lower character code than any lowercase letter (0x61 and up). So
   * abc_text_select_handle_right_mtrl is entry 0x71 and abc_textfield_activated_mtrl_alpha follows
   * at 0x72.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070072;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070075;

  public static final int abc_textfield_search_material = 0x7f070076;

  /**
   * This is the last abc_ name, at entry 0x77 (119); the abc_ fields span entries 41 to 119, which
   * is 79 consecutive values.
   */
  public static final int abc_vector_test = 0x7f070077;

  /**
   * The authsdk_ names form one consecutive run, from entry 0x78 (120) here to 0x83 (131) at
   * authsdk_waiting_icon. That is twelve values, matching the twelve fields with this prefix.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f070078;

  public static final int authsdk_checkbox_checked_bg = 0x7f070079;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f07007a;

  public static final int authsdk_dialog_login_btn_bg = 0x7f07007b;

  public static final int authsdk_dialog_shape_corner = 0x7f07007c;

  public static final int authsdk_load_dot_white = 0x7f07007d;

  public static final int authsdk_privacy_btn = 0x7f07007e;

  public static final int authsdk_privacy_btn_normal = 0x7f07007f;

  public static final int authsdk_privacy_btn_press = 0x7f070080;

  public static final int authsdk_privacyclose_bg = 0x7f070081;

  public static final int authsdk_return_bg = 0x7f070082;

  public static final int authsdk_waiting_icon = 0x7f070083;

  public static final int avd_hide_password = 0x7f070084;

  public static final int avd_show_password = 0x7f070085;

  /**
   * The bg_ names whose next part starts with a digit come before those whose next part starts
   * with a letter, because digits (0x30 to 0x39) sort below lowercase letters. That is why this
   * field takes entry 0x86 (134) while bg_expert_toolbar sits much later at 0xc2.
   */
  public static final int bg_005eff_4_shape = 0x7f070086;

  public static final int bg_0fa5757_ff1f1f_4_shape = 0x7f070087;

  public static final int bg_0fa5757_ff5454_26_shape = 0x7f070088;

  public static final int bg_101f1f1f_8_shap = 0x7f070089;

  /**
   * This name follows bg_101f1f1f_8_shap even though both share the prefix bg_101f1f1f_: at the
   * first difference, the digit 8 (0x38) is lower than underscore (0x5f). The result is entry 0x89
   * (137) above and 0x8a (138) here.
   */
  public static final int bg_101f1f1f__white_8_shap = 0x7f07008a;

  public static final int bg_10fc8d4c_4_shape = 0x7f07008b;

  public static final int bg_191f1f1f_8_shape = 0x7f07008c;

  public static final int bg_19c7c7c7_4_shape = 0x7f07008d;

  public static final int bg_19e62e34_4_shape = 0x7f07008e;

  public static final int bg_1ae62e34_4_shape = 0x7f07008f;

  public static final int bg_1ae62e34_8_shape = 0x7f070090;

  public static final int bg_1afa5757_4_shap = 0x7f070091;

  public static final int bg_1f1f1f_8_shape = 0x7f070092;

  public static final int bg_262e36_4_bottom_shape = 0x7f070093;

  public static final int bg_2a70fe_8_shape = 0x7f070094;

  public static final int bg_301f1f1f_white_15_shape = 0x7f070095;

  public static final int bg_302e40e6_ffffff_7_shape = 0x7f070096;

  public static final int bg_30e62e34_4_border = 0x7f070097;

  public static final int bg_30e62e34_8_shape = 0x7f070098;

  public static final int bg_30e62e34_ffffff_7_shape = 0x7f070099;

  public static final int bg_33005eff_4_shape = 0x7f07009a;

  public static final int bg_33e62e34_4_shape = 0x7f07009b;

  public static final int bg_33ffffff_10_shape = 0x7f07009c;

  public static final int bg_33ffffff_8_shape = 0x7f07009d;

  public static final int bg_40fa5757_17_stroke = 0x7f07009e;

  public static final int bg_40fa5757_8_shape = 0x7f07009f;

  public static final int bg_4ce62e34_7_shap = 0x7f0700a0;

  public static final int bg_501f1f1f_22_shape = 0x7f0700a1;

  public static final int bg_50e6f5fb_4_shape = 0x7f0700a2;

  public static final int bg_5162963_4_shape = 0x7f0700a3;

  public static final int bg_51f1f1f_4_shape = 0x7f0700a4;

  public static final int bg_51f1f1f_8_shape = 0x7f0700a5;

  public static final int bg_616161_15_shape = 0x7f0700a6;

  public static final int bg_63adf7_8_shap = 0x7f0700a7;

  public static final int bg_80000000_45_shape = 0x7f0700a8;

  public static final int bg_801f1f1f_8_shap = 0x7f0700a9;

  public static final int bg_80e62e34_10_shap = 0x7f0700aa;

  public static final int bg_80f21b1b_8_shap = 0x7f0700ab;

  public static final int bg_919191_8_shape = 0x7f0700ac;

  public static final int bg_9b1127_f595a7_12_shape = 0x7f0700ad;

  public static final int bg_9c112a_12_shape = 0x7f0700ae;

  public static final int bg_9c112a_4_shape = 0x7f0700af;

  public static final int bg_9f3af2_f57b25_4_shape = 0x7f0700b0;

  public static final int bg_e5354de8_12_shape = 0x7f0700b1;

  public static final int bg_e5e83535_12_shape = 0x7f0700b2;

  public static final int bg_e62e34_1 = 0x7f0700b3;

  public static final int bg_e62e34_2_shape = 0x7f0700b4;

  public static final int bg_e62e34_4_half_shape = 0x7f0700b5;

  public static final int bg_e62e34_4_shape = 0x7f0700b6;

  /**
   * This field and the next differ only by a trailing e. The shorter name sorts first as a prefix,
   * giving entry 0xb7 (183) here and 0xb8 (184) below. They are separate constants with separate
   * values, so passing one never yields the drawable registered under the other.
   */
  public static final int bg_e62e34_8_shap = 0x7f0700b7;

  public static final int bg_e62e34_8_shape = 0x7f0700b8;

  public static final int bg_e62e34_circle_shape = 0x7f0700b9;

  public static final int bg_e62e34_ff6b6b_shape = 0x7f0700ba;

  public static final int bg_e62e34_oval_shape = 0x7f0700bb;

  public static final int bg_eb8185_2_shape = 0x7f0700bc;

  public static final int bg_ebeeff_4_shape = 0x7f0700bd;

  public static final int bg_ed1f29_8_shape = 0x7f0700be;

  public static final int bg_ed1f29_f5f5f5_8_shape = 0x7f0700bf;

  public static final int bg_ed1f29_fff2f3_8_shape = 0x7f0700c0;

  public static final int bg_efebef_4_shape = 0x7f0700c1;

  public static final int bg_expert_toolbar = 0x7f0700c2;

  public static final int bg_f1c9c4_8_right_shape = 0x7f0700c3;

  public static final int bg_f1c9c4_8_shape = 0x7f0700c4;

  public static final int bg_f1c9c4_white_8_shape = 0x7f0700c5;

  public static final int bg_f29699_4_shape = 0x7f0700c6;

  public static final int bg_f2f2f2_4_shape = 0x7f0700c7;

  public static final int bg_f2f2f2_8_shape = 0x7f0700c8;

  public static final int bg_f57b25_f5f5f5_8_shape = 0x7f0700c9;

  public static final int bg_f57b25_fff2f3_8_shape = 0x7f0700ca;

  public static final int bg_f5f5f5_9_shape = 0x7f0700cb;

  public static final int bg_f5f5f7_20_half_top_shape = 0x7f0700cc;

  public static final int bg_f7999b_4_shape = 0x7f0700cd;

  public static final int bg_f7e119_1 = 0x7f0700ce;

  public static final int bg_f7f7f7_5_shape = 0x7f0700cf;

  public static final int bg_f7f7f7_9_shape = 0x7f0700d0;

  public static final int bg_f7f8fa_8_shape = 0x7f0700d1;

  public static final int bg_f9d6d0_10_shape = 0x7f0700d2;

  public static final int bg_fa3737_8_shape = 0x7f0700d3;

  public static final int bg_fa5757_22_shape = 0x7f0700d4;

  public static final int bg_fa5757_4_shape = 0x7f0700d5;

  public static final int bg_fa5757_8_shape = 0x7f0700d6;

  public static final int bg_fab89d_8_shape = 0x7f0700d7;

  public static final int bg_fafafa_4_shape = 0x7f0700d8;

  public static final int bg_fafafa_8_shape = 0x7f0700d9;

  public static final int bg_fc5353_ffffff_15_shape = 0x7f0700da;

  public static final int bg_fc79651_e62e34_4 = 0x7f0700db;

  public static final int bg_fdeced_4_shape = 0x7f0700dc;

  public static final int bg_fdfdfd_10_shape = 0x7f0700dd;

  public static final int bg_feeb73_tl_br_4_shape = 0x7f0700de;

  public static final int bg_ff1f1f_8_shape = 0x7f0700df;

  public static final int bg_ff354de8_12_shape = 0x7f0700e0;

  public static final int bg_ff3c1f_fc8e80_8 = 0x7f0700e1;

  public static final int bg_ff5454_26_shape = 0x7f0700e2;

  public static final int bg_ff5454_ffffff_26_shape = 0x7f0700e3;

  public static final int bg_ff6888d9_3_shape = 0x7f0700e4;

  public static final int bg_ff792b_10_shap = 0x7f0700e5;

  public static final int bg_ff7a5c_ed361a_8_shape = 0x7f0700e6;

  public static final int bg_ff95d3f0_4_shape = 0x7f0700e7;

  public static final int bg_ff9763_4_shape = 0x7f0700e8;

  public static final int bg_ffaf292d_4_shape = 0x7f0700e9;

  public static final int bg_ffc078_2_shape = 0x7f0700ea;

  public static final int bg_ffc7c7c7_2_shape = 0x7f0700eb;

  public static final int bg_ffd063_4_shape = 0x7f0700ec;

  public static final int bg_ffd4b8_fa914b_16_shape = 0x7f0700ed;

  public static final int bg_ffe23e38_3_shape = 0x7f0700ee;

  public static final int bg_ffe3e4_9_shape = 0x7f0700ef;

  public static final int bg_ffe45952_3_shape = 0x7f0700f0;

  public static final int bg_ffe62e34_20_shape = 0x7f0700f1;

  public static final int bg_ffe82020_6_shape = 0x7f0700f2;

  public static final int bg_ffe83535_12_shape = 0x7f0700f3;

  public static final int bg_ffecec_8_shap = 0x7f0700f4;

  public static final int bg_ffed8b6d_3_shape = 0x7f0700f5;

  public static final int bg_ffeded_8_shape = 0x7f0700f6;

  public static final int bg_ffef8_8_shape = 0x7f0700f7;

  public static final int bg_fff0898c_20_shape = 0x7f0700f8;

  public static final int bg_fff1a8_15_shape = 0x7f0700f9;

  public static final int bg_fff2ec_10_shape = 0x7f0700fa;

  public static final int bg_fff2f3_4_right_half_shape = 0x7f0700fb;

  public static final int bg_fff3f9ff_2_shape = 0x7f0700fc;

  public static final int bg_fff4f4f4_10_shape = 0x7f0700fd;

  public static final int bg_fff53f27_6_shape = 0x7f0700fe;

  public static final int bg_fff6e8_4_shape = 0x7f0700ff;

  /**
   * At this field the low 16 bits carry from 0xff to 0x100 (entry 256). The entry part is 16 bits
   * wide, so the carry leaves the 0x07 byte untouched and the prefix stays 0x7f07. Values up to
   * 0x7f07ffff keep the same prefix.
   */
  public static final int bg_fff6f7f9_8_grd_right_shape = 0x7f070100;

  public static final int bg_fff6f7f9_8_shape = 0x7f070101;

  public static final int bg_fff9f9f9_4_shape = 0x7f070102;

  public static final int bg_fffa6673_4_shape = 0x7f070103;

  public static final int bg_fffaebeb_6_shape = 0x7f070104;

  public static final int bg_fffefaef_2_shape = 0x7f070105;

  public static final int bg_ffffefc2_ffffe5b1_4_shape = 0x7f070106;

  public static final int bg_ffffff_10_shape = 0x7f070107;

  public static final int bg_ffffff_15_shape = 0x7f070108;

  public static final int bg_ffffff_16_shape = 0x7f070109;

  public static final int bg_ffffff_20_half_top_shape = 0x7f07010a;

  /**
   * Order follows character codes, not the size of embedded numbers: bg_ffffff_25_shape (entry
   * 0x10b, 267) precedes bg_ffffff_2_half_right_shape (0x10c, 268) because 5 (0x35) is below
   * underscore (0x5f). Likewise bg_ffffff_10_shape above comes before bg_ffffff_15_shape and
   * bg_ffffff_16_shape.
   */
  public static final int bg_ffffff_25_shape = 0x7f07010b;

  public static final int bg_ffffff_2_half_right_shape = 0x7f07010c;

  public static final int bg_ffffff_4_half_right_shape = 0x7f07010d;

  public static final int bg_ffffff_4_shape = 0x7f07010e;

  public static final int bg_ffffff_70f1f1f1_4_shape = 0x7f07010f;

  public static final int bg_ffffff_8_half_bottom_shape = 0x7f070110;

  public static final int bg_ffffff_8_half_right_shape = 0x7f070111;

  public static final int bg_ffffff_8_half_top_shape = 0x7f070112;

  public static final int bg_ffffff_8_shape = 0x7f070113;

  public static final int bg_ffffff_f1f1f1_16_shape = 0x7f070114;

  /**
   * bg_floating_ad lands after every bg_ff... name because, after the shared f, the next
   * characters compare as f against l and f is lower. This gives entry 0x115 (277) here, right
   * after bg_ffffff_f1f1f1_16_shape at 0x114.
   */
  public static final int bg_floating_ad = 0x7f070115;

  public static final int bg_floating_ad_close = 0x7f070116;

  public static final int bg_follow_expert_shape = 0x7f070117;

  public static final int bg_history_scheme_score_black_shape = 0x7f070118;

  public static final int bg_history_scheme_score_default_shape = 0x7f070119;

  public static final int bg_history_scheme_score_red_result_shape = 0x7f07011a;

  public static final int bg_history_scheme_score_red_shape = 0x7f07011b;

  public static final int bg_history_scheme_score_zhutui_shape = 0x7f07011c;

  public static final int bg_history_zhutui_shape = 0x7f07011d;

  public static final int bg_home_scheme_category_type_blue_2_shape = 0x7f07011e;

  public static final int bg_home_scheme_category_type_blue_shape = 0x7f07011f;

  public static final int bg_home_scheme_category_type_brown_2_shape = 0x7f070120;

  public static final int bg_home_scheme_category_type_brown_shape = 0x7f070121;

  public static final int bg_home_scheme_category_type_orange_2_shape = 0x7f070122;

  public static final int bg_home_scheme_category_type_orange_shape = 0x7f070123;

  public static final int bg_home_scheme_category_type_pink_2_shape = 0x7f070124;

  public static final int bg_home_scheme_category_type_pink_shape = 0x7f070125;

  public static final int bg_home_scheme_category_type_puple_2_shape = 0x7f070126;

  public static final int bg_home_scheme_category_type_puple_shape = 0x7f070127;

  public static final int bg_home_scheme_category_type_red_2_shape = 0x7f070128;

  public static final int bg_home_scheme_category_type_red_shape = 0x7f070129;

  public static final int bg_red_22_shape = 0x7f07012a;

  public static final int bg_red_circle_shape = 0x7f07012b;

  public static final int bg_red_rounded_border = 0x7f07012c;

  public static final int bg_white_25_shape = 0x7f07012d;

  public static final int bg_white_circle_shape = 0x7f07012e;

  public static final int brvah_sample_footer_loading = 0x7f07012f;

  public static final int brvah_sample_footer_loading_progress = 0x7f070130;

  /**
   * btn_checkbox_checked_mtrl takes entry 0x131 (305). The eight btn_ fields run consecutively to
   * 0x138, with each checked/unchecked state and each transition holding its own value.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070131;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070132;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070133;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070134;

  public static final int btn_radio_off_mtrl = 0x7f070135;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070136;

  public static final int btn_radio_on_mtrl = 0x7f070137;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070138;

  /**
   * The checkbox_ names start at entry 0x139 (313) and continue to checkbox_text_color_home_sfc at
   * 0x140. Names ending in _text_color still carry the 0x7f07 prefix like every other field in
   * this class.
   */
  public static final int checkbox_background = 0x7f070139;

  public static final int checkbox_background_home_sfc = 0x7f07013a;

  public static final int checkbox_bg_color_expert_detail = 0x7f07013b;

  public static final int checkbox_onsale = 0x7f07013c;

  public static final int checkbox_privacy = 0x7f07013d;

  public static final int checkbox_text_color = 0x7f07013e;

  public static final int checkbox_text_color_expert_detail = 0x7f07013f;

  public static final int checkbox_text_color_home_sfc = 0x7f070140;

  /**
   * Although the name begins with color_, this value 0x7f070141 (entry 321) has the same 0x7f07
   * upper bits as the rest of the class. A lookup that uses this field therefore goes through the
   * same group as the bg_ and shape_ entries.
   */
  public static final int color_text_color_scheme_lottery = 0x7f070141;

  public static final int design_fab_background = 0x7f070142;

  public static final int design_ic_visibility = 0x7f070143;

  public static final int design_ic_visibility_off = 0x7f070144;

  public static final int design_password_eye = 0x7f070145;

  public static final int design_snackbar_background = 0x7f070146;

  public static final int expert_ayh_sel = 0x7f070147;

  public static final int fade_red = 0x7f070148;

  public static final int home_ayh_sel = 0x7f070149;

  public static final int ic_arrow_back_black_24 = 0x7f07014a;

  public static final int ic_clear_black_24 = 0x7f07014b;

  public static final int ic_clock_black_24dp = 0x7f07014c;

  public static final int ic_empty = 0x7f07014d;

  public static final int ic_keyboard_black_24dp = 0x7f07014e;

  public static final int ic_launcher_background = 0x7f07014f;

  public static final int ic_launcher_foreground = 0x7f070150;

  public static final int ic_m3_chip_check = 0x7f070151;

  public static final int ic_m3_chip_checked_circle = 0x7f070152;

  public static final int ic_m3_chip_close = 0x7f070153;

  public static final int ic_mtrl_checked_circle = 0x7f070154;

  public static final int ic_mtrl_chip_checked_black = 0x7f070155;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070156;

  public static final int ic_mtrl_chip_close_circle = 0x7f070157;

  /**
   * ic_search_black_24 (entry 0x158, 344) comes before icon_home_player (0x159, 345) because,
   * after ic, underscore (0x5f) is lower than o (0x6f).
   */
  public static final int ic_search_black_24 = 0x7f070158;

  public static final int icon_home_player = 0x7f070159;

  public static final int icon_thumb_right = 0x7f07015a;

  public static final int item_expert_indicator_selector = 0x7f07015b;

  public static final int line_shop_card = 0x7f07015c;

  /**
   * The m3_ names come before the material_ names because the digit 3 is lower than the letter a.
   * The m3_ run starts here at entry 0x15d (349), and material_cursor_drawable follows at 0x168
   * (360).
   */
  public static final int m3_appbar_background = 0x7f07015d;

  public static final int m3_avd_hide_password = 0x7f07015e;

  public static final int m3_avd_show_password = 0x7f07015f;

  public static final int m3_password_eye = 0x7f070160;

  public static final int m3_popupmenu_background_overlay = 0x7f070161;

  public static final int m3_radiobutton_ripple = 0x7f070162;

  public static final int m3_selection_control_ripple = 0x7f070163;

  public static final int m3_tabs_background = 0x7f070164;

  public static final int m3_tabs_line_indicator = 0x7f070165;

  public static final int m3_tabs_rounded_line_indicator = 0x7f070166;

  public static final int m3_tabs_transparent_background = 0x7f070167;

  public static final int material_cursor_drawable = 0x7f070168;

  public static final int material_ic_calendar_black_24dp = 0x7f070169;

  public static final int material_ic_clear_black_24dp = 0x7f07016a;

  public static final int material_ic_edit_black_24dp = 0x7f07016b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07016c;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07016d;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07016e;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07016f;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070170;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070171;

  public static final int mine_ayh_sel = 0x7f070172;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f070173;

  public static final int mtrl_checkbox_button = 0x7f070174;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070175;

  public static final int mtrl_checkbox_button_icon = 0x7f070176;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070177;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070178;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070179;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f07017a;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f07017b;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f07017c;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f07017d;

  public static final int mtrl_dialog_background = 0x7f07017e;

  public static final int mtrl_dropdown_arrow = 0x7f07017f;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070180;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070181;

  public static final int mtrl_ic_cancel = 0x7f070182;

  public static final int mtrl_ic_check_mark = 0x7f070183;

  public static final int mtrl_ic_checkbox_checked = 0x7f070184;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f070185;

  public static final int mtrl_ic_error = 0x7f070186;

  public static final int mtrl_ic_indeterminate = 0x7f070187;

  public static final int mtrl_navigation_bar_item_background = 0x7f070188;

  public static final int mtrl_popupmenu_background = 0x7f070189;

  public static final int mtrl_popupmenu_background_overlay = 0x7f07018a;

  /**
   * The ten mtrl_switch_thumb names occupy entries 0x18b (395) through 0x194 (404), one per state
   * or transition name. mtrl_switch_thumb here and thumb near the end are unrelated values,
   * 0x7f07018b and 0x7f0701db.
   */
  public static final int mtrl_switch_thumb = 0x7f07018b;

  public static final int mtrl_switch_thumb_checked = 0x7f07018c;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f07018d;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f07018e;

  public static final int mtrl_switch_thumb_pressed = 0x7f07018f;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f070190;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f070191;

  public static final int mtrl_switch_thumb_unchecked = 0x7f070192;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f070193;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f070194;

  public static final int mtrl_switch_track = 0x7f070195;

  public static final int mtrl_switch_track_decoration = 0x7f070196;

  public static final int mtrl_tabs_default_indicator = 0x7f070197;

  public static final int navigation_empty_icon = 0x7f070198;

  public static final int notice_big_switch_thumb = 0x7f070199;

  public static final int notice_big_switch_track_selector = 0x7f07019a;

  public static final int notice_small_switch_thumb = 0x7f07019b;

  public static final int notice_small_switch_track_selector = 0x7f07019c;

  /**
   * The notification_ names run from entry 0x19d (413) here to 0x1a7 (423).
   * notify_panel_notification_icon_bg follows at 0x1a8 because, after the shared notif, i (0x69)
   * is lower than y (0x79).
   */
  public static final int notification_action_background = 0x7f07019d;

  public static final int notification_bg = 0x7f07019e;

  public static final int notification_bg_low = 0x7f07019f;

  public static final int notification_bg_low_normal = 0x7f0701a0;

  public static final int notification_bg_low_pressed = 0x7f0701a1;

  public static final int notification_bg_normal = 0x7f0701a2;

  public static final int notification_bg_normal_pressed = 0x7f0701a3;

  public static final int notification_icon_background = 0x7f0701a4;

  public static final int notification_template_icon_bg = 0x7f0701a5;

  public static final int notification_template_icon_low_bg = 0x7f0701a6;

  public static final int notification_tile_bg = 0x7f0701a7;

  public static final int notify_panel_notification_icon_bg = 0x7f0701a8;

  public static final int po_seekbar = 0x7f0701a9;

  public static final int progress_orange = 0x7f0701aa;

  public static final int score_ayh_sel = 0x7f0701ab;

  /**
   * The select_ names come before every selector_ name because underscore is lower than o.
   * select_expert_basketball is entry 0x1ac (428), and selector_guide_indicator starts the
   * selector_ run at 0x1b2 (434).
   */
  public static final int select_expert_basketball = 0x7f0701ac;

  public static final int select_expert_football = 0x7f0701ad;

  public static final int select_eyes = 0x7f0701ae;

  public static final int select_follow_scheme = 0x7f0701af;

  public static final int select_scheme_lottery = 0x7f0701b0;

  public static final int select_shop_mine = 0x7f0701b1;

  public static final int selector_guide_indicator = 0x7f0701b2;

  public static final int selector_sfc_issue_item_bg = 0x7f0701b3;

  public static final int selector_tab_ai_model = 0x7f0701b4;

  public static final int selector_tab_ai_model_large = 0x7f0701b5;

  public static final int selector_tab_background = 0x7f0701b6;

  public static final int selector_tab_expert = 0x7f0701b7;

  public static final int selector_tab_home = 0x7f0701b8;

  public static final int selector_tab_match = 0x7f0701b9;

  public static final int selector_tab_mine = 0x7f0701ba;

  public static final int selector_tab_mine_circle = 0x7f0701bb;

  public static final int selector_tab_text = 0x7f0701bc;

  /**
   * The shape_ names start here at entry 0x1bd (445) and run consecutively to shape_yellow_point
   * at 0x1d7. Each is a separate value, so renaming one shape_ field changes which names sort
   * after it but does not change any value already written in this class.
   */
  public static final int shape_bg_gray_box = 0x7f0701bd;

  public static final int shape_bg_publish_scheme = 0x7f0701be;

  public static final int shape_bg_rate_box = 0x7f0701bf;

  public static final int shape_btn_version_update = 0x7f0701c0;

  public static final int shape_container_backgroud = 0x7f0701c1;

  public static final int shape_expert_detail_bg = 0x7f0701c2;

  public static final int shape_expert_detail_rank_bg = 0x7f0701c3;

  public static final int shape_expert_details_head = 0x7f0701c4;

  public static final int shape_expert_details_sfc = 0x7f0701c5;

  public static final int shape_expert_record_blue_bg = 0x7f0701c6;

  public static final int shape_expert_record_red_bg = 0x7f0701c7;

  public static final int shape_expert_record_yellow_bg = 0x7f0701c8;

  public static final int shape_guess_activity_btn = 0x7f0701c9;

  public static final int shape_guess_line_bg = 0x7f0701ca;

  public static final int shape_guessed_activity_btn = 0x7f0701cb;

  public static final int shape_indicator_dot_normal = 0x7f0701cc;

  public static final int shape_indicator_dot_selected = 0x7f0701cd;

  public static final int shape_match_result = 0x7f0701ce;

  public static final int shape_new_person_view_bg = 0x7f0701cf;

  public static final int shape_one_dollar_scroll_bar = 0x7f0701d0;

  public static final int shape_purchase_new_price = 0x7f0701d1;

  public static final int shape_purchase_one_dollar = 0x7f0701d2;

  public static final int shape_red_point = 0x7f0701d3;

  public static final int shape_shop_mine_more = 0x7f0701d4;

  public static final int shape_welfare_quest_center_phone = 0x7f0701d5;

  public static final int shape_welfare_quest_center_wx = 0x7f0701d6;

  public static final int shape_yellow_point = 0x7f0701d7;

  /**
   * tab_indicator_custom (entry 0x1d8, 472) precedes tablayout_indicator (0x1d9, 473) because,
   * after tab, underscore is lower than l.
   */
  public static final int tab_indicator_custom = 0x7f0701d8;

  public static final int tablayout_indicator = 0x7f0701d9;

  public static final int test_level_drawable = 0x7f0701da;

  public static final int thumb = 0x7f0701db;

  public static final int tooltip_frame_dark = 0x7f0701dc;

  public static final int tooltip_frame_light = 0x7f0701dd;

  public static final int utils_toast_bg = 0x7f0701de;

  /**
   * Last field, with entry 0x1df (479). The distance from the first entry is 479 - 41 = 438 steps,
   * which matches one field per step across all 439 fields, so the list has no gaps.
   */
  public static final int vciv_paste_bg = 0x7f0701df;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance, not even code in the same package. Every field is read through the class name.
   */
  private R$drawable() {}
}
