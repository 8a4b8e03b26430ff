/*
 * Declares integer identifiers for drawable resources so Java code can refer to each image or
 * drawable by a named constant instead of a raw number, the form Android's resource lookup calls
 * such as Resources.getDrawable accept. The class holds no state and runs no logic: every member
 * is a static final int, and the only other member is a private constructor. Names are listed in
 * alphabetical order and, as declared here, their values rise in that same order, from 2131165225
 * at the first field to 2131165661 at the last. The values are not contiguous, so an identifier
 * cannot be computed from a neighbour by adding an offset.
 */
package com.google.android.material;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside; it is used only through its static fields. Each field is a
 * compile-time constant, so javac copies its value into any class that reads it, and a class
 * compiled against one set of values keeps those values until it is recompiled.
 */
public final class R$drawable
{
    /**
     * The values here run without gaps, one apart, from 2131165225 to 2131165303 at
     * abc_vector_test. Every value fits in a signed int, since the largest in the class,
     * 2131165661, is below Integer.MAX_VALUE of 2147483647.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    public static final int abc_btn_check_material_anim = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_star_black_48dp = 2131165288;
    public static final int abc_star_half_black_48dp = 2131165289;
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_text_select_handle_left_mtrl = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl = 2131165296;
    public static final int abc_text_select_handle_right_mtrl = 2131165297;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * Twelve values are skipped between abc_vector_test at 2131165303 and this field at
     * 2131165316, so the next identifier is not the previous one plus one.
     */
    public static final int avd_hide_password = 2131165316;
    public static final int avd_show_password = 2131165317;
    /**
     * The largest jump in the class falls here: from 2131165317 to 2131165489, leaving 171 values
     * unused in this class. Code that walks identifiers by incrementing from an earlier field
     * would miss every field from here on.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165489;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165490;
    public static final int btn_checkbox_unchecked_mtrl = 2131165491;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165492;
    public static final int btn_radio_off_mtrl = 2131165493;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165494;
    public static final int btn_radio_on_mtrl = 2131165495;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165496;
    /**
     * The eight btn_ fields above are consecutive; nine values are skipped between 2131165496 and
     * 2131165506 before this group begins.
     */
    public static final int design_fab_background = 2131165506;
    public static final int design_ic_visibility = 2131165507;
    public static final int design_ic_visibility_off = 2131165508;
    public static final int design_password_eye = 2131165509;
    public static final int design_snackbar_background = 2131165510;
    /**
     * Not every value is used in this run: 2131165517 lies between ic_clock_black_24dp and
     * ic_keyboard_black_24dp, and 2131165519 and 2131165520 lie before ic_m3_chip_check, with none
     * of them declared here.
     */
    public static final int ic_arrow_back_black_24 = 2131165514;
    public static final int ic_clear_black_24 = 2131165515;
    public static final int ic_clock_black_24dp = 2131165516;
    public static final int ic_keyboard_black_24dp = 2131165518;
    public static final int ic_m3_chip_check = 2131165521;
    public static final int ic_m3_chip_checked_circle = 2131165522;
    public static final int ic_m3_chip_close = 2131165523;
    public static final int ic_mtrl_checked_circle = 2131165524;
    public static final int ic_mtrl_chip_checked_black = 2131165525;
    public static final int ic_mtrl_chip_checked_circle = 2131165526;
    public static final int ic_mtrl_chip_close_circle = 2131165527;
    public static final int ic_search_black_24 = 2131165528;
    /**
     * Four values, 2131165529 through 2131165532, are skipped after ic_search_black_24, so the m3_
     * group starts at 2131165533.
     */
    public static final int m3_appbar_background = 2131165533;
    public static final int m3_avd_hide_password = 2131165534;
    public static final int m3_avd_show_password = 2131165535;
    public static final int m3_password_eye = 2131165536;
    public static final int m3_popupmenu_background_overlay = 2131165537;
    public static final int m3_radiobutton_ripple = 2131165538;
    public static final int m3_selection_control_ripple = 2131165539;
    public static final int m3_tabs_background = 2131165540;
    public static final int m3_tabs_line_indicator = 2131165541;
    public static final int m3_tabs_rounded_line_indicator = 2131165542;
    public static final int m3_tabs_transparent_background = 2131165543;
    /**
     * The material_ icons follow the m3_ fields with no gap, ending at 2131165553; 2131165554 is
     * skipped before mtrl_bottomsheet_drag_handle.
     */
    public static final int material_cursor_drawable = 2131165544;
    public static final int material_ic_calendar_black_24dp = 2131165545;
    public static final int material_ic_clear_black_24dp = 2131165546;
    public static final int material_ic_edit_black_24dp = 2131165547;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165548;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165549;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165550;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165551;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165552;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165553;
    /**
     * From here to navigation_empty_icon the values are consecutive, 38 fields from 2131165555 to
     * 2131165592. Because they are constant expressions, any of them may appear as a case label in
     * a switch over a resource identifier, and no two fields share a value, so such labels never
     * clash.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131165555;
    public static final int mtrl_checkbox_button = 2131165556;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131165557;
    public static final int mtrl_checkbox_button_icon = 2131165558;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165559;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165560;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165561;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165562;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165563;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165564;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165565;
    public static final int mtrl_dialog_background = 2131165566;
    public static final int mtrl_dropdown_arrow = 2131165567;
    public static final int mtrl_ic_arrow_drop_down = 2131165568;
    public static final int mtrl_ic_arrow_drop_up = 2131165569;
    public static final int mtrl_ic_cancel = 2131165570;
    public static final int mtrl_ic_check_mark = 2131165571;
    public static final int mtrl_ic_checkbox_checked = 2131165572;
    public static final int mtrl_ic_checkbox_unchecked = 2131165573;
    public static final int mtrl_ic_error = 2131165574;
    public static final int mtrl_ic_indeterminate = 2131165575;
    public static final int mtrl_navigation_bar_item_background = 2131165576;
    public static final int mtrl_popupmenu_background = 2131165577;
    public static final int mtrl_popupmenu_background_overlay = 2131165578;
    public static final int mtrl_switch_thumb = 2131165579;
    public static final int mtrl_switch_thumb_checked = 2131165580;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165581;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165582;
    public static final int mtrl_switch_thumb_pressed = 2131165583;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165584;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165585;
    public static final int mtrl_switch_thumb_unchecked = 2131165586;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165587;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165588;
    public static final int mtrl_switch_track = 2131165589;
    public static final int mtrl_switch_track_decoration = 2131165590;
    public static final int mtrl_tabs_default_indicator = 2131165591;
    public static final int navigation_empty_icon = 2131165592;
    /**
     * Four values, 2131165593 through 2131165596, are skipped after navigation_empty_icon; the
     * notification_ and notify_ fields then run consecutively to 2131165608.
     */
    public static final int notification_action_background = 2131165597;
    public static final int notification_bg = 2131165598;
    public static final int notification_bg_low = 2131165599;
    public static final int notification_bg_low_normal = 2131165600;
    public static final int notification_bg_low_pressed = 2131165601;
    public static final int notification_bg_normal = 2131165602;
    public static final int notification_bg_normal_pressed = 2131165603;
    public static final int notification_icon_background = 2131165604;
    public static final int notification_template_icon_bg = 2131165605;
    public static final int notification_template_icon_low_bg = 2131165606;
    public static final int notification_tile_bg = 2131165607;
    public static final int notify_panel_notification_icon_bg = 2131165608;
    /**
     * Another large jump precedes this field: 49 values lie between 2131165608 and 2131165658. A
     * further single value, 2131165659, is skipped before tooltip_frame_dark.
     */
    public static final int test_level_drawable = 2131165658;
    public static final int tooltip_frame_dark = 2131165660;
    public static final int tooltip_frame_light = 2131165661;

    /**
     * Declared private so the constant holder cannot be created; the class is never meant to carry
     * instance state.
     */
    private R$drawable() {}
}
