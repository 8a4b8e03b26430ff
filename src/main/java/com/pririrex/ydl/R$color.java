/*
 * Declares one int constant for each color resource name that the package can look up, 1057 in
 * all, with no methods and no mutable state. The values run without gaps from 0x7f050000 to
 * 0x7f050420 in the order the names are declared. That order is plain character-code order, so
 * digits come before uppercase letters, uppercase letters before the underscore, and the
 * underscore before lowercase letters. Code elsewhere reads a field and hands the number to the
 * platform resource system; nothing here is called, so there is no call order to keep. Because
 * each field is a constant variable, its number is copied into every class that reads it when that
 * class is compiled.
 */
package com.pririrex.ydl;

/**
 * Holds the integer IDs of the color resources in package com.pririrex.ydl. Each field is only a
 * lookup key. To get a usable color, pass it to the platform resource APIs, such as
 * Resources.getColor or ContextCompat.getColor, or to getColorStateList for selector entries.
 * Nothing in this class resolves or validates a color.
 */
public final class R$color {

	/**
	 * First entry, at entry index 0. Each value splits into three parts. The high byte 0x7f is the
	 * byte the platform uses for an application's own resources. The next byte, 0x05, is shared by
	 * every field in this class. The low 16 bits hold an entry index. Here those parts are 0x7f,
	 * 0x05 and 0x0000. As a signed Java int the value is 2131034112, which is positive because the
	 * high byte is below 0x80, so a check such as id > 0 holds for every field declared here.
	 */
	public static final int _xpopup_content_color = 0x7f050000;
	/**
	 * Entry index 1, decimal 2131034113. Indexes rise by exactly one per declared field, so a
	 * decimal ID seen in a log maps back to a name by subtracting 2131034112. For example,
	 * 2131034375 minus 2131034112 is 263, which is 0x107, the index of color_E62E34 further down.
	 * A caller compiled against these numbers keeps them until it is recompiled, because constant
	 * variables are inlined at the use site.
	 */
	public static final int _xpopup_dark_color = 0x7f050001;
	public static final int _xpopup_light_color = 0x7f050002;
	public static final int _xpopup_list_dark_divider = 0x7f050003;
	public static final int _xpopup_list_divider = 0x7f050004;
	public static final int _xpopup_title_color = 0x7f050005;
	public static final int _xpopup_white_color = 0x7f050006;
	/**
	 * The abc_ names start at index 7, after the seven _xpopup_ names, because the leading
	 * underscore (0x5F) sorts below the lowercase a (0x61). Grouping comes only from shared
	 * prefixes, never from meaning, so two entries with neighbouring IDs need have nothing in
	 * common beyond spelling.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;
	/**
	 * abc_btn_colored_borderless_text_material (0x7f050009) comes ahead of
	 * abc_btn_colored_text_material (0x7f05000a) because at the first differing character b sorts
	 * below t. Since neighbours in value are only alphabetical neighbours, never derive one ID
	 * from another by adding or subtracting; name the field you mean.
	 */
	public static final int abc_btn_colored_borderless_text_material = 0x7f050009;
	public static final int abc_btn_colored_text_material = 0x7f05000a;
	public static final int abc_color_highlight_material = 0x7f05000b;
	public static final int abc_decor_view_status_guard = 0x7f05000c;
	public static final int abc_decor_view_status_guard_light = 0x7f05000d;
	public static final int abc_hint_foreground_material_dark = 0x7f05000e;
	public static final int abc_hint_foreground_material_light = 0x7f05000f;
	/**
	 * The _disable_only pair (0x7f050010 and 0x7f050011) precedes the plain
	 * abc_primary_text_material pair (0x7f050012 and 0x7f050013) because d sorts below m. Within
	 * each pair the dark entry comes first, since d sorts below l.
	 */
	public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;
	public static final int abc_primary_text_disable_only_material_light = 0x7f050011;
	public static final int abc_primary_text_material_dark = 0x7f050012;
	public static final int abc_primary_text_material_light = 0x7f050013;
	/**
	 * abc_search_url_text (0x7f050014) comes before its three longer variants _normal, _pressed
	 * and _selected (0x7f050015 to 0x7f050017), because a name that is a prefix of another sorts
	 * first. These are four separate IDs. Resolving the shorter one gives only what its own
	 * resource defines, not a combination of the other three.
	 */
	public static final int abc_search_url_text = 0x7f050014;
	public static final int abc_search_url_text_normal = 0x7f050015;
	public static final int abc_search_url_text_pressed = 0x7f050016;
	public static final int abc_search_url_text_selected = 0x7f050017;
	public static final int abc_secondary_text_material_dark = 0x7f050018;
	public static final int abc_secondary_text_material_light = 0x7f050019;
	public static final int abc_tint_btn_checkable = 0x7f05001a;
	public static final int abc_tint_default = 0x7f05001b;
	public static final int abc_tint_edittext = 0x7f05001c;
	public static final int abc_tint_seek_thumb = 0x7f05001d;
	public static final int abc_tint_spinner = 0x7f05001e;
	public static final int abc_tint_switch_track = 0x7f05001f;
	/**
	 * Names that differ only in a _dark or _light suffix sit next to each other, dark first:
	 * 0x7f050020 here and 0x7f050021 for the light one. Nothing in this class chooses between them
	 * by theme or night mode. The caller picks the field, and the platform resolves whichever ID
	 * it is given.
	 */
	public static final int accent_material_dark = 0x7f050020;
	public static final int accent_material_light = 0x7f050021;
	public static final int androidx_core_ripple_material_light = 0x7f050022;
	public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;
	public static final int background_floating_material_dark = 0x7f050024;
	public static final int background_floating_material_light = 0x7f050025;
	public static final int background_material_dark = 0x7f050026;
	public static final int background_material_light = 0x7f050027;
	/**
	 * black is index 40 (0x28). Short plain names are mixed among the prefixed ones purely by
	 * spelling. black lands between background_material_light and
	 * bright_foreground_disabled_material_dark because bla sorts between bac and bri.
	 */
	public static final int black = 0x7f050028;
	public static final int bright_foreground_disabled_material_dark = 0x7f050029;
	public static final int bright_foreground_disabled_material_light = 0x7f05002a;
	public static final int bright_foreground_inverse_material_dark = 0x7f05002b;
	public static final int bright_foreground_inverse_material_light = 0x7f05002c;
	public static final int bright_foreground_material_dark = 0x7f05002d;
	public static final int bright_foreground_material_light = 0x7f05002e;
	public static final int button_material_dark = 0x7f05002f;
	public static final int button_material_light = 0x7f050030;
	public static final int cardview_dark_background = 0x7f050031;
	public static final int cardview_light_background = 0x7f050032;
	/**
	 * cardview_shadow_end_color (0x7f050033) precedes cardview_shadow_start_color (0x7f050034)
	 * only because e sorts below s. The order of IDs says nothing about where a color is used, so
	 * code must not treat a lower ID as the start of a gradient or sequence.
	 */
	public static final int cardview_shadow_end_color = 0x7f050033;
	public static final int cardview_shadow_start_color = 0x7f050034;
	/**
	 * colorAccent, colorPrimary and colorPrimaryDark (0x7f050035 to 0x7f050037) come before
	 * color_000000 because uppercase A (0x41) and P (0x50) both sort below the underscore (0x5F).
	 * Java names are case-sensitive, so each field must be written with exactly the capitals
	 * shown, or the reference fails to compile.
	 */
	public static final int colorAccent = 0x7f050035;
	public static final int colorPrimary = 0x7f050036;
	public static final int colorPrimaryDark = 0x7f050037;
	/**
	 * Start of the color_ block, which runs to color_text at index 0x1c3 and holds 396 entries.
	 * The characters after color_ are part of the field name only. The value a caller receives is
	 * 0x7f050038, a resource ID, never a color. Passing this number to a method that expects an
	 * ARGB color, such as View.setBackgroundColor, would use the ID's bits as the color. Resolve
	 * the ID through the resource APIs first.
	 */
	public static final int color_000000 = 0x7f050038;
	public static final int color_005148 = 0x7f050039;
	public static final int color_006E62 = 0x7f05003a;
	public static final int color_007B74 = 0x7f05003b;
	public static final int color_008375 = 0x7f05003c;
	public static final int color_00C0A8 = 0x7f05003d;
	public static final int color_00E62E34 = 0x7f05003e;
	public static final int color_00F5F5F5 = 0x7f05003f;
	public static final int color_00F8FBFF = 0x7f050040;
	public static final int color_00FA5757 = 0x7f050041;
	/**
	 * color_00FFFFFF (0x7f050042) and color_00ffffff (0x7f050043) differ only in letter case, yet
	 * they are two fields with two IDs, each bound to its own resource entry. Choosing the wrong
	 * one compiles without error and looks up a different entry, so match the case exactly when
	 * copying a name.
	 */
	public static final int color_00FFFFFF = 0x7f050042;
	public static final int color_00ffffff = 0x7f050043;
	public static final int color_01000000 = 0x7f050044;
	public static final int color_019985 = 0x7f050045;
	public static final int color_028071 = 0x7f050046;
	public static final int color_05000000 = 0x7f050047;
	public static final int color_05E62E34 = 0x7f050048;
	public static final int color_05FFF3E8 = 0x7f050049;
	public static final int color_060606 = 0x7f05004a;
	public static final int color_098073 = 0x7f05004b;
	public static final int color_0A000000 = 0x7f05004c;
	public static final int color_0ABA06 = 0x7f05004d;
	public static final int color_0BA694 = 0x7f05004e;
	public static final int color_0C62EB = 0x7f05004f;
	public static final int color_0DA793 = 0x7f050050;
	public static final int color_0DBC4E = 0x7f050051;
	/**
	 * color_0FA5757 (0x7f050052) has one character fewer than most of its neighbours but still
	 * sorts by character. It comes after color_0DBC4E because F (0x46) is above D (0x44), and
	 * before color_101F1F1F because 0 sorts below 1. Name length matters only when one name is a
	 * prefix of another.
	 */
	public static final int color_0FA5757 = 0x7f050052;
	public static final int color_101F1F1F = 0x7f050053;
	public static final int color_108CFF = 0x7f050054;
	public static final int color_10C686 = 0x7f050055;
	public static final int color_10C98A = 0x7f050056;
	public static final int color_10E62E34 = 0x7f050057;
	public static final int color_10FA5757 = 0x7f050058;
	public static final int color_10FC8D4C = 0x7f050059;
	public static final int color_121CC277 = 0x7f05005a;
	public static final int color_12BFA8 = 0x7f05005b;
	public static final int color_138D8D8D = 0x7f05005c;
	public static final int color_14C4F5 = 0x7f05005d;
	public static final int color_158D8D8D = 0x7f05005e;
	/**
	 * color_15B572 (0x7f05005f) and color_15B672 (0x7f050060) differ in a single character and sit
	 * next to each other. Because near-identical names have adjacent IDs, an off-by-one in numeric
	 * code would quietly select the neighbouring resource instead of failing.
	 */
	public static final int color_15B572 = 0x7f05005f;
	public static final int color_15B672 = 0x7f050060;
	public static final int color_18E070 = 0x7f050061;
	public static final int color_1A4672DC = 0x7f050062;
	public static final int color_1AC55F = 0x7f050063;
	public static final int color_1AFFFFFF = 0x7f050064;
	/**
	 * color_1CC276 (0x7f050065) and color_1CC277 (0x7f050066) are adjacent. color_1F1CC276 at
	 * 0x7f050068 repeats the six characters of the first after an extra 1F. The names overlap, but
	 * each field resolves only its own resource, and nothing here links their values.
	 */
	public static final int color_1CC276 = 0x7f050065;
	public static final int color_1CC277 = 0x7f050066;
	public static final int color_1D2129 = 0x7f050067;
	public static final int color_1F1CC276 = 0x7f050068;
	public static final int color_1F1F1F = 0x7f050069;
	public static final int color_1F4672DC = 0x7f05006a;
	/**
	 * color_1afa5757 (0x7f05006b) is the only name in the 1 block with a lowercase letter right
	 * after the 1. It therefore sorts after every such name followed by a digit or an uppercase
	 * letter, including color_1F4672DC at 0x7f05006a, since a (0x61) is above F (0x46).
	 */
	public static final int color_1afa5757 = 0x7f05006b;
	public static final int color_201F1F1F = 0x7f05006c;
	public static final int color_20FFC6A6 = 0x7f05006d;
	public static final int color_21CDD5E7 = 0x7f05006e;
	public static final int color_222222 = 0x7f05006f;
	public static final int color_25E285 = 0x7f050070;
	public static final int color_262728 = 0x7f050071;
	public static final int color_299AA2B1 = 0x7f050072;
	public static final int color_2A5DD5 = 0x7f050073;
	public static final int color_2A70FE = 0x7f050074;
	public static final int color_2AAFF7 = 0x7f050075;
	public static final int color_2B009C = 0x7f050076;
	public static final int color_2B2B2B = 0x7f050077;
	public static final int color_2CA5FD = 0x7f050078;
	public static final int color_2D78E0 = 0x7f050079;
	public static final int color_2E40E6 = 0x7f05007a;
	/**
	 * color_2aaff7 (0x7f05007b) and color_2AAFF7 (0x7f050075) differ only in case and sit six
	 * entries apart. Every name with 2 followed by an uppercase letter, such as color_2B009C and
	 * color_2E40E6, sorts between them. A name search over this class must be case-sensitive to
	 * land on the intended field.
	 */
	public static final int color_2aaff7 = 0x7f05007b;
	public static final int color_301F1F1F = 0x7f05007c;
	public static final int color_302E40E6 = 0x7f05007d;
	public static final int color_303133 = 0x7f05007e;
	public static final int color_30E62E34 = 0x7f05007f;
	public static final int color_333333 = 0x7f050080;
	public static final int color_33DAC0 = 0x7f050081;
	public static final int color_33ED1F29 = 0x7f050082;
	public static final int color_33F5F5F5 = 0x7f050083;
	public static final int color_33FFFFFF = 0x7f050084;
	public static final int color_344E8B = 0x7f050085;
	public static final int color_3772E0 = 0x7f050086;
	public static final int color_383838 = 0x7f050087;
	public static final int color_3BFF90 = 0x7f050088;
	public static final int color_3CDD7D = 0x7f050089;
	public static final int color_3E3F42 = 0x7f05008a;
	public static final int color_3EEED3 = 0x7f05008b;
	public static final int color_401F1F1F = 0x7f05008c;
	public static final int color_402B009C = 0x7f05008d;
	public static final int color_40666666 = 0x7f05008e;
	public static final int color_408D8D8D = 0x7f05008f;
	public static final int color_40BA5511 = 0x7f050090;
	public static final int color_42000000 = 0x7f050091;
	public static final int color_444444 = 0x7f050092;
	public static final int color_4572DB = 0x7f050093;
	/**
	 * color_4672DC (0x7f050094) shares its last six characters with color_1A4672DC, color_1F4672DC
	 * and color_504672DC, which hold 0x7f050062, 0x7f05006a and 0x7f0500a3. The shared spelling
	 * links nothing: each is a separate entry, and changing one resource leaves the others as they
	 * are.
	 */
	public static final int color_4672DC = 0x7f050094;
	public static final int color_467DE5 = 0x7f050095;
	public static final int color_48808080 = 0x7f050096;
	public static final int color_4A457DE5 = 0x7f050097;
	public static final int color_4CE62E34 = 0x7f050098;
	public static final int color_4D000000 = 0x7f050099;
	public static final int color_4D3772E0 = 0x7f05009a;
	public static final int color_4DDDE0E6 = 0x7f05009b;
	public static final int color_4DE6EFFF = 0x7f05009c;
	public static final int color_4EF1D7 = 0x7f05009d;
	public static final int color_4FD3F7 = 0x7f05009e;
	/**
	 * color_5000000 (0x7f05009f) and color_50000000 (0x7f0500a0) share their first seven
	 * characters after color_, and the shorter comes first because it is a prefix of the longer.
	 * Adding or dropping one zero switches to a different resource with no compile error, since
	 * both names exist.
	 */
	public static final int color_5000000 = 0x7f05009f;
	public static final int color_50000000 = 0x7f0500a0;
	public static final int color_501F1F1F = 0x7f0500a1;
	public static final int color_502AAFF7 = 0x7f0500a2;
	public static final int color_504672DC = 0x7f0500a3;
	public static final int color_50E62E34 = 0x7f0500a4;
	public static final int color_50E6F5FB = 0x7f0500a5;
	public static final int color_5162963 = 0x7f0500a6;
	public static final int color_51F1F1F = 0x7f0500a7;
	public static final int color_5292F8 = 0x7f0500a8;
	public static final int color_537AD4 = 0x7f0500a9;
	public static final int color_5393F9 = 0x7f0500aa;
	public static final int color_555555 = 0x7f0500ab;
	public static final int color_57BE6A = 0x7f0500ac;
	public static final int color_585B60 = 0x7f0500ad;
	public static final int color_5FDF97 = 0x7f0500ae;
	public static final int color_602D78E0 = 0x7f0500af;
	public static final int color_60E62E34 = 0x7f0500b0;
	public static final int color_61C4DAEF = 0x7f0500b1;
	public static final int color_6487DA = 0x7f0500b2;
	public static final int color_6589DB = 0x7f0500b3;
	public static final int color_666666 = 0x7f0500b4;
	public static final int color_66D9E5FF = 0x7f0500b5;
	/**
	 * color_67Bb70 (0x7f0500b6) mixes upper and lower case inside one name. The field must be
	 * written exactly so. Neither color_67BB70 nor color_67bb70 is declared here, so either
	 * spelling fails to compile, and a reflective or by-name lookup with it finds nothing.
	 */
	public static final int color_67Bb70 = 0x7f0500b6;
	public static final int color_6B6211 = 0x7f0500b7;
	public static final int color_6E8F8B = 0x7f0500b8;
	public static final int color_6F94E3 = 0x7f0500b9;
	public static final int color_701F1F1F = 0x7f0500ba;
	public static final int color_707070 = 0x7f0500bb;
	public static final int color_70E62E34 = 0x7f0500bc;
	public static final int color_757575 = 0x7f0500bd;
	public static final int color_777777 = 0x7f0500be;
	public static final int color_787C82 = 0x7f0500bf;
	public static final int color_7894FA = 0x7f0500c0;
	public static final int color_799BE8 = 0x7f0500c1;
	public static final int color_7FABABAB = 0x7f0500c2;
	public static final int color_7FE62E34 = 0x7f0500c3;
	public static final int color_7FFFFFFF = 0x7f0500c4;
	/**
	 * color_8000000 (0x7f0500c5) and color_80000000 (0x7f0500c6) follow the same prefix rule as
	 * the 5 pair above, with the shorter name first. Count the characters when reading these
	 * names, because they look alike at a glance.
	 */
	public static final int color_8000000 = 0x7f0500c5;
	public static final int color_80000000 = 0x7f0500c6;
	/**
	 * color_801F1F1F (0x7f0500c7) and color_801f1f1f (0x7f0500c8) are adjacent because no declared
	 * name falls between 801F and 801f. color_80FFFFFF (0x7f0500d1) and color_80ffffff
	 * (0x7f0500d4) are three apart, with color_80e62e34 and color_80f21b1b between them. Whether
	 * two case twins are neighbours depends only on which other names exist.
	 */
	public static final int color_801F1F1F = 0x7f0500c7;
	public static final int color_801f1f1f = 0x7f0500c8;
	public static final int color_802B009C = 0x7f0500c9;
	public static final int color_806D7AEE = 0x7f0500ca;
	public static final int color_808080 = 0x7f0500cb;
	public static final int color_80808080 = 0x7f0500cc;
	public static final int color_80ED1F29 = 0x7f0500cd;
	public static final int color_80F7FAFF = 0x7f0500ce;
	public static final int color_80FC6A30 = 0x7f0500cf;
	public static final int color_80FFECEE = 0x7f0500d0;
	public static final int color_80FFFFFF = 0x7f0500d1;
	public static final int color_80e62e34 = 0x7f0500d2;
	public static final int color_80f21b1b = 0x7f0500d3;
	public static final int color_80ffffff = 0x7f0500d4;
	public static final int color_858586 = 0x7f0500d5;
	public static final int color_86FFFFFF = 0x7f0500d6;
	public static final int color_87B1F4 = 0x7f0500d7;
	public static final int color_88000088 = 0x7f0500d8;
	public static final int color_88f4f4f4 = 0x7f0500d9;
	public static final int color_901E00 = 0x7f0500da;
	public static final int color_901F1F1F = 0x7f0500db;
	public static final int color_90FA5757 = 0x7f0500dc;
	public static final int color_91959D = 0x7f0500dd;
	public static final int color_95989F = 0x7f0500de;
	public static final int color_99000000 = 0x7f0500df;
	public static final int color_991f1f1f = 0x7f0500e0;
	public static final int color_999A9D = 0x7f0500e1;
	public static final int color_9F3AF2 = 0x7f0500e2;
	public static final int color_9F9F9F = 0x7f0500e3;
	public static final int color_AFAFAF = 0x7f0500e4;
	public static final int color_B2FFFFFF = 0x7f0500e5;
	public static final int color_BA5511 = 0x7f0500e6;
	public static final int color_BDBDBD = 0x7f0500e7;
	public static final int color_C0E8E2 = 0x7f0500e8;
	public static final int color_C49D9D = 0x7f0500e9;
	public static final int color_C4C4C4 = 0x7f0500ea;
	public static final int color_C4DBEF = 0x7f0500eb;
	public static final int color_C7C7C7 = 0x7f0500ec;
	public static final int color_C7CBD3 = 0x7f0500ed;
	public static final int color_C9CCD2 = 0x7f0500ee;
	public static final int color_C9E0DE = 0x7f0500ef;
	public static final int color_CCCCCC = 0x7f0500f0;
	public static final int color_CCFFFFFF = 0x7f0500f1;
	public static final int color_D1D1D1 = 0x7f0500f2;
	public static final int color_D1DBEE = 0x7f0500f3;
	public static final int color_D23338 = 0x7f0500f4;
	public static final int color_D5A321 = 0x7f0500f5;
	public static final int color_D5D5D5 = 0x7f0500f6;
	public static final int color_D9E5FF = 0x7f0500f7;
	public static final int color_DBDBDB = 0x7f0500f8;
	public static final int color_DBE6FF = 0x7f0500f9;
	public static final int color_DDE0E6 = 0x7f0500fa;
	public static final int color_DEDEDE = 0x7f0500fb;
	public static final int color_DFDFDF = 0x7f0500fc;
	public static final int color_E1E5ED = 0x7f0500fd;
	public static final int color_E3E6ED = 0x7f0500fe;
	public static final int color_E4E4E4 = 0x7f0500ff;
	public static final int color_E4E6EA = 0x7f050100;
	public static final int color_E4ECFC = 0x7f050101;
	public static final int color_E5354DE8 = 0x7f050102;
	public static final int color_E5E83535 = 0x7f050103;
	public static final int color_E5ECFD = 0x7f050104;
	public static final int color_E5EFFF = 0x7f050105;
	public static final int color_E5FFFFFF = 0x7f050106;
	/**
	 * color_E62E34 is index 263 (0x107), decimal 2131034375. Eleven other names end in these same
	 * six characters, ignoring case, from color_00E62E34 to color_FFE62E34. Each has its own ID
	 * and its own resource entry, and the field name is the only thing they share.
	 */
	public static final int color_E62E34 = 0x7f050107;
	public static final int color_E6E6E6 = 0x7f050108;
	public static final int color_E6EFFF = 0x7f050109;
	public static final int color_E7E7E7 = 0x7f05010a;
	public static final int color_E8EAEF = 0x7f05010b;
	public static final int color_E8F1FF = 0x7f05010c;
	public static final int color_E9E9E9 = 0x7f05010d;
	public static final int color_E9E9EA = 0x7f05010e;
	public static final int color_E9F0FF = 0x7f05010f;
	public static final int color_EAF1FC = 0x7f050110;
	public static final int color_EAF1FF = 0x7f050111;
	public static final int color_EB5013 = 0x7f050112;
	public static final int color_EBEEF3 = 0x7f050113;
	public static final int color_ED1F29 = 0x7f050114;
	public static final int color_EEFDF8 = 0x7f050115;
	public static final int color_EEFEF8 = 0x7f050116;
	public static final int color_F0F0F0 = 0x7f050117;
	public static final int color_F22222 = 0x7f050118;
	public static final int color_F2F2F2 = 0x7f050119;
	public static final int color_F2F6FF = 0x7f05011a;
	public static final int color_F32B2B = 0x7f05011b;
	public static final int color_F33B3B = 0x7f05011c;
	public static final int color_F3723A = 0x7f05011d;
	public static final int color_F3723B = 0x7f05011e;
	public static final int color_F3A93A = 0x7f05011f;
	public static final int color_F3F3F3 = 0x7f050120;
	public static final int color_F48958 = 0x7f050121;
	public static final int color_F4F5F6 = 0x7f050122;
	public static final int color_F4F7FF = 0x7f050123;
	public static final int color_F4F8FF = 0x7f050124;
	public static final int color_F57B25 = 0x7f050125;
	public static final int color_F5F5F5 = 0x7f050126;
	public static final int color_F5F8FF = 0x7f050127;
	public static final int color_F6F6F6 = 0x7f050128;
	public static final int color_F7750D = 0x7f050129;
	public static final int color_F7999B = 0x7f05012a;
	public static final int color_F7E119 = 0x7f05012b;
	public static final int color_F7F7F7 = 0x7f05012c;
	public static final int color_F7FAFF = 0x7f05012d;
	public static final int color_F8F8F8 = 0x7f05012e;
	public static final int color_F8F9FB = 0x7f05012f;
	public static final int color_F8FBFF = 0x7f050130;
	public static final int color_F9F9F9 = 0x7f050131;
	public static final int color_F9FBFF = 0x7f050132;
	public static final int color_FA5757 = 0x7f050133;
	public static final int color_FA914B = 0x7f050134;
	public static final int color_FAB89D = 0x7f050135;
	public static final int color_FAE609 = 0x7f050136;
	public static final int color_FAFAFA = 0x7f050137;
	public static final int color_FBFBFB = 0x7f050138;
	public static final int color_FC5C03 = 0x7f050139;
	public static final int color_FC6A30 = 0x7f05013a;
	public static final int color_FC7965 = 0x7f05013b;
	public static final int color_FC8E80 = 0x7f05013c;
	public static final int color_FE6B6A = 0x7f05013d;
	public static final int color_FEAB06 = 0x7f05013e;
	public static final int color_FEEB73 = 0x7f05013f;
	public static final int color_FF002C92 = 0x7f050140;
	public static final int color_FF02BF6D = 0x7f050141;
	public static final int color_FF0E0E = 0x7f050142;
	public static final int color_FF10C236 = 0x7f050143;
	public static final int color_FF142B = 0x7f050144;
	public static final int color_FF142C = 0x7f050145;
	public static final int color_FF1F1F = 0x7f050146;
	/**
	 * color_FF1F1F (0x7f050146) and color_FF1F1F1F (0x7f050147) are adjacent because the shorter
	 * name is a prefix of the longer. Names in this block do not have a fixed length. Code that
	 * builds a field name from parts, for example through Class.getField, must match the exact
	 * spelling, or it gets NoSuchFieldException.
	 */
	public static final int color_FF1F1F1F = 0x7f050147;
	public static final int color_FF202020 = 0x7f050148;
	public static final int color_FF206EE3 = 0x7f050149;
	public static final int color_FF226CFF = 0x7f05014a;
	public static final int color_FF267ECE = 0x7f05014b;
	public static final int color_FF2B2B = 0x7f05014c;
	public static final int color_FF2D2D2D = 0x7f05014d;
	public static final int color_FF354DE8 = 0x7f05014e;
	public static final int color_FF3C1F = 0x7f05014f;
	public static final int color_FF3D3D3D = 0x7f050150;
	public static final int color_FF3E01 = 0x7f050151;
	public static final int color_FF3F02 = 0x7f050152;
	public static final int color_FF474E = 0x7f050153;
	public static final int color_FF4785FF = 0x7f050154;
	public static final int color_FF5454 = 0x7f050155;
	public static final int color_FF560E = 0x7f050156;
	public static final int color_FF5AD675 = 0x7f050157;
	public static final int color_FF5D01 = 0x7f050158;
	public static final int color_FF5D02 = 0x7f050159;
	public static final int color_FF616161 = 0x7f05015a;
	public static final int color_FF632B = 0x7f05015b;
	public static final int color_FF68EBF2 = 0x7f05015c;
	public static final int color_FF6C00 = 0x7f05015d;
	public static final int color_FF6E6E = 0x7f05015e;
	public static final int color_FF71F5A5 = 0x7f05015f;
	public static final int color_FF7919 = 0x7f050160;
	public static final int color_FF7A00 = 0x7f050161;
	public static final int color_FF7B47 = 0x7f050162;
	public static final int color_FF833D = 0x7f050163;
	public static final int color_FF86909C = 0x7f050164;
	public static final int color_FF8831 = 0x7f050165;
	public static final int color_FF8A00 = 0x7f050166;
	public static final int color_FF8E22 = 0x7f050167;
	public static final int color_FF8FA2FF = 0x7f050168;
	public static final int color_FF8FDFFF = 0x7f050169;
	public static final int color_FF9029 = 0x7f05016a;
	public static final int color_FF95D3F0 = 0x7f05016b;
	public static final int color_FF971D = 0x7f05016c;
	public static final int color_FF9B06 = 0x7f05016d;
	public static final int color_FF9C1E = 0x7f05016e;
	public static final int color_FF9C28 = 0x7f05016f;
	public static final int color_FF9E0E = 0x7f050170;
	public static final int color_FF9E9E9E = 0x7f050171;
	public static final int color_FFA300 = 0x7f050172;
	public static final int color_FFA3FFB1 = 0x7f050173;
	public static final int color_FFA800 = 0x7f050174;
	public static final int color_FFAE35 = 0x7f050175;
	public static final int color_FFB018 = 0x7f050176;
	public static final int color_FFB049 = 0x7f050177;
	public static final int color_FFB401 = 0x7f050178;
	public static final int color_FFB5B5 = 0x7f050179;
	public static final int color_FFB700 = 0x7f05017a;
	public static final int color_FFB80E = 0x7f05017b;
	public static final int color_FFC2DCFF = 0x7f05017c;
	public static final int color_FFC3AEFC = 0x7f05017d;
	public static final int color_FFC700 = 0x7f05017e;
	public static final int color_FFC9CDD4 = 0x7f05017f;
	public static final int color_FFCA0E = 0x7f050180;
	public static final int color_FFCFCFCF = 0x7f050181;
	public static final int color_FFD056 = 0x7f050182;
	public static final int color_FFD43030 = 0x7f050183;
	public static final int color_FFD4B8 = 0x7f050184;
	public static final int color_FFD6E2F7 = 0x7f050185;
	public static final int color_FFDDCCFF = 0x7f050186;
	public static final int color_FFDE2E = 0x7f050187;
	public static final int color_FFE23E38 = 0x7f050188;
	public static final int color_FFE3E4 = 0x7f050189;
	/**
	 * color_FFE62E34 (0x7f05018a) is 131 entries after color_E62E34 (0x7f050107), since every name
	 * starting with E6 through FF followed by a lower character sorts between them. The distance
	 * is an artifact of spelling and must not be used to compute either ID.
	 */
	public static final int color_FFE62E34 = 0x7f05018a;
	public static final int color_FFE83535 = 0x7f05018b;
	public static final int color_FFE96C13 = 0x7f05018c;
	public static final int color_FFEA8213 = 0x7f05018d;
	public static final int color_FFEAEA = 0x7f05018e;
	public static final int color_FFECEC = 0x7f05018f;
	public static final int color_FFEDEDED = 0x7f050190;
	public static final int color_FFEDEE = 0x7f050191;
	public static final int color_FFEEFEF8 = 0x7f050192;
	public static final int color_FFEF83 = 0x7f050193;
	public static final int color_FFEFE8 = 0x7f050194;
	public static final int color_FFF29699 = 0x7f050195;
	public static final int color_FFF2F3 = 0x7f050196;
	public static final int color_FFF3D5D6 = 0x7f050197;
	public static final int color_FFF3E8 = 0x7f050198;
	public static final int color_FFF3F3 = 0x7f050199;
	public static final int color_FFF4E4 = 0x7f05019a;
	public static final int color_FFF64A = 0x7f05019b;
	public static final int color_FFF7322F = 0x7f05019c;
	public static final int color_FFF7EDD7 = 0x7f05019d;
	public static final int color_FFF7F7 = 0x7f05019e;
	public static final int color_FFF8EB = 0x7f05019f;
	public static final int color_FFFA166E = 0x7f0501a0;
	public static final int color_FFFB716B = 0x7f0501a1;
	public static final int color_FFFBF1 = 0x7f0501a2;
	public static final int color_FFFCF604 = 0x7f0501a3;
	public static final int color_FFFCF8 = 0x7f0501a4;
	public static final int color_FFFF4B4B = 0x7f0501a5;
	public static final int color_FFFF5500 = 0x7f0501a6;
	public static final int color_FFFF6363 = 0x7f0501a7;
	public static final int color_FFFF6B6B = 0x7f0501a8;
	public static final int color_FFFF7614 = 0x7f0501a9;
	public static final int color_FFFF9763 = 0x7f0501aa;
	public static final int color_FFFFD17A = 0x7f0501ab;
	public static final int color_FFFFE89C = 0x7f0501ac;
	public static final int color_FFFFEC59 = 0x7f0501ad;
	public static final int color_FFFFECDE = 0x7f0501ae;
	public static final int color_FFFFF1A8 = 0x7f0501af;
	public static final int color_FFFFF3F3 = 0x7f0501b0;
	public static final int color_FFFFF763 = 0x7f0501b1;
	public static final int color_FFFFFC4A = 0x7f0501b2;
	/**
	 * color_b3ffffff is index 435 (0x1b3), the first color_ name after the last uppercase one,
	 * color_FFFFFC4A at 0x7f0501b2. Every color_ name whose first character after the underscore
	 * is a lowercase letter comes after all those that start with a digit or an uppercase letter.
	 */
	public static final int color_b3ffffff = 0x7f0501b3;
	/**
	 * color_bg sorts after color_b3ffffff because g (0x67) is above 3 (0x33). A by-name lookup at
	 * run time, such as Resources.getIdentifier with "color_bg" and type color, returns 0 when no
	 * such resource exists. Since 0 equals no value declared here, a zero result can be read as
	 * not found.
	 */
	public static final int color_bg = 0x7f0501b4;
	public static final int color_blue_ff63adf7 = 0x7f0501b5;
	public static final int color_e5e5e5 = 0x7f0501b6;
	public static final int color_e7ab57 = 0x7f0501b7;
	public static final int color_e80c13 = 0x7f0501b8;
	public static final int color_f21b1b = 0x7f0501b9;
	public static final int color_f4f4f4 = 0x7f0501ba;
	public static final int color_ff6465 = 0x7f0501bb;
	/**
	 * color_ff9029 (0x7f0501bc) and color_FF9029 (0x7f05016a) differ only in case and are 82
	 * entries apart. Pick the exact field, because each one is bound to whatever its own resource
	 * file defines.
	 */
	public static final int color_ff9029 = 0x7f0501bc;
	public static final int color_ffF9FBFF = 0x7f0501bd;
	/**
	 * color_fff8eb (0x7f0501be) is 31 entries after its case twin color_FFF8EB (0x7f05019f), and
	 * color_ffF9FBFF just above it mixes cases inside one name. Lowercase leading characters push
	 * all of these to the end of the color_ block.
	 */
	public static final int color_fff8eb = 0x7f0501be;
	public static final int color_fffbef = 0x7f0501bf;
	public static final int color_grey_ff6f6f9 = 0x7f0501c0;
	public static final int color_line = 0x7f0501c1;
	public static final int color_red_ffd23338 = 0x7f0501c2;
	/**
	 * color_text is the last color_ entry, at index 451 (0x1c3). With color_000000 at index 56
	 * (0x38), the block spans 451 minus 56 plus 1, which is 396 fields. The design_ names follow
	 * at once because d sorts above c.
	 */
	public static final int color_text = 0x7f0501c3;
	public static final int design_bottom_navigation_shadow_color = 0x7f0501c4;
	public static final int design_box_stroke_color = 0x7f0501c5;
	/**
	 * design_dark_default_color_ (0x7f0501c6 to 0x7f0501d2) comes before design_default_color_
	 * (0x7f0501d3 to 0x7f0501df) because a sorts below e. Both sets hold the same 13 suffixes in
	 * the same order, so for every suffix the two entries are 13 apart. For example, _error sits
	 * at 0x7f0501c7 and 0x7f0501d4.
	 */
	public static final int design_dark_default_color_background = 0x7f0501c6;
	public static final int design_dark_default_color_error = 0x7f0501c7;
	public static final int design_dark_default_color_on_background = 0x7f0501c8;
	public static final int design_dark_default_color_on_error = 0x7f0501c9;
	public static final int design_dark_default_color_on_primary = 0x7f0501ca;
	public static final int design_dark_default_color_on_secondary = 0x7f0501cb;
	public static final int design_dark_default_color_on_surface = 0x7f0501cc;
	public static final int design_dark_default_color_primary = 0x7f0501cd;
	public static final int design_dark_default_color_primary_dark = 0x7f0501ce;
	public static final int design_dark_default_color_primary_variant = 0x7f0501cf;
	public static final int design_dark_default_color_secondary = 0x7f0501d0;
	public static final int design_dark_default_color_secondary_variant = 0x7f0501d1;
	public static final int design_dark_default_color_surface = 0x7f0501d2;
	public static final int design_default_color_background = 0x7f0501d3;
	public static final int design_default_color_error = 0x7f0501d4;
	public static final int design_default_color_on_background = 0x7f0501d5;
	public static final int design_default_color_on_error = 0x7f0501d6;
	public static final int design_default_color_on_primary = 0x7f0501d7;
	public static final int design_default_color_on_secondary = 0x7f0501d8;
	public static final int design_default_color_on_surface = 0x7f0501d9;
	public static final int design_default_color_primary = 0x7f0501da;
	public static final int design_default_color_primary_dark = 0x7f0501db;
	public static final int design_default_color_primary_variant = 0x7f0501dc;
	public static final int design_default_color_secondary = 0x7f0501dd;
	public static final int design_default_color_secondary_variant = 0x7f0501de;
	public static final int design_default_color_surface = 0x7f0501df;
	/**
	 * design_error (0x7f0501e0) comes after both default sets because de sorts below er. It is a
	 * third, separate entry beside design_dark_default_color_error and design_default_color_error,
	 * and resolving one tells nothing about the other two.
	 */
	public static final int design_error = 0x7f0501e0;
	/**
	 * The shadow names come in end, mid, start order (0x7f0501e1 to 0x7f0501e3) only because e, m
	 * and s sort that way. The stroke names that follow are ordered by end or top, then inner or
	 * outer, by the same rule, not by drawing order.
	 */
	public static final int design_fab_shadow_end_color = 0x7f0501e1;
	public static final int design_fab_shadow_mid_color = 0x7f0501e2;
	public static final int design_fab_shadow_start_color = 0x7f0501e3;
	public static final int design_fab_stroke_end_inner_color = 0x7f0501e4;
	public static final int design_fab_stroke_end_outer_color = 0x7f0501e5;
	public static final int design_fab_stroke_top_inner_color = 0x7f0501e6;
	public static final int design_fab_stroke_top_outer_color = 0x7f0501e7;
	public static final int design_icon_tint = 0x7f0501e8;
	public static final int design_snackbar_background_color = 0x7f0501e9;
	public static final int dim_foreground_disabled_material_dark = 0x7f0501ea;
	public static final int dim_foreground_disabled_material_light = 0x7f0501eb;
	public static final int dim_foreground_material_dark = 0x7f0501ec;
	public static final int dim_foreground_material_light = 0x7f0501ed;
	public static final int error_color_material_dark = 0x7f0501ee;
	public static final int error_color_material_light = 0x7f0501ef;
	public static final int foreground_material_dark = 0x7f0501f0;
	public static final int foreground_material_light = 0x7f0501f1;
	public static final int highlighted_text_material_dark = 0x7f0501f2;
	public static final int highlighted_text_material_light = 0x7f0501f3;
	/**
	 * The m3_ names begin here at 0x7f0501f4 and run to m3_tonal_button_ripple_color_selector at
	 * 0x7f050342, 335 entries. All of them come before main_theme_color because the digit 3 sorts
	 * below a.
	 */
	public static final int m3_appbar_overlay_color = 0x7f0501f4;
	public static final int m3_assist_chip_icon_tint_color = 0x7f0501f5;
	public static final int m3_assist_chip_stroke_color = 0x7f0501f6;
	public static final int m3_button_background_color_selector = 0x7f0501f7;
	public static final int m3_button_foreground_color_selector = 0x7f0501f8;
	public static final int m3_button_outline_color_selector = 0x7f0501f9;
	/**
	 * m3_button_ripple_color (0x7f0501fa) and m3_button_ripple_color_selector (0x7f0501fb) are
	 * adjacent by the prefix rule. The word selector is only part of a name. Whether either
	 * resource holds one color or a state list is decided by its resource file, and a caller
	 * needing per-state colors has to check that file.
	 */
	public static final int m3_button_ripple_color = 0x7f0501fa;
	public static final int m3_button_ripple_color_selector = 0x7f0501fb;
	public static final int m3_calendar_item_disabled_text = 0x7f0501fc;
	public static final int m3_calendar_item_stroke_color = 0x7f0501fd;
	public static final int m3_card_foreground_color = 0x7f0501fe;
	public static final int m3_card_ripple_color = 0x7f0501ff;
	public static final int m3_card_stroke_color = 0x7f050200;
	public static final int m3_checkbox_button_icon_tint = 0x7f050201;
	public static final int m3_checkbox_button_tint = 0x7f050202;
	public static final int m3_chip_assist_text_color = 0x7f050203;
	public static final int m3_chip_background_color = 0x7f050204;
	public static final int m3_chip_ripple_color = 0x7f050205;
	public static final int m3_chip_stroke_color = 0x7f050206;
	public static final int m3_chip_text_color = 0x7f050207;
	public static final int m3_dark_default_color_primary_text = 0x7f050208;
	public static final int m3_dark_default_color_secondary_text = 0x7f050209;
	public static final int m3_dark_highlighted_text = 0x7f05020a;
	public static final int m3_dark_hint_foreground = 0x7f05020b;
	public static final int m3_dark_primary_text_disable_only = 0x7f05020c;
	public static final int m3_default_color_primary_text = 0x7f05020d;
	public static final int m3_default_color_secondary_text = 0x7f05020e;
	public static final int m3_dynamic_dark_default_color_primary_text = 0x7f05020f;
	public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f050210;
	public static final int m3_dynamic_dark_highlighted_text = 0x7f050211;
	public static final int m3_dynamic_dark_hint_foreground = 0x7f050212;
	public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f050213;
	public static final int m3_dynamic_default_color_primary_text = 0x7f050214;
	public static final int m3_dynamic_default_color_secondary_text = 0x7f050215;
	public static final int m3_dynamic_highlighted_text = 0x7f050216;
	public static final int m3_dynamic_hint_foreground = 0x7f050217;
	public static final int m3_dynamic_primary_text_disable_only = 0x7f050218;
	public static final int m3_efab_ripple_color_selector = 0x7f050219;
	public static final int m3_elevated_chip_background_color = 0x7f05021a;
	public static final int m3_fab_efab_background_color_selector = 0x7f05021b;
	public static final int m3_fab_efab_foreground_color_selector = 0x7f05021c;
	public static final int m3_fab_ripple_color_selector = 0x7f05021d;
	public static final int m3_filled_icon_button_container_color_selector = 0x7f05021e;
	public static final int m3_highlighted_text = 0x7f05021f;
	public static final int m3_hint_foreground = 0x7f050220;
	public static final int m3_icon_button_icon_color_selector = 0x7f050221;
	public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f050222;
	public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f050223;
	public static final int m3_navigation_bar_ripple_color_selector = 0x7f050224;
	public static final int m3_navigation_item_background_color = 0x7f050225;
	public static final int m3_navigation_item_icon_tint = 0x7f050226;
	public static final int m3_navigation_item_ripple_color = 0x7f050227;
	public static final int m3_navigation_item_text_color = 0x7f050228;
	public static final int m3_popupmenu_overlay_color = 0x7f050229;
	public static final int m3_primary_text_disable_only = 0x7f05022a;
	public static final int m3_radiobutton_button_tint = 0x7f05022b;
	public static final int m3_radiobutton_ripple_tint = 0x7f05022c;
	/**
	 * m3_ref_palette_black (0x7f05022d) precedes every dynamic palette entry because b sorts below
	 * d. m3_ref_palette_white closes the palette group for the same reason, since w sorts above
	 * every other palette word.
	 */
	public static final int m3_ref_palette_black = 0x7f05022d;
	/**
	 * Tone names sort as text, not as numbers: neutral0 (0x7f05022e), neutral10 (0x7f05022f),
	 * neutral100 (0x7f050230), then neutral20 (0x7f050231). Code that steps through tones by
	 * adding 1 to an ID would go from 10 to 100 rather than to 20. Each palette here has 13 tones,
	 * in the order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99.
	 */
	public static final int m3_ref_palette_dynamic_neutral0 = 0x7f05022e;
	public static final int m3_ref_palette_dynamic_neutral10 = 0x7f05022f;
	public static final int m3_ref_palette_dynamic_neutral100 = 0x7f050230;
	public static final int m3_ref_palette_dynamic_neutral20 = 0x7f050231;
	public static final int m3_ref_palette_dynamic_neutral30 = 0x7f050232;
	public static final int m3_ref_palette_dynamic_neutral40 = 0x7f050233;
	public static final int m3_ref_palette_dynamic_neutral50 = 0x7f050234;
	public static final int m3_ref_palette_dynamic_neutral60 = 0x7f050235;
	public static final int m3_ref_palette_dynamic_neutral70 = 0x7f050236;
	public static final int m3_ref_palette_dynamic_neutral80 = 0x7f050237;
	public static final int m3_ref_palette_dynamic_neutral90 = 0x7f050238;
	public static final int m3_ref_palette_dynamic_neutral95 = 0x7f050239;
	public static final int m3_ref_palette_dynamic_neutral99 = 0x7f05023a;
	/**
	 * neutral_variant0 (0x7f05023b) comes right after neutral99 (0x7f05023a) because the
	 * underscore (0x5F) is above the digit 9 (0x39). In ID order, a name that continues with an
	 * underscore follows every name that continues with a digit.
	 */
	public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f05023b;
	public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f05023c;
	public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f05023d;
	public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f05023e;
	public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f05023f;
	public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f050240;
	public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f050241;
	public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f050242;
	public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f050243;
	public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f050244;
	public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f050245;
	public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f050246;
	public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f050247;
	/**
	 * The dynamic groups are neutral, neutral_variant, primary, secondary and tertiary, 13 entries
	 * each, so primary0 sits 26 after neutral0: 0x22e plus 0x1a is 0x248. The five groups together
	 * span 0x7f05022e to 0x7f05026e, 65 entries. These offsets come only from spelling and must
	 * not stand in for the named fields.
	 */
	public static final int m3_ref_palette_dynamic_primary0 = 0x7f050248;
	public static final int m3_ref_palette_dynamic_primary10 = 0x7f050249;
	public static final int m3_ref_palette_dynamic_primary100 = 0x7f05024a;
	public static final int m3_ref_palette_dynamic_primary20 = 0x7f05024b;
	public static final int m3_ref_palette_dynamic_primary30 = 0x7f05024c;
	public static final int m3_ref_palette_dynamic_primary40 = 0x7f05024d;
	public static final int m3_ref_palette_dynamic_primary50 = 0x7f05024e;
	public static final int m3_ref_palette_dynamic_primary60 = 0x7f05024f;
	public static final int m3_ref_palette_dynamic_primary70 = 0x7f050250;
	public static final int m3_ref_palette_dynamic_primary80 = 0x7f050251;
	public static final int m3_ref_palette_dynamic_primary90 = 0x7f050252;
	public static final int m3_ref_palette_dynamic_primary95 = 0x7f050253;
	public static final int m3_ref_palette_dynamic_primary99 = 0x7f050254;
	public static final int m3_ref_palette_dynamic_secondary0 = 0x7f050255;
	public static final int m3_ref_palette_dynamic_secondary10 = 0x7f050256;
	public static final int m3_ref_palette_dynamic_secondary100 = 0x7f050257;
	public static final int m3_ref_palette_dynamic_secondary20 = 0x7f050258;
	public static final int m3_ref_palette_dynamic_secondary30 = 0x7f050259;
	public static final int m3_ref_palette_dynamic_secondary40 = 0x7f05025a;
	public static final int m3_ref_palette_dynamic_secondary50 = 0x7f05025b;
	public static final int m3_ref_palette_dynamic_secondary60 = 0x7f05025c;
	public static final int m3_ref_palette_dynamic_secondary70 = 0x7f05025d;
	public static final int m3_ref_palette_dynamic_secondary80 = 0x7f05025e;
	public static final int m3_ref_palette_dynamic_secondary90 = 0x7f05025f;
	public static final int m3_ref_palette_dynamic_secondary95 = 0x7f050260;
	public static final int m3_ref_palette_dynamic_secondary99 = 0x7f050261;
	public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f050262;
	public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f050263;
	public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f050264;
	public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f050265;
	public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f050266;
	public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f050267;
	public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f050268;
	public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f050269;
	public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f05026a;
	public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f05026b;
	public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f05026c;
	public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f05026d;
	public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f05026e;
	/**
	 * The non-dynamic palette groups follow because d sorts below e. There are six of them, error,
	 * neutral, neutral_variant, primary, secondary and tertiary, each with 13 tones, giving 78
	 * entries from 0x7f05026f to 0x7f0502bc. The error group has no counterpart among the dynamic
	 * groups declared above.
	 */
	public static final int m3_ref_palette_error0 = 0x7f05026f;
	public static final int m3_ref_palette_error10 = 0x7f050270;
	public static final int m3_ref_palette_error100 = 0x7f050271;
	public static final int m3_ref_palette_error20 = 0x7f050272;
	public static final int m3_ref_palette_error30 = 0x7f050273;
	public static final int m3_ref_palette_error40 = 0x7f050274;
	public static final int m3_ref_palette_error50 = 0x7f050275;
	public static final int m3_ref_palette_error60 = 0x7f050276;
	public static final int m3_ref_palette_error70 = 0x7f050277;
	public static final int m3_ref_palette_error80 = 0x7f050278;
	public static final int m3_ref_palette_error90 = 0x7f050279;
	public static final int m3_ref_palette_error95 = 0x7f05027a;
	public static final int m3_ref_palette_error99 = 0x7f05027b;
	public static final int m3_ref_palette_neutral0 = 0x7f05027c;
	public static final int m3_ref_palette_neutral10 = 0x7f05027d;
	public static final int m3_ref_palette_neutral100 = 0x7f05027e;
	public static final int m3_ref_palette_neutral20 = 0x7f05027f;
	public static final int m3_ref_palette_neutral30 = 0x7f050280;
	public static final int m3_ref_palette_neutral40 = 0x7f050281;
	public static final int m3_ref_palette_neutral50 = 0x7f050282;
	public static final int m3_ref_palette_neutral60 = 0x7f050283;
	public static final int m3_ref_palette_neutral70 = 0x7f050284;
	public static final int m3_ref_palette_neutral80 = 0x7f050285;
	public static final int m3_ref_palette_neutral90 = 0x7f050286;
	public static final int m3_ref_palette_neutral95 = 0x7f050287;
	public static final int m3_ref_palette_neutral99 = 0x7f050288;
	public static final int m3_ref_palette_neutral_variant0 = 0x7f050289;
	public static final int m3_ref_palette_neutral_variant10 = 0x7f05028a;
	public static final int m3_ref_palette_neutral_variant100 = 0x7f05028b;
	public static final int m3_ref_palette_neutral_variant20 = 0x7f05028c;
	public static final int m3_ref_palette_neutral_variant30 = 0x7f05028d;
	public static final int m3_ref_palette_neutral_variant40 = 0x7f05028e;
	public static final int m3_ref_palette_neutral_variant50 = 0x7f05028f;
	public static final int m3_ref_palette_neutral_variant60 = 0x7f050290;
	public static final int m3_ref_palette_neutral_variant70 = 0x7f050291;
	public static final int m3_ref_palette_neutral_variant80 = 0x7f050292;
	public static final int m3_ref_palette_neutral_variant90 = 0x7f050293;
	public static final int m3_ref_palette_neutral_variant95 = 0x7f050294;
	public static final int m3_ref_palette_neutral_variant99 = 0x7f050295;
	public static final int m3_ref_palette_primary0 = 0x7f050296;
	public static final int m3_ref_palette_primary10 = 0x7f050297;
	public static final int m3_ref_palette_primary100 = 0x7f050298;
	public static final int m3_ref_palette_primary20 = 0x7f050299;
	public static final int m3_ref_palette_primary30 = 0x7f05029a;
	public static final int m3_ref_palette_primary40 = 0x7f05029b;
	public static final int m3_ref_palette_primary50 = 0x7f05029c;
	public static final int m3_ref_palette_primary60 = 0x7f05029d;
	public static final int m3_ref_palette_primary70 = 0x7f05029e;
	public static final int m3_ref_palette_primary80 = 0x7f05029f;
	public static final int m3_ref_palette_primary90 = 0x7f0502a0;
	public static final int m3_ref_palette_primary95 = 0x7f0502a1;
	public static final int m3_ref_palette_primary99 = 0x7f0502a2;
	public static final int m3_ref_palette_secondary0 = 0x7f0502a3;
	public static final int m3_ref_palette_secondary10 = 0x7f0502a4;
	public static final int m3_ref_palette_secondary100 = 0x7f0502a5;
	public static final int m3_ref_palette_secondary20 = 0x7f0502a6;
	public static final int m3_ref_palette_secondary30 = 0x7f0502a7;
	public static final int m3_ref_palette_secondary40 = 0x7f0502a8;
	public static final int m3_ref_palette_secondary50 = 0x7f0502a9;
	public static final int m3_ref_palette_secondary60 = 0x7f0502aa;
	public static final int m3_ref_palette_secondary70 = 0x7f0502ab;
	public static final int m3_ref_palette_secondary80 = 0x7f0502ac;
	public static final int m3_ref_palette_secondary90 = 0x7f0502ad;
	public static final int m3_ref_palette_secondary95 = 0x7f0502ae;
	public static final int m3_ref_palette_secondary99 = 0x7f0502af;
	public static final int m3_ref_palette_tertiary0 = 0x7f0502b0;
	public static final int m3_ref_palette_tertiary10 = 0x7f0502b1;
	public static final int m3_ref_palette_tertiary100 = 0x7f0502b2;
	public static final int m3_ref_palette_tertiary20 = 0x7f0502b3;
	public static final int m3_ref_palette_tertiary30 = 0x7f0502b4;
	public static final int m3_ref_palette_tertiary40 = 0x7f0502b5;
	public static final int m3_ref_palette_tertiary50 = 0x7f0502b6;
	public static final int m3_ref_palette_tertiary60 = 0x7f0502b7;
	public static final int m3_ref_palette_tertiary70 = 0x7f0502b8;
	public static final int m3_ref_palette_tertiary80 = 0x7f0502b9;
	public static final int m3_ref_palette_tertiary90 = 0x7f0502ba;
	public static final int m3_ref_palette_tertiary95 = 0x7f0502bb;
	public static final int m3_ref_palette_tertiary99 = 0x7f0502bc;
	public static final int m3_ref_palette_white = 0x7f0502bd;
	public static final int m3_selection_control_ripple_color_selector = 0x7f0502be;
	public static final int m3_simple_item_ripple_color = 0x7f0502bf;
	public static final int m3_slider_active_track_color = 0x7f0502c0;
	public static final int m3_slider_halo_color = 0x7f0502c1;
	public static final int m3_slider_inactive_track_color = 0x7f0502c2;
	public static final int m3_slider_thumb_color = 0x7f0502c3;
	public static final int m3_switch_thumb_tint = 0x7f0502c4;
	public static final int m3_switch_track_tint = 0x7f0502c5;
	/**
	 * The m3_sys_color_ names fall into four sets ordered dark, dynamic_dark, dynamic_light,
	 * light, because dark sorts below dynamic (a before y) and dynamic below light. This dark set
	 * holds 27 entries, from 0x7f0502c6 to 0x7f0502e0.
	 */
	public static final int m3_sys_color_dark_background = 0x7f0502c6;
	public static final int m3_sys_color_dark_error = 0x7f0502c7;
	public static final int m3_sys_color_dark_error_container = 0x7f0502c8;
	public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0502c9;
	public static final int m3_sys_color_dark_inverse_primary = 0x7f0502ca;
	public static final int m3_sys_color_dark_inverse_surface = 0x7f0502cb;
	public static final int m3_sys_color_dark_on_background = 0x7f0502cc;
	public static final int m3_sys_color_dark_on_error = 0x7f0502cd;
	public static final int m3_sys_color_dark_on_error_container = 0x7f0502ce;
	public static final int m3_sys_color_dark_on_primary = 0x7f0502cf;
	public static final int m3_sys_color_dark_on_primary_container = 0x7f0502d0;
	public static final int m3_sys_color_dark_on_secondary = 0x7f0502d1;
	public static final int m3_sys_color_dark_on_secondary_container = 0x7f0502d2;
	public static final int m3_sys_color_dark_on_surface = 0x7f0502d3;
	public static final int m3_sys_color_dark_on_surface_variant = 0x7f0502d4;
	public static final int m3_sys_color_dark_on_tertiary = 0x7f0502d5;
	public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0502d6;
	public static final int m3_sys_color_dark_outline = 0x7f0502d7;
	public static final int m3_sys_color_dark_outline_variant = 0x7f0502d8;
	public static final int m3_sys_color_dark_primary = 0x7f0502d9;
	public static final int m3_sys_color_dark_primary_container = 0x7f0502da;
	public static final int m3_sys_color_dark_secondary = 0x7f0502db;
	public static final int m3_sys_color_dark_secondary_container = 0x7f0502dc;
	public static final int m3_sys_color_dark_surface = 0x7f0502dd;
	public static final int m3_sys_color_dark_surface_variant = 0x7f0502de;
	public static final int m3_sys_color_dark_tertiary = 0x7f0502df;
	public static final int m3_sys_color_dark_tertiary_container = 0x7f0502e0;
	/**
	 * The dynamic_dark set holds 23 entries, from 0x7f0502e1 to 0x7f0502f7. None of its names
	 * contain error, while the dark set above has four such entries. Code that picks a color by
	 * swapping a set word in a name cannot assume each set has the same members.
	 */
	public static final int m3_sys_color_dynamic_dark_background = 0x7f0502e1;
	public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0502e2;
	public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0502e3;
	public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0502e4;
	public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0502e5;
	public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0502e6;
	public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0502e7;
	public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0502e8;
	public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0502e9;
	public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0502ea;
	public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0502eb;
	public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0502ec;
	public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0502ed;
	public static final int m3_sys_color_dynamic_dark_outline = 0x7f0502ee;
	public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0502ef;
	public static final int m3_sys_color_dynamic_dark_primary = 0x7f0502f0;
	public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0502f1;
	public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0502f2;
	public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0502f3;
	public static final int m3_sys_color_dynamic_dark_surface = 0x7f0502f4;
	public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0502f5;
	public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0502f6;
	public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0502f7;
	public static final int m3_sys_color_dynamic_light_background = 0x7f0502f8;
	public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0502f9;
	public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0502fa;
	public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0502fb;
	public static final int m3_sys_color_dynamic_light_on_background = 0x7f0502fc;
	public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0502fd;
	public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0502fe;
	public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0502ff;
	public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f050300;
	public static final int m3_sys_color_dynamic_light_on_surface = 0x7f050301;
	public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f050302;
	public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f050303;
	public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f050304;
	public static final int m3_sys_color_dynamic_light_outline = 0x7f050305;
	public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f050306;
	public static final int m3_sys_color_dynamic_light_primary = 0x7f050307;
	public static final int m3_sys_color_dynamic_light_primary_container = 0x7f050308;
	public static final int m3_sys_color_dynamic_light_secondary = 0x7f050309;
	public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f05030a;
	public static final int m3_sys_color_dynamic_light_surface = 0x7f05030b;
	public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f05030c;
	public static final int m3_sys_color_dynamic_light_tertiary = 0x7f05030d;
	public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f05030e;
	/**
	 * The light set mirrors the dark set: 27 entries from 0x7f05030f to 0x7f050329, with the same
	 * suffixes in the same order. For every suffix the light and dark entries are 73 apart, for
	 * example background at 0x7f0502c6 and 0x7f05030f, because the two dynamic sets of 23 sit
	 * between them.
	 */
	public static final int m3_sys_color_light_background = 0x7f05030f;
	public static final int m3_sys_color_light_error = 0x7f050310;
	public static final int m3_sys_color_light_error_container = 0x7f050311;
	public static final int m3_sys_color_light_inverse_on_surface = 0x7f050312;
	public static final int m3_sys_color_light_inverse_primary = 0x7f050313;
	public static final int m3_sys_color_light_inverse_surface = 0x7f050314;
	public static final int m3_sys_color_light_on_background = 0x7f050315;
	public static final int m3_sys_color_light_on_error = 0x7f050316;
	public static final int m3_sys_color_light_on_error_container = 0x7f050317;
	public static final int m3_sys_color_light_on_primary = 0x7f050318;
	public static final int m3_sys_color_light_on_primary_container = 0x7f050319;
	public static final int m3_sys_color_light_on_secondary = 0x7f05031a;
	public static final int m3_sys_color_light_on_secondary_container = 0x7f05031b;
	public static final int m3_sys_color_light_on_surface = 0x7f05031c;
	public static final int m3_sys_color_light_on_surface_variant = 0x7f05031d;
	public static final int m3_sys_color_light_on_tertiary = 0x7f05031e;
	public static final int m3_sys_color_light_on_tertiary_container = 0x7f05031f;
	public static final int m3_sys_color_light_outline = 0x7f050320;
	public static final int m3_sys_color_light_outline_variant = 0x7f050321;
	public static final int m3_sys_color_light_primary = 0x7f050322;
	public static final int m3_sys_color_light_primary_container = 0x7f050323;
	public static final int m3_sys_color_light_secondary = 0x7f050324;
	public static final int m3_sys_color_light_secondary_container = 0x7f050325;
	public static final int m3_sys_color_light_surface = 0x7f050326;
	public static final int m3_sys_color_light_surface_variant = 0x7f050327;
	public static final int m3_sys_color_light_tertiary = 0x7f050328;
	public static final int m3_sys_color_light_tertiary_container = 0x7f050329;
	/**
	 * Each m3_tabs_ name comes directly before its _secondary form, as in 0x7f05032a and
	 * 0x7f05032b, because a name sorts before any longer name that begins with it. The two resolve
	 * separately, so a change to one does not carry over to the other.
	 */
	public static final int m3_tabs_icon_color = 0x7f05032a;
	public static final int m3_tabs_icon_color_secondary = 0x7f05032b;
	public static final int m3_tabs_ripple_color = 0x7f05032c;
	public static final int m3_tabs_ripple_color_secondary = 0x7f05032d;
	public static final int m3_tabs_text_color = 0x7f05032e;
	public static final int m3_tabs_text_color_secondary = 0x7f05032f;
	public static final int m3_text_button_background_color_selector = 0x7f050330;
	public static final int m3_text_button_foreground_color_selector = 0x7f050331;
	public static final int m3_text_button_ripple_color_selector = 0x7f050332;
	public static final int m3_textfield_filled_background_color = 0x7f050333;
	public static final int m3_textfield_indicator_text_color = 0x7f050334;
	public static final int m3_textfield_input_text_color = 0x7f050335;
	public static final int m3_textfield_label_color = 0x7f050336;
	public static final int m3_textfield_stroke_color = 0x7f050337;
	public static final int m3_timepicker_button_background_color = 0x7f050338;
	public static final int m3_timepicker_button_ripple_color = 0x7f050339;
	public static final int m3_timepicker_button_text_color = 0x7f05033a;
	public static final int m3_timepicker_clock_text_color = 0x7f05033b;
	public static final int m3_timepicker_display_background_color = 0x7f05033c;
	public static final int m3_timepicker_display_ripple_color = 0x7f05033d;
	public static final int m3_timepicker_display_stroke_color = 0x7f05033e;
	public static final int m3_timepicker_display_text_color = 0x7f05033f;
	public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f050340;
	public static final int m3_timepicker_secondary_text_button_text_color = 0x7f050341;
	public static final int m3_tonal_button_ripple_color_selector = 0x7f050342;
	/**
	 * main_theme_color is index 835 (0x343), decimal 2131034947. It sits between the m3_ and
	 * material_ blocks because mai sorts below mat, so it belongs to neither prefixed group
	 * despite its position.
	 */
	public static final int main_theme_color = 0x7f050343;
	public static final int material_blue_grey_800 = 0x7f050344;
	public static final int material_blue_grey_900 = 0x7f050345;
	public static final int material_blue_grey_950 = 0x7f050346;
	public static final int material_cursor_color = 0x7f050347;
	public static final int material_deep_teal_200 = 0x7f050348;
	public static final int material_deep_teal_500 = 0x7f050349;
	public static final int material_divider_color = 0x7f05034a;
	/**
	 * The material_dynamic_ groups repeat the five-group, 13-tone layout of the dynamic m3_
	 * palette: 65 entries from 0x7f05034b to 0x7f05038b, tones in the same text order. The numbers
	 * of the two families differ by a fixed 0x11d here, but that holds only because both families
	 * are sorted alike, and must not be relied on.
	 */
	public static final int material_dynamic_neutral0 = 0x7f05034b;
	public static final int material_dynamic_neutral10 = 0x7f05034c;
	public static final int material_dynamic_neutral100 = 0x7f05034d;
	public static final int material_dynamic_neutral20 = 0x7f05034e;
	public static final int material_dynamic_neutral30 = 0x7f05034f;
	public static final int material_dynamic_neutral40 = 0x7f050350;
	public static final int material_dynamic_neutral50 = 0x7f050351;
	public static final int material_dynamic_neutral60 = 0x7f050352;
	public static final int material_dynamic_neutral70 = 0x7f050353;
	public static final int material_dynamic_neutral80 = 0x7f050354;
	public static final int material_dynamic_neutral90 = 0x7f050355;
	public static final int material_dynamic_neutral95 = 0x7f050356;
	public static final int material_dynamic_neutral99 = 0x7f050357;
	public static final int material_dynamic_neutral_variant0 = 0x7f050358;
	public static final int material_dynamic_neutral_variant10 = 0x7f050359;
	public static final int material_dynamic_neutral_variant100 = 0x7f05035a;
	public static final int material_dynamic_neutral_variant20 = 0x7f05035b;
	public static final int material_dynamic_neutral_variant30 = 0x7f05035c;
	public static final int material_dynamic_neutral_variant40 = 0x7f05035d;
	public static final int material_dynamic_neutral_variant50 = 0x7f05035e;
	public static final int material_dynamic_neutral_variant60 = 0x7f05035f;
	public static final int material_dynamic_neutral_variant70 = 0x7f050360;
	public static final int material_dynamic_neutral_variant80 = 0x7f050361;
	public static final int material_dynamic_neutral_variant90 = 0x7f050362;
	public static final int material_dynamic_neutral_variant95 = 0x7f050363;
	public static final int material_dynamic_neutral_variant99 = 0x7f050364;
	public static final int material_dynamic_primary0 = 0x7f050365;
	public static final int material_dynamic_primary10 = 0x7f050366;
	public static final int material_dynamic_primary100 = 0x7f050367;
	public static final int material_dynamic_primary20 = 0x7f050368;
	public static final int material_dynamic_primary30 = 0x7f050369;
	public static final int material_dynamic_primary40 = 0x7f05036a;
	public static final int material_dynamic_primary50 = 0x7f05036b;
	public static final int material_dynamic_primary60 = 0x7f05036c;
	public static final int material_dynamic_primary70 = 0x7f05036d;
	public static final int material_dynamic_primary80 = 0x7f05036e;
	public static final int material_dynamic_primary90 = 0x7f05036f;
	public static final int material_dynamic_primary95 = 0x7f050370;
	public static final int material_dynamic_primary99 = 0x7f050371;
	public static final int material_dynamic_secondary0 = 0x7f050372;
	public static final int material_dynamic_secondary10 = 0x7f050373;
	public static final int material_dynamic_secondary100 = 0x7f050374;
	public static final int material_dynamic_secondary20 = 0x7f050375;
	public static final int material_dynamic_secondary30 = 0x7f050376;
	public static final int material_dynamic_secondary40 = 0x7f050377;
	public static final int material_dynamic_secondary50 = 0x7f050378;
	public static final int material_dynamic_secondary60 = 0x7f050379;
	public static final int material_dynamic_secondary70 = 0x7f05037a;
	public static final int material_dynamic_secondary80 = 0x7f05037b;
	public static final int material_dynamic_secondary90 = 0x7f05037c;
	public static final int material_dynamic_secondary95 = 0x7f05037d;
	public static final int material_dynamic_secondary99 = 0x7f05037e;
	public static final int material_dynamic_tertiary0 = 0x7f05037f;
	public static final int material_dynamic_tertiary10 = 0x7f050380;
	public static final int material_dynamic_tertiary100 = 0x7f050381;
	public static final int material_dynamic_tertiary20 = 0x7f050382;
	public static final int material_dynamic_tertiary30 = 0x7f050383;
	public static final int material_dynamic_tertiary40 = 0x7f050384;
	public static final int material_dynamic_tertiary50 = 0x7f050385;
	public static final int material_dynamic_tertiary60 = 0x7f050386;
	public static final int material_dynamic_tertiary70 = 0x7f050387;
	public static final int material_dynamic_tertiary80 = 0x7f050388;
	public static final int material_dynamic_tertiary90 = 0x7f050389;
	public static final int material_dynamic_tertiary95 = 0x7f05038a;
	public static final int material_dynamic_tertiary99 = 0x7f05038b;
	/**
	 * The material_grey_ names hold 0x7f05038c to 0x7f050392 in the order 100, 300, 50, 600, 800,
	 * 850, 900. The 50 sorts after 300 because 5 is above 3, so these IDs do not follow the
	 * numeric order of the names.
	 */
	public static final int material_grey_100 = 0x7f05038c;
	public static final int material_grey_300 = 0x7f05038d;
	public static final int material_grey_50 = 0x7f05038e;
	public static final int material_grey_600 = 0x7f05038f;
	public static final int material_grey_800 = 0x7f050390;
	public static final int material_grey_850 = 0x7f050391;
	public static final int material_grey_900 = 0x7f050392;
	public static final int material_harmonized_color_error = 0x7f050393;
	public static final int material_harmonized_color_error_container = 0x7f050394;
	public static final int material_harmonized_color_on_error = 0x7f050395;
	public static final int material_harmonized_color_on_error_container = 0x7f050396;
	public static final int material_on_background_disabled = 0x7f050397;
	public static final int material_on_background_emphasis_high_type = 0x7f050398;
	public static final int material_on_background_emphasis_medium = 0x7f050399;
	public static final int material_on_primary_disabled = 0x7f05039a;
	public static final int material_on_primary_emphasis_high_type = 0x7f05039b;
	public static final int material_on_primary_emphasis_medium = 0x7f05039c;
	public static final int material_on_surface_disabled = 0x7f05039d;
	public static final int material_on_surface_emphasis_high_type = 0x7f05039e;
	public static final int material_on_surface_emphasis_medium = 0x7f05039f;
	public static final int material_on_surface_stroke = 0x7f0503a0;
	/**
	 * The material_personalized_color_ names occupy 26 consecutive entries, 0x7f0503a1 to
	 * 0x7f0503ba. Names ending in _inverse or _outline come after the shorter name they extend, as
	 * with primary (0x7f0503b0) and primary_inverse (0x7f0503b2), which have primary_container
	 * between them.
	 */
	public static final int material_personalized_color_background = 0x7f0503a1;
	public static final int material_personalized_color_error = 0x7f0503a2;
	public static final int material_personalized_color_error_container = 0x7f0503a3;
	public static final int material_personalized_color_on_background = 0x7f0503a4;
	public static final int material_personalized_color_on_error = 0x7f0503a5;
	public static final int material_personalized_color_on_error_container = 0x7f0503a6;
	public static final int material_personalized_color_on_primary = 0x7f0503a7;
	public static final int material_personalized_color_on_primary_container = 0x7f0503a8;
	public static final int material_personalized_color_on_secondary = 0x7f0503a9;
	public static final int material_personalized_color_on_secondary_container = 0x7f0503aa;
	public static final int material_personalized_color_on_surface = 0x7f0503ab;
	public static final int material_personalized_color_on_surface_inverse = 0x7f0503ac;
	public static final int material_personalized_color_on_surface_variant = 0x7f0503ad;
	public static final int material_personalized_color_on_tertiary = 0x7f0503ae;
	public static final int material_personalized_color_on_tertiary_container = 0x7f0503af;
	public static final int material_personalized_color_primary = 0x7f0503b0;
	public static final int material_personalized_color_primary_container = 0x7f0503b1;
	public static final int material_personalized_color_primary_inverse = 0x7f0503b2;
	public static final int material_personalized_color_secondary = 0x7f0503b3;
	public static final int material_personalized_color_secondary_container = 0x7f0503b4;
	public static final int material_personalized_color_surface = 0x7f0503b5;
	public static final int material_personalized_color_surface_inverse = 0x7f0503b6;
	public static final int material_personalized_color_surface_outline = 0x7f0503b7;
	public static final int material_personalized_color_surface_variant = 0x7f0503b8;
	public static final int material_personalized_color_tertiary = 0x7f0503b9;
	public static final int material_personalized_color_tertiary_container = 0x7f0503ba;
	public static final int material_slider_active_tick_marks_color = 0x7f0503bb;
	public static final int material_slider_active_track_color = 0x7f0503bc;
	public static final int material_slider_halo_color = 0x7f0503bd;
	public static final int material_slider_inactive_tick_marks_color = 0x7f0503be;
	public static final int material_slider_inactive_track_color = 0x7f0503bf;
	public static final int material_slider_thumb_color = 0x7f0503c0;
	public static final int material_timepicker_button_background = 0x7f0503c1;
	public static final int material_timepicker_button_stroke = 0x7f0503c2;
	public static final int material_timepicker_clock_text_color = 0x7f0503c3;
	public static final int material_timepicker_clockface = 0x7f0503c4;
	public static final int material_timepicker_modebutton_tint = 0x7f0503c5;
	/**
	 * The mtrl_ names run from 0x7f0503c6 to mtrl_textinput_hovered_box_stroke_color at
	 * 0x7f0503fc, 55 entries. They follow every material_ name because r sorts above a in the
	 * second letter.
	 */
	public static final int mtrl_btn_bg_color_selector = 0x7f0503c6;
	public static final int mtrl_btn_ripple_color = 0x7f0503c7;
	public static final int mtrl_btn_stroke_color_selector = 0x7f0503c8;
	public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0503c9;
	public static final int mtrl_btn_text_btn_ripple_color = 0x7f0503ca;
	public static final int mtrl_btn_text_color_disabled = 0x7f0503cb;
	public static final int mtrl_btn_text_color_selector = 0x7f0503cc;
	public static final int mtrl_btn_transparent_bg_color = 0x7f0503cd;
	public static final int mtrl_calendar_item_stroke_color = 0x7f0503ce;
	public static final int mtrl_calendar_selected_range = 0x7f0503cf;
	public static final int mtrl_card_view_foreground = 0x7f0503d0;
	public static final int mtrl_card_view_ripple = 0x7f0503d1;
	public static final int mtrl_chip_background_color = 0x7f0503d2;
	public static final int mtrl_chip_close_icon_tint = 0x7f0503d3;
	public static final int mtrl_chip_surface_color = 0x7f0503d4;
	public static final int mtrl_chip_text_color = 0x7f0503d5;
	public static final int mtrl_choice_chip_background_color = 0x7f0503d6;
	public static final int mtrl_choice_chip_ripple_color = 0x7f0503d7;
	public static final int mtrl_choice_chip_text_color = 0x7f0503d8;
	public static final int mtrl_error = 0x7f0503d9;
	public static final int mtrl_fab_bg_color_selector = 0x7f0503da;
	public static final int mtrl_fab_icon_text_color_selector = 0x7f0503db;
	public static final int mtrl_fab_ripple_color = 0x7f0503dc;
	public static final int mtrl_filled_background_color = 0x7f0503dd;
	public static final int mtrl_filled_icon_tint = 0x7f0503de;
	public static final int mtrl_filled_stroke_color = 0x7f0503df;
	public static final int mtrl_indicator_text_color = 0x7f0503e0;
	public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0503e1;
	public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0503e2;
	public static final int mtrl_navigation_bar_item_tint = 0x7f0503e3;
	public static final int mtrl_navigation_bar_ripple_color = 0x7f0503e4;
	public static final int mtrl_navigation_item_background_color = 0x7f0503e5;
	public static final int mtrl_navigation_item_icon_tint = 0x7f0503e6;
	public static final int mtrl_navigation_item_text_color = 0x7f0503e7;
	public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0503e8;
	public static final int mtrl_on_surface_ripple_color = 0x7f0503e9;
	public static final int mtrl_outlined_icon_tint = 0x7f0503ea;
	public static final int mtrl_outlined_stroke_color = 0x7f0503eb;
	public static final int mtrl_popupmenu_overlay_color = 0x7f0503ec;
	public static final int mtrl_scrim_color = 0x7f0503ed;
	public static final int mtrl_switch_thumb_icon_tint = 0x7f0503ee;
	public static final int mtrl_switch_thumb_tint = 0x7f0503ef;
	public static final int mtrl_switch_track_decoration_tint = 0x7f0503f0;
	public static final int mtrl_switch_track_tint = 0x7f0503f1;
	public static final int mtrl_tabs_colored_ripple_color = 0x7f0503f2;
	public static final int mtrl_tabs_icon_color_selector = 0x7f0503f3;
	public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0503f4;
	public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0503f5;
	public static final int mtrl_tabs_ripple_color = 0x7f0503f6;
	public static final int mtrl_text_btn_text_color_selector = 0x7f0503f7;
	public static final int mtrl_textinput_default_box_stroke_color = 0x7f0503f8;
	public static final int mtrl_textinput_disabled_color = 0x7f0503f9;
	public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0503fa;
	public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0503fb;
	public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0503fc;
	/**
	 * Three notification_ names (0x7f0503fd to 0x7f0503ff) end the n entries.
	 * pns_action_bar_background follows at 0x7f050400 because pn sorts below pr, ahead of the
	 * primary_ names.
	 */
	public static final int notification_action_color_filter = 0x7f0503fd;
	public static final int notification_icon_bg_color = 0x7f0503fe;
	public static final int notification_material_background_media_default_color = 0x7f0503ff;
	public static final int pns_action_bar_background = 0x7f050400;
	public static final int primary_dark_material_dark = 0x7f050401;
	public static final int primary_dark_material_light = 0x7f050402;
	public static final int primary_material_dark = 0x7f050403;
	public static final int primary_material_light = 0x7f050404;
	public static final int primary_text_default_material_dark = 0x7f050405;
	public static final int primary_text_default_material_light = 0x7f050406;
	public static final int primary_text_disabled_material_dark = 0x7f050407;
	public static final int primary_text_disabled_material_light = 0x7f050408;
	/**
	 * purple_200, purple_500 and purple_700 (0x7f050409 to 0x7f05040b) happen to follow numeric
	 * order, because all three suffixes have three digits. Unlike the grey and tone names, text
	 * order and number order agree here.
	 */
	public static final int purple_200 = 0x7f050409;
	public static final int purple_500 = 0x7f05040a;
	public static final int purple_700 = 0x7f05040b;
	public static final int ripple_material_dark = 0x7f05040c;
	public static final int ripple_material_light = 0x7f05040d;
	public static final int secondary_text_default_material_dark = 0x7f05040e;
	public static final int secondary_text_default_material_light = 0x7f05040f;
	public static final int secondary_text_disabled_material_dark = 0x7f050410;
	public static final int secondary_text_disabled_material_light = 0x7f050411;
	/**
	 * select_text_kaijiang (0x7f050412) comes just before select_text_kaijiang_true (0x7f050413)
	 * by the prefix rule. They are two entries, and resolving the first does not pull in anything
	 * from the second.
	 */
	public static final int select_text_kaijiang = 0x7f050412;
	public static final int select_text_kaijiang_true = 0x7f050413;
	public static final int spinner_bg = 0x7f050414;
	public static final int switch_thumb_disabled_material_dark = 0x7f050415;
	public static final int switch_thumb_disabled_material_light = 0x7f050416;
	public static final int switch_thumb_material_dark = 0x7f050417;
	public static final int switch_thumb_material_light = 0x7f050418;
	public static final int switch_thumb_normal_material_dark = 0x7f050419;
	public static final int switch_thumb_normal_material_light = 0x7f05041a;
	public static final int teal_200 = 0x7f05041b;
	public static final int teal_700 = 0x7f05041c;
	/**
	 * tooltip_background_dark and tooltip_background_light (0x7f05041d and 0x7f05041e) follow the
	 * dark-before-light pattern. As with the other pairs, the caller chooses the field, and this
	 * class keeps no notion of a current theme.
	 */
	public static final int tooltip_background_dark = 0x7f05041d;
	public static final int tooltip_background_light = 0x7f05041e;
	/**
	 * transparent holds 0x7f05041f, a nonzero resource ID and not a color value. Passing it
	 * straight to a method that takes an ARGB int would not give what the resource defines.
	 * Resolve it through the resource APIs like any other entry.
	 */
	public static final int transparent = 0x7f05041f;
	/**
	 * Last entry, index 1056 (0x420), decimal 2131035168. With the first at 0x7f050000, the class
	 * declares 1057 fields, and every number from 0x7f050000 to 0x7f050420 belongs to exactly one
	 * of them, so any value in that range maps back to a single name.
	 */
	public static final int white = 0x7f050420;

	/**
	 * With the constructor private and the class final, this class cannot be created or extended
	 * from outside. Fields are read statically. Because they are constant variables, reading one
	 * does not even trigger initialization of the class.
	 */
	private R$color() {}

}
