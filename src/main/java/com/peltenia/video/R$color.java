/*
 * Declares a closed table of 677 named int constants. Their values run without gaps from
 * 0x7f060000 to 0x7f0602a4, one distinct value per name. Nothing is computed at run time: other
 * code reads a field by name and passes the int on wherever an identifier from this table is
 * expected. Each field is a static final int with a literal initializer, which makes it a
 * compile-time constant that the Java compiler copies into every class using it, so those classes
 * must be rebuilt whenever a value here changes. No state is shared or mutable, and no call order
 * applies.
 */
package com.peltenia.video;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated from outside; it serves only as a namespace for static fields. Fields are listed in
 * character-code order of their names, and each value is one more than the one before. The low 16
 * bits therefore give a field's position: 0x7f060100 minus 0x7f060000 is 0x100, or 256, so
 * day_mode_text_color_a6a6a6 is the 257th field.
 */
public final class R$color {
  /**
   * Grey100 sorts first because uppercase letters come before lowercase ones ('G' is 0x47, 'a' is
   * 0x61), and it takes the base value with a low half of zero. Adding a name ahead of it while
   * keeping the one-per-step numbering would mean renumbering every field below. Because these are
   * constant variables, any of them can serve as a case label in a switch on an int.
   */
  public static final int Grey100 = 0x7f060000;

  /**
   * The abc_ entries span 0x7f060001 to 0x7f060019, 25 values. A name ending in _dark sorts before
   * its _light partner because 'd' precedes 'l', so each such pair differs by exactly one, as
   * 0x7f060001 and 0x7f060002 do here.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

  public static final int abc_btn_colored_text_material = 0x7f060004;

  public static final int abc_color_highlight_material = 0x7f060005;

  public static final int abc_decor_view_status_guard = 0x7f060006;

  public static final int abc_decor_view_status_guard_light = 0x7f060007;

  public static final int abc_hint_foreground_material_dark = 0x7f060008;

  public static final int abc_hint_foreground_material_light = 0x7f060009;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;

  public static final int abc_primary_text_material_dark = 0x7f06000c;

  public static final int abc_primary_text_material_light = 0x7f06000d;

  /**
   * abc_search_url_text, _normal, _pressed and _selected are four separate constants with low
   * halves 0x0e through 0x11. The shorter name does not act as a default for the longer ones and
   * does not share their value.
   */
  public static final int abc_search_url_text = 0x7f06000e;

  public static final int abc_search_url_text_normal = 0x7f06000f;

  public static final int abc_search_url_text_pressed = 0x7f060010;

  public static final int abc_search_url_text_selected = 0x7f060011;

  public static final int abc_secondary_text_material_dark = 0x7f060012;

  public static final int abc_secondary_text_material_light = 0x7f060013;

  public static final int abc_tint_btn_checkable = 0x7f060014;

  public static final int abc_tint_default = 0x7f060015;

  public static final int abc_tint_edittext = 0x7f060016;

  public static final int abc_tint_seek_thumb = 0x7f060017;

  public static final int abc_tint_spinner = 0x7f060018;

  public static final int abc_tint_switch_track = 0x7f060019;

  /**
   * accent, accent_material_dark and accent_material_light hold 0x1a, 0x1b and 0x1c in their low
   * halves. Because every step adds one, names that look alike never share a value in this table.
   */
  public static final int accent = 0x7f06001a;

  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  public static final int androidx_core_ripple_material_light = 0x7f06001d;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;

  /**
   * The anythink_ group spans 0x7f06001f to 0x7f060033, 21 values. Digits inside a name such as
   * anythink_color_40000000 are part of the identifier only; this field's value is 0x7f06001f,
   * which comes from its position and not from its name.
   */
  public static final int anythink_color_40000000 = 0x7f06001f;

  public static final int anythink_color_73000000 = 0x7f060020;

  public static final int anythink_color_99000000 = 0x7f060021;

  public static final int anythink_color_999999 = 0x7f060022;

  /**
   * The double underscore is part of this identifier. Since '_' (0x5f) sorts after digits and
   * before lowercase letters, the field falls between anythink_color_999999 (0x22) and
   * anythink_color_cccccc (0x24).
   */
  public static final int anythink_color__confirm_dialog_continue = 0x7f060023;

  public static final int anythink_color_cccccc = 0x7f060024;

  public static final int anythink_color_confirm_dialog_line = 0x7f060025;

  public static final int anythink_color_cta_text = 0x7f060026;

  public static final int anythink_color_d9ffffff = 0x7f060027;

  public static final int anythink_color_ff000000 = 0x7f060028;

  public static final int anythink_color_red_packet_glod = 0x7f060029;

  public static final int anythink_color_red_packet_glod2 = 0x7f06002a;

  public static final int anythink_color_reload_button = 0x7f06002b;

  public static final int anythink_color_spread = 0x7f06002c;

  public static final int anythink_confirm_dialog_0244e5 = 0x7f06002d;

  public static final int anythink_confirm_dialog_cccccc = 0x7f06002e;

  public static final int anythink_confirm_dialog_d8d8d8 = 0x7f06002f;

  public static final int anythink_confirm_dialog_d9000000 = 0x7f060030;

  public static final int anythink_dailog_background_color = 0x7f060031;

  public static final int anythink_splash_background_color = 0x7f060032;

  public static final int anythink_splash_cta_color_single = 0x7f060033;

  public static final int background_floating_material_dark = 0x7f060034;

  public static final int background_floating_material_light = 0x7f060035;

  public static final int background_material_dark = 0x7f060036;

  public static final int background_material_light = 0x7f060037;

  /**
   * black, black_overlay, black_overlay80 and black_overlay99 occupy low halves 0x38 through 0x3b.
   * black is a different constant from color_black (0x7f060082) and ps_color_black (0x7f0601ec),
   * so swapping one name for another changes which entry is referenced.
   */
  public static final int black = 0x7f060038;

  public static final int black_overlay = 0x7f060039;

  public static final int black_overlay80 = 0x7f06003a;

  public static final int black_overlay99 = 0x7f06003b;

  public static final int bottom_selector = 0x7f06003c;

  public static final int bright_foreground_disabled_material_dark = 0x7f06003d;

  public static final int bright_foreground_disabled_material_light = 0x7f06003e;

  public static final int bright_foreground_inverse_material_dark = 0x7f06003f;

  public static final int bright_foreground_inverse_material_light = 0x7f060040;

  public static final int bright_foreground_material_dark = 0x7f060041;

  public static final int bright_foreground_material_light = 0x7f060042;

  /**
   * button_cancel_ent_color and button_ok_ent_color must be written exactly as spelled here,
   * because Java matches identifiers character for character and a near spelling will not resolve.
   */
  public static final int button_cancel_content_color = 0x7f060043;

  public static final int button_cancel_ent_color = 0x7f060044;

  public static final int button_cancel_start_color = 0x7f060045;

  public static final int button_end_color = 0x7f060046;

  public static final int button_material_dark = 0x7f060047;

  public static final int button_material_light = 0x7f060048;

  public static final int button_ok_content_color = 0x7f060049;

  public static final int button_ok_ent_color = 0x7f06004a;

  public static final int button_ok_start_color = 0x7f06004b;

  public static final int button_start_color = 0x7f06004c;

  public static final int button_tint = 0x7f06004d;

  public static final int cardview_dark_background = 0x7f06004e;

  public static final int cardview_light_background = 0x7f06004f;

  public static final int cardview_shadow_end_color = 0x7f060050;

  public static final int cardview_shadow_start_color = 0x7f060051;

  public static final int center_card_bg_color = 0x7f060052;

  public static final int checkbox_themeable_attribute_color = 0x7f060053;

  public static final int clean_notification_done_text_color = 0x7f060054;

  public static final int clean_notification_text_color = 0x7f060055;

  /**
   * color1, color2 and color3 (0x56 to 0x58) come before colorAccent because digits sort before
   * uppercase letters. The camel-case names from colorAccent to colorPrimaryDark (0x59 to 0x5c)
   * come before color_069533 because uppercase letters sort before '_'.
   */
  public static final int color1 = 0x7f060056;

  public static final int color2 = 0x7f060057;

  public static final int color3 = 0x7f060058;

  public static final int colorAccent = 0x7f060059;

  public static final int colorGray = 0x7f06005a;

  public static final int colorPrimary = 0x7f06005b;

  public static final int colorPrimaryDark = 0x7f06005c;

  /**
   * The color_ group runs from 0x7f06005d to 0x7f0600c7, 107 values, the longest run in the table.
   * Mixed-case names such as color_14141E and color_2AC380 are case-sensitive. Uppercase sorts
   * before lowercase, which is why color_FFD300 (0x7f06007f) precedes color_b46b12 (0x7f060080).
   */
  public static final int color_069533 = 0x7f06005d;

  public static final int color_0d99ff = 0x7f06005e;

  public static final int color_11998e = 0x7f06005f;

  public static final int color_14141E = 0x7f060060;

  public static final int color_1d94d7 = 0x7f060061;

  public static final int color_21ac2a = 0x7f060062;

  public static final int color_222222 = 0x7f060063;

  public static final int color_22233f = 0x7f060064;

  public static final int color_24c448 = 0x7f060065;

  public static final int color_252429 = 0x7f060066;

  public static final int color_2972fe = 0x7f060067;

  public static final int color_29b168 = 0x7f060068;

  public static final int color_2AC380 = 0x7f060069;

  public static final int color_333333 = 0x7f06006a;

  public static final int color_38ef7d = 0x7f06006b;

  public static final int color_497cff = 0x7f06006c;

  public static final int color_4cad68 = 0x7f06006d;

  public static final int color_6385FF = 0x7f06006e;

  public static final int color_666666 = 0x7f06006f;

  public static final int color_700d0d = 0x7f060070;

  public static final int color_734EDC = 0x7f060071;

  public static final int color_7d2311 = 0x7f060072;

  public static final int color_8101ff = 0x7f060073;

  public static final int color_888888 = 0x7f060074;

  public static final int color_8E54E9 = 0x7f060075;

  public static final int color_909090 = 0x7f060076;

  public static final int color_987f7a = 0x7f060077;

  public static final int color_D0FF19 = 0x7f060078;

  public static final int color_DA2B2B = 0x7f060079;

  public static final int color_F94600 = 0x7f06007a;

  public static final int color_FCD54A = 0x7f06007b;

  public static final int color_FF6F1E = 0x7f06007c;

  public static final int color_FFAD0D = 0x7f06007d;

  public static final int color_FFB92B = 0x7f06007e;

  public static final int color_FFD300 = 0x7f06007f;

  public static final int color_b46b12 = 0x7f060080;

  public static final int color_bf000000 = 0x7f060081;

  public static final int color_black = 0x7f060082;

  public static final int color_c3c3c3 = 0x7f060083;

  public static final int color_c62102 = 0x7f060084;

  public static final int color_c9c9c9 = 0x7f060085;

  public static final int color_center_bg = 0x7f060086;

  public static final int color_cfb3b3 = 0x7f060087;

  public static final int color_cfcfcf = 0x7f060088;

  public static final int color_d7a74b = 0x7f060089;

  public static final int color_d9d9d9 = 0x7f06008a;

  public static final int color_db2c0e = 0x7f06008b;

  public static final int color_df00ff = 0x7f06008c;

  public static final int color_e1e6f0 = 0x7f06008d;

  public static final int color_e2e2e2 = 0x7f06008e;

  public static final int color_e52808 = 0x7f06008f;

  public static final int color_e8e8e8 = 0x7f060090;

  public static final int color_ee3849 = 0x7f060091;

  public static final int color_ee5a1b = 0x7f060092;

  public static final int color_ef2222 = 0x7f060093;

  public static final int color_efebe8 = 0x7f060094;

  public static final int color_f28150 = 0x7f060095;

  public static final int color_f3eceb = 0x7f060096;

  public static final int color_f41735 = 0x7f060097;

  public static final int color_f6f6f6 = 0x7f060098;

  public static final int color_f77d39 = 0x7f060099;

  public static final int color_f77d40 = 0x7f06009a;

  public static final int color_f8b873 = 0x7f06009b;

  public static final int color_f9a032 = 0x7f06009c;

  public static final int color_f9d423 = 0x7f06009d;

  public static final int color_fa5201 = 0x7f06009e;

  public static final int color_fae8d2 = 0x7f06009f;

  public static final int color_fb5511 = 0x7f0600a0;

  public static final int color_fbe83b = 0x7f0600a1;

  public static final int color_fc643b = 0x7f0600a2;

  public static final int color_fceee6 = 0x7f0600a3;

  public static final int color_fd234d = 0x7f0600a4;

  public static final int color_fd6428 = 0x7f0600a5;

  public static final int color_fe8a01 = 0x7f0600a6;

  public static final int color_fec631 = 0x7f0600a7;

  public static final int color_fedc29 = 0x7f0600a8;

  /**
   * color_ff0000 holds 0x7f0600a9. The characters after color_ cannot be read back as a number
   * from this field, because every value here is the shared base plus a position in the table.
   */
  public static final int color_ff0000 = 0x7f0600a9;

  public static final int color_ff1f29 = 0x7f0600aa;

  public static final int color_ff2b3f = 0x7f0600ab;

  /**
   * An eight-character suffix such as the one in color_ff49e061 is an ordinary part of the
   * identifier. Its length has no effect on the value, which is 0x7f0600ac only because of the
   * field's place in the list.
   */
  public static final int color_ff49e061 = 0x7f0600ac;

  public static final int color_ff4e50 = 0x7f0600ad;

  public static final int color_ff5d39 = 0x7f0600ae;

  public static final int color_ff6565 = 0x7f0600af;

  public static final int color_ff7ec9fd = 0x7f0600b0;

  public static final int color_ffd4d4d4 = 0x7f0600b1;

  public static final int color_ffdb3f = 0x7f0600b2;

  public static final int color_ffe9dc = 0x7f0600b3;

  public static final int color_ffea15 = 0x7f0600b4;

  public static final int color_ffeacf = 0x7f0600b5;

  public static final int color_ffeb80 = 0x7f0600b6;

  public static final int color_fff5e9 = 0x7f0600b7;

  public static final int color_fffdf9 = 0x7f0600b8;

  /**
   * color_green through color_yellow (0xb9 to 0xc7) follow the suffixed entries in plain name
   * order. color_white at 0x7f0600c2 and white at 0x7f0602a2 are 0x1e0, or 480, positions apart
   * and are unrelated constants.
   */
  public static final int color_green = 0x7f0600b9;

  public static final int color_ingots_withdraw_end = 0x7f0600ba;

  public static final int color_ingots_withdraw_start = 0x7f0600bb;

  public static final int color_mine_top_end = 0x7f0600bc;

  public static final int color_mine_top_start = 0x7f0600bd;

  public static final int color_mine_yuanbao_withdraw_bg = 0x7f0600be;

  public static final int color_mine_yuanbao_withdraw_top_bg = 0x7f0600bf;

  public static final int color_primary = 0x7f0600c0;

  public static final int color_red = 0x7f0600c1;

  public static final int color_white = 0x7f0600c2;

  public static final int color_wifi_btn_bg = 0x7f0600c3;

  public static final int color_withdraw_end = 0x7f0600c4;

  public static final int color_withdraw_start = 0x7f0600c5;

  public static final int color_withdraw_stroke = 0x7f0600c6;

  public static final int color_yellow = 0x7f0600c7;

  /**
   * The day_mode_ group spans 0x7f0600c8 to 0x7f06010b, 68 values, the third-largest run after
   * color_ and tt_. day_mode_backgroud_color_cccccc sorts ahead of day_mode_background_buy because
   * the two names first differ at 'd' versus 'n'.
   */
  public static final int day_mode_backgroud_color_cccccc = 0x7f0600c8;

  public static final int day_mode_background_buy = 0x7f0600c9;

  public static final int day_mode_background_color = 0x7f0600ca;

  public static final int day_mode_background_color1_ffffff = 0x7f0600cb;

  public static final int day_mode_background_color2_f6f6f6 = 0x7f0600cc;

  public static final int day_mode_background_color_buy_num = 0x7f0600cd;

  public static final int day_mode_background_color_buy_num_border = 0x7f0600ce;

  public static final int day_mode_background_color_dark = 0x7f0600cf;

  public static final int day_mode_background_color_dddddd = 0x7f0600d0;

  public static final int day_mode_background_color_f8f8f8 = 0x7f0600d1;

  public static final int day_mode_background_color_ff435e = 0x7f0600d2;

  public static final int day_mode_background_color_transparent = 0x7f0600d3;

  /**
   * day_mode_backround_1a1482f0 is an identifier separate from the day_mode_background_ names
   * around it, and it resolves only when written exactly as shown.
   */
  public static final int day_mode_backround_1a1482f0 = 0x7f0600d4;

  public static final int day_mode_bg_dark_color = 0x7f0600d5;

  /**
   * A name such as day_mode_bg_f6f6f6_to_121212 contains two tokens, but the field holds one int,
   * 0x7f0600d6. Nothing in this class links one token to the other.
   */
  public static final int day_mode_bg_f6f6f6_to_121212 = 0x7f0600d6;

  public static final int day_mode_bg_fffff_to_262626 = 0x7f0600d7;

  public static final int day_mode_color_3299ff = 0x7f0600d8;

  public static final int day_mode_color_b2b8cf = 0x7f0600d9;

  public static final int day_mode_color_b8b8b8 = 0x7f0600da;

  public static final int day_mode_color_c2cfd7 = 0x7f0600db;

  public static final int day_mode_color_cccccc = 0x7f0600dc;

  public static final int day_mode_color_dee6eb = 0x7f0600dd;

  public static final int day_mode_color_e62e2e = 0x7f0600de;

  public static final int day_mode_color_e6e6e6 = 0x7f0600df;

  public static final int day_mode_color_fbfbfb = 0x7f0600e0;

  public static final int day_mode_color_ffd700 = 0x7f0600e1;

  public static final int day_mode_color_ffffff = 0x7f0600e2;

  public static final int day_mode_dialog_bg_color_ffffff = 0x7f0600e3;

  public static final int day_mode_divide_block_color_f8f8f8 = 0x7f0600e4;

  public static final int day_mode_divide_line_color_e6e6e6 = 0x7f0600e5;

  public static final int day_mode_divide_line_color_e6e6e6_to_303030 = 0x7f0600e6;

  public static final int day_mode_divider_color = 0x7f0600e7;

  public static final int day_mode_fall_down_color_2ab168 = 0x7f0600e8;

  public static final int day_mode_fall_down_color_2ab168_transparent = 0x7f0600e9;

  public static final int day_mode_has_read_808080 = 0x7f0600ea;

  public static final int day_mode_news_comment_color = 0x7f0600eb;

  public static final int day_mode_press_color_f8f8f8 = 0x7f0600ec;

  public static final int day_mode_rise_up_red_color_ff5959 = 0x7f0600ed;

  public static final int day_mode_rise_up_red_color_ff5959_transparent = 0x7f0600ee;

  public static final int day_mode_scroll_bar_color = 0x7f0600ef;

  public static final int day_mode_search_bg_f0f0f0 = 0x7f0600f0;

  public static final int day_mode_second_btn_bg_color_f6f6f6 = 0x7f0600f1;

  public static final int day_mode_shadow_color_0d000000 = 0x7f0600f2;

  public static final int day_mode_tab_color = 0x7f0600f3;

  /**
   * day_mode_text_color (0xf4) comes before day_mode_text_color1_333333 (0xf5) because a name that
   * is a prefix of another sorts first. The numbered variants 1 to 4 (0xf5 to 0xf8) then come
   * before the underscore variants because digits sort before '_'.
   */
  public static final int day_mode_text_color = 0x7f0600f4;

  public static final int day_mode_text_color1_333333 = 0x7f0600f5;

  public static final int day_mode_text_color2_666666 = 0x7f0600f6;

  public static final int day_mode_text_color3_999999 = 0x7f0600f7;

  /**
   * day_mode_text_color3_999999 and day_mode_text_color4_999999 share a suffix yet hold 0x7f0600f7
   * and 0x7f0600f8. Matching suffixes never imply matching values here.
   */
  public static final int day_mode_text_color4_999999 = 0x7f0600f8;

  public static final int day_mode_text_color_1482f0 = 0x7f0600f9;

  public static final int day_mode_text_color_22c730 = 0x7f0600fa;

  public static final int day_mode_text_color_484848 = 0x7f0600fb;

  public static final int day_mode_text_color_666666 = 0x7f0600fc;

  public static final int day_mode_text_color_808080 = 0x7f0600fd;

  /**
   * day_mode_text_color_808080_2 is its own entry at 0x7f0600fe, one above
   * day_mode_text_color_808080, and is not an alias of it.
   */
  public static final int day_mode_text_color_808080_2 = 0x7f0600fe;

  public static final int day_mode_text_color_999999 = 0x7f0600ff;

  public static final int day_mode_text_color_a6a6a6 = 0x7f060100;

  public static final int day_mode_text_color_ce3b3b = 0x7f060101;

  public static final int day_mode_text_color_dbdbdb = 0x7f060102;

  public static final int day_mode_text_color_ff5858 = 0x7f060103;

  public static final int day_mode_text_color_white = 0x7f060104;

  public static final int day_mode_text_dark_color = 0x7f060105;

  public static final int day_mode_text_dark_light_color = 0x7f060106;

  public static final int day_mode_text_symbol_color = 0x7f060107;

  public static final int day_mode_theme_color_1478f0 = 0x7f060108;

  public static final int day_mode_time_author = 0x7f060109;

  public static final int day_mode_toolbar_color = 0x7f06010a;

  public static final int day_mode_toolbar_dark_color = 0x7f06010b;

  /**
   * The design_ group spans 0x7f06010c to 0x7f060131, 38 values. Each of the 13
   * design_dark_default_color_ names has a design_default_color_ counterpart exactly 13 positions
   * later: for example, ..._background sits at 0x10e and 0x11b.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f06010c;

  public static final int design_box_stroke_color = 0x7f06010d;

  public static final int design_dark_default_color_background = 0x7f06010e;

  public static final int design_dark_default_color_error = 0x7f06010f;

  public static final int design_dark_default_color_on_background = 0x7f060110;

  public static final int design_dark_default_color_on_error = 0x7f060111;

  public static final int design_dark_default_color_on_primary = 0x7f060112;

  public static final int design_dark_default_color_on_secondary = 0x7f060113;

  public static final int design_dark_default_color_on_surface = 0x7f060114;

  public static final int design_dark_default_color_primary = 0x7f060115;

  public static final int design_dark_default_color_primary_dark = 0x7f060116;

  public static final int design_dark_default_color_primary_variant = 0x7f060117;

  public static final int design_dark_default_color_secondary = 0x7f060118;

  public static final int design_dark_default_color_secondary_variant = 0x7f060119;

  public static final int design_dark_default_color_surface = 0x7f06011a;

  public static final int design_default_color_background = 0x7f06011b;

  public static final int design_default_color_error = 0x7f06011c;

  public static final int design_default_color_on_background = 0x7f06011d;

  public static final int design_default_color_on_error = 0x7f06011e;

  public static final int design_default_color_on_primary = 0x7f06011f;

  public static final int design_default_color_on_secondary = 0x7f060120;

  public static final int design_default_color_on_surface = 0x7f060121;

  public static final int design_default_color_primary = 0x7f060122;

  public static final int design_default_color_primary_dark = 0x7f060123;

  public static final int design_default_color_primary_variant = 0x7f060124;

  public static final int design_default_color_secondary = 0x7f060125;

  public static final int design_default_color_secondary_variant = 0x7f060126;

  public static final int design_default_color_surface = 0x7f060127;

  public static final int design_error = 0x7f060128;

  /**
   * The seven design_fab_ entries (0x129 to 0x12f) are independent constants. Their order of end,
   * mid, start and then stroke_end, stroke_top comes only from character order, not from the
   * meaning of the words.
   */
  public static final int design_fab_shadow_end_color = 0x7f060129;

  public static final int design_fab_shadow_mid_color = 0x7f06012a;

  public static final int design_fab_shadow_start_color = 0x7f06012b;

  public static final int design_fab_stroke_end_inner_color = 0x7f06012c;

  public static final int design_fab_stroke_end_outer_color = 0x7f06012d;

  public static final int design_fab_stroke_top_inner_color = 0x7f06012e;

  public static final int design_fab_stroke_top_outer_color = 0x7f06012f;

  public static final int design_icon_tint = 0x7f060130;

  public static final int design_snackbar_background_color = 0x7f060131;

  public static final int dialog_top_end_color = 0x7f060132;

  public static final int dialog_top_start_color = 0x7f060133;

  public static final int dim_foreground_disabled_material_dark = 0x7f060134;

  public static final int dim_foreground_disabled_material_light = 0x7f060135;

  public static final int dim_foreground_material_dark = 0x7f060136;

  public static final int dim_foreground_material_light = 0x7f060137;

  public static final int ec_store_window_background = 0x7f060138;

  public static final int empty_text_color = 0x7f060139;

  public static final int error_color_material_dark = 0x7f06013a;

  public static final int error_color_material_light = 0x7f06013b;

  public static final int foreground_material_dark = 0x7f06013c;

  public static final int foreground_material_light = 0x7f06013d;

  public static final int gray_text_light = 0x7f06013e;

  public static final int half_alpha = 0x7f06013f;

  public static final int headers_text_color = 0x7f060140;

  public static final int highlighted_text_material_dark = 0x7f060141;

  public static final int highlighted_text_material_light = 0x7f060142;

  public static final int inner_circle_bg_color = 0x7f060143;

  /**
   * The ksad_ group spans 0x7f060144 to 0x7f060166, 35 values. The numbers in ksad_88_white,
   * ksad_99_black and ksad_99_white are part of the identifiers and leave their values at 0x144,
   * 0x145 and 0x146.
   */
  public static final int ksad_88_white = 0x7f060144;

  public static final int ksad_99_black = 0x7f060145;

  public static final int ksad_99_white = 0x7f060146;

  public static final int ksad_black_6c = 0x7f060147;

  public static final int ksad_black_alpha100 = 0x7f060148;

  public static final int ksad_black_alpha20 = 0x7f060149;

  public static final int ksad_black_alpha35 = 0x7f06014a;

  public static final int ksad_black_alpha50 = 0x7f06014b;

  public static final int ksad_default_dialog_bg_color = 0x7f06014c;

  public static final int ksad_default_privacy_link_color = 0x7f06014d;

  public static final int ksad_default_shake_btn_bg_color = 0x7f06014e;

  public static final int ksad_feed_main_color = 0x7f06014f;

  public static final int ksad_gray_9c = 0x7f060150;

  public static final int ksad_jinniu_end_origin_color = 0x7f060151;

  public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f060152;

  public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f060153;

  public static final int ksad_play_again_horizontal_bg = 0x7f060154;

  public static final int ksad_play_again_horizontal_bg_light = 0x7f060155;

  public static final int ksad_playable_pre_tips_icon_bg = 0x7f060156;

  public static final int ksad_reward_main_color = 0x7f060157;

  public static final int ksad_reward_original_price = 0x7f060158;

  public static final int ksad_reward_undone_color = 0x7f060159;

  public static final int ksad_secondary_btn_color = 0x7f06015a;

  public static final int ksad_shake_icon_bg_start_color = 0x7f06015b;

  /**
   * The seven ksad_splash_endcard_ entries run from 0x15c to 0x162 in alphabetical order of their
   * suffixes, from appdesc to title.
   */
  public static final int ksad_splash_endcard_appdesc_color = 0x7f06015c;

  public static final int ksad_splash_endcard_appversion_color = 0x7f06015d;

  public static final int ksad_splash_endcard_bg_color = 0x7f06015e;

  public static final int ksad_splash_endcard_developer_color = 0x7f06015f;

  public static final int ksad_splash_endcard_name_color = 0x7f060160;

  public static final int ksad_splash_endcard_ompliance_color = 0x7f060161;

  public static final int ksad_splash_endcard_title_color = 0x7f060162;

  public static final int ksad_text_black_222 = 0x7f060163;

  public static final int ksad_translucent = 0x7f060164;

  public static final int ksad_white = 0x7f060165;

  public static final int ksad_white_alpha_20 = 0x7f060166;

  public static final int main_tab_bg_color = 0x7f060167;

  /**
   * The material_ group spans 0x7f060168 to 0x7f060188, 33 values. material_grey_100,
   * material_grey_300 and material_grey_50 appear in that order because numbers in names sort as
   * characters, not by size: '1' < '3' < '5'.
   */
  public static final int material_blue_grey_800 = 0x7f060168;

  public static final int material_blue_grey_900 = 0x7f060169;

  public static final int material_blue_grey_950 = 0x7f06016a;

  public static final int material_cursor_color = 0x7f06016b;

  public static final int material_deep_teal_200 = 0x7f06016c;

  public static final int material_deep_teal_500 = 0x7f06016d;

  public static final int material_grey_100 = 0x7f06016e;

  public static final int material_grey_300 = 0x7f06016f;

  public static final int material_grey_50 = 0x7f060170;

  public static final int material_grey_600 = 0x7f060171;

  public static final int material_grey_800 = 0x7f060172;

  public static final int material_grey_850 = 0x7f060173;

  public static final int material_grey_900 = 0x7f060174;

  public static final int material_on_background_disabled = 0x7f060175;

  public static final int material_on_background_emphasis_high_type = 0x7f060176;

  public static final int material_on_background_emphasis_medium = 0x7f060177;

  public static final int material_on_primary_disabled = 0x7f060178;

  public static final int material_on_primary_emphasis_high_type = 0x7f060179;

  public static final int material_on_primary_emphasis_medium = 0x7f06017a;

  public static final int material_on_surface_disabled = 0x7f06017b;

  public static final int material_on_surface_emphasis_high_type = 0x7f06017c;

  public static final int material_on_surface_emphasis_medium = 0x7f06017d;

  public static final int material_on_surface_stroke = 0x7f06017e;

  public static final int material_slider_active_tick_marks_color = 0x7f06017f;

  public static final int material_slider_active_track_color = 0x7f060180;

  public static final int material_slider_halo_color = 0x7f060181;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060182;

  public static final int material_slider_inactive_track_color = 0x7f060183;

  public static final int material_slider_thumb_color = 0x7f060184;

  public static final int material_timepicker_button_background = 0x7f060185;

  public static final int material_timepicker_button_stroke = 0x7f060186;

  public static final int material_timepicker_clockface = 0x7f060187;

  public static final int material_timepicker_modebutton_tint = 0x7f060188;

  /**
   * The seven md_ entries run from 0x189 to 0x18f, and md_btn_selected_dark directly follows
   * md_btn_selected under the prefix-first rule.
   */
  public static final int md_btn_selected = 0x7f060189;

  public static final int md_btn_selected_dark = 0x7f06018a;

  public static final int md_disabled_text_dark_theme = 0x7f06018b;

  public static final int md_disabled_text_light_theme = 0x7f06018c;

  public static final int md_divider_dark_theme = 0x7f06018d;

  public static final int md_divider_light_theme = 0x7f06018e;

  public static final int md_list_item_textcolor = 0x7f06018f;

  public static final int mine_color_bg = 0x7f060190;

  public static final int mine_color_bg_top = 0x7f060191;

  /**
   * The mtrl_ group spans 0x7f060192 to 0x7f0601c4, 51 values. Names ending in _selector are plain
   * ints like all the rest, since this class stores nothing but ints.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060192;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060193;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060194;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060195;

  public static final int mtrl_btn_bg_color_selector = 0x7f060196;

  public static final int mtrl_btn_ripple_color = 0x7f060197;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060198;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060199;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06019a;

  public static final int mtrl_btn_text_color_disabled = 0x7f06019b;

  public static final int mtrl_btn_text_color_selector = 0x7f06019c;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06019d;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06019e;

  public static final int mtrl_calendar_selected_range = 0x7f06019f;

  public static final int mtrl_card_view_foreground = 0x7f0601a0;

  public static final int mtrl_card_view_ripple = 0x7f0601a1;

  public static final int mtrl_chip_background_color = 0x7f0601a2;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601a3;

  public static final int mtrl_chip_ripple_color = 0x7f0601a4;

  public static final int mtrl_chip_surface_color = 0x7f0601a5;

  public static final int mtrl_chip_text_color = 0x7f0601a6;

  public static final int mtrl_choice_chip_background_color = 0x7f0601a7;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601a8;

  public static final int mtrl_choice_chip_text_color = 0x7f0601a9;

  public static final int mtrl_error = 0x7f0601aa;

  public static final int mtrl_fab_bg_color_selector = 0x7f0601ab;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601ac;

  public static final int mtrl_fab_ripple_color = 0x7f0601ad;

  public static final int mtrl_filled_background_color = 0x7f0601ae;

  public static final int mtrl_filled_icon_tint = 0x7f0601af;

  public static final int mtrl_filled_stroke_color = 0x7f0601b0;

  public static final int mtrl_indicator_text_color = 0x7f0601b1;

  public static final int mtrl_navigation_item_background_color = 0x7f0601b2;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0601b3;

  public static final int mtrl_navigation_item_text_color = 0x7f0601b4;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601b5;

  public static final int mtrl_outlined_icon_tint = 0x7f0601b6;

  public static final int mtrl_outlined_stroke_color = 0x7f0601b7;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0601b8;

  public static final int mtrl_scrim_color = 0x7f0601b9;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0601ba;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0601bb;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601bc;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601bd;

  public static final int mtrl_tabs_ripple_color = 0x7f0601be;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0601bf;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601c0;

  public static final int mtrl_textinput_disabled_color = 0x7f0601c1;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601c2;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601c3;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601c4;

  /**
   * notification_action_color_filter and notification_icon_bg_color (0x1c5, 0x1c6) are the only
   * names beginning notification_. The clean_notification_ entries at 0x54 and 0x55 sort much
   * earlier because their prefix differs.
   */
  public static final int notification_action_color_filter = 0x7f0601c5;

  public static final int notification_icon_bg_color = 0x7f0601c6;

  public static final int outer_circle_bg_color = 0x7f0601c7;

  public static final int page_background = 0x7f0601c8;

  public static final int page_bg_color = 0x7f0601c9;

  public static final int photo_content = 0x7f0601ca;

  public static final int photo_content1 = 0x7f0601cb;

  public static final int photo_title = 0x7f0601cc;

  public static final int preference_fallback_accent_color = 0x7f0601cd;

  public static final int primary_dark_material_dark = 0x7f0601ce;

  public static final int primary_dark_material_light = 0x7f0601cf;

  public static final int primary_material_dark = 0x7f0601d0;

  public static final int primary_material_light = 0x7f0601d1;

  public static final int primary_text_default_material_dark = 0x7f0601d2;

  public static final int primary_text_default_material_light = 0x7f0601d3;

  public static final int primary_text_disabled_material_dark = 0x7f0601d4;

  public static final int primary_text_disabled_material_light = 0x7f0601d5;

  /**
   * The ps_color_ group spans 0x7f0601d6 to 0x7f060201, 44 values. Short suffixes such as
   * ps_color_20, ps_color_33 and ps_color_e are distinct identifiers like the longer ones, and
   * ps_color_0077F6 sorts first in the group because its suffix starts with '0'.
   */
  public static final int ps_color_0077F6 = 0x7f0601d6;

  public static final int ps_color_20 = 0x7f0601d7;

  public static final int ps_color_20c064 = 0x7f0601d8;

  public static final int ps_color_33 = 0x7f0601d9;

  public static final int ps_color_394a3e = 0x7f0601da;

  public static final int ps_color_4d = 0x7f0601db;

  public static final int ps_color_4e4d4e = 0x7f0601dc;

  public static final int ps_color_529BeA = 0x7f0601dd;

  public static final int ps_color_53575e = 0x7f0601de;

  public static final int ps_color_66 = 0x7f0601df;

  public static final int ps_color_70 = 0x7f0601e0;

  public static final int ps_color_80 = 0x7f0601e1;

  public static final int ps_color_80_white = 0x7f0601e2;

  public static final int ps_color_8D57FC = 0x7f0601e3;

  public static final int ps_color_99_black = 0x7f0601e4;

  public static final int ps_color_9b = 0x7f0601e5;

  public static final int ps_color_E4E4E4 = 0x7f0601e6;

  /**
   * ps_color_a83 at 0x1e7 comes after ps_color_E4E4E4 at 0x1e6 because uppercase 'E' (0x45) sorts
   * before lowercase 'a' (0x61).
   */
  public static final int ps_color_a83 = 0x7f0601e7;

  public static final int ps_color_aab2bd = 0x7f0601e8;

  public static final int ps_color_ba3 = 0x7f0601e9;

  public static final int ps_color_bd = 0x7f0601ea;

  public static final int ps_color_bfe85d = 0x7f0601eb;

  public static final int ps_color_black = 0x7f0601ec;

  public static final int ps_color_blue = 0x7f0601ed;

  public static final int ps_color_e = 0x7f0601ee;

  public static final int ps_color_e0ff6100 = 0x7f0601ef;

  public static final int ps_color_eb = 0x7f0601f0;

  public static final int ps_color_ec = 0x7f0601f1;

  public static final int ps_color_f0 = 0x7f0601f2;

  public static final int ps_color_f2 = 0x7f0601f3;

  public static final int ps_color_fa = 0x7f0601f4;

  public static final int ps_color_fa632d = 0x7f0601f5;

  public static final int ps_color_ff572e = 0x7f0601f6;

  public static final int ps_color_ffd042 = 0x7f0601f7;

  public static final int ps_color_ffe85d = 0x7f0601f8;

  public static final int ps_color_grey = 0x7f0601f9;

  public static final int ps_color_grey_3e = 0x7f0601fa;

  public static final int ps_color_half_grey = 0x7f0601fb;

  public static final int ps_color_half_white = 0x7f0601fc;

  public static final int ps_color_light_grey = 0x7f0601fd;

  /**
   * ps_color_transparent, ps_color_transparent_e0db and ps_color_transparent_white take three
   * consecutive values, 0x1fe to 0x200. The low half crosses from 0x01ff to 0x0200 here with no
   * gap, as it does everywhere in the table.
   */
  public static final int ps_color_transparent = 0x7f0601fe;

  public static final int ps_color_transparent_e0db = 0x7f0601ff;

  public static final int ps_color_transparent_white = 0x7f060200;

  public static final int ps_color_white = 0x7f060201;

  public static final int purple_200 = 0x7f060202;

  public static final int purple_500 = 0x7f060203;

  public static final int purple_700 = 0x7f060204;

  public static final int radiobutton_themeable_attribute_color = 0x7f060205;

  public static final int ripple_material_dark = 0x7f060206;

  public static final int ripple_material_light = 0x7f060207;

  /**
   * The fourteen secondColor entries (0x208 to 0x215) come before second_bg_end_color because
   * uppercase 'C' sorts before '_'. Within them, secondColorGray comes before secondColorGray4 and
   * secondColorGrayB under the prefix-first rule.
   */
  public static final int secondColorBlack = 0x7f060208;

  public static final int secondColorBlack2 = 0x7f060209;

  public static final int secondColorGray = 0x7f06020a;

  public static final int secondColorGray4 = 0x7f06020b;

  public static final int secondColorGray6 = 0x7f06020c;

  public static final int secondColorGray7 = 0x7f06020d;

  public static final int secondColorGray8 = 0x7f06020e;

  public static final int secondColorGrayB = 0x7f06020f;

  public static final int secondColorGrayBD = 0x7f060210;

  public static final int secondColorGrayC = 0x7f060211;

  public static final int secondColorGrayC3 = 0x7f060212;

  public static final int secondColorGrayE = 0x7f060213;

  public static final int secondColorOrange = 0x7f060214;

  public static final int secondColorRed = 0x7f060215;

  public static final int second_bg_end_color = 0x7f060216;

  public static final int second_bg_start_color = 0x7f060217;

  public static final int secondary_text_default_material_dark = 0x7f060218;

  public static final int secondary_text_default_material_light = 0x7f060219;

  public static final int secondary_text_disabled_material_dark = 0x7f06021a;

  public static final int secondary_text_disabled_material_light = 0x7f06021b;

  public static final int select_color = 0x7f06021c;

  public static final int splash_bg_color = 0x7f06021d;

  /**
   * The six switch_thumb_ entries (0x21e to 0x223) form three dark/light pairs, each pair two
   * consecutive values with dark first.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f06021e;

  public static final int switch_thumb_disabled_material_light = 0x7f06021f;

  public static final int switch_thumb_material_dark = 0x7f060220;

  public static final int switch_thumb_material_light = 0x7f060221;

  public static final int switch_thumb_normal_material_dark = 0x7f060222;

  public static final int switch_thumb_normal_material_light = 0x7f060223;

  public static final int teal_200 = 0x7f060224;

  public static final int teal_700 = 0x7f060225;

  /**
   * test_mtrl_calendar_day and test_mtrl_calendar_day_selected (0x226, 0x227) are ordinary entries
   * in the same sequence; nothing in this class treats them differently.
   */
  public static final int test_mtrl_calendar_day = 0x7f060226;

  public static final int test_mtrl_calendar_day_selected = 0x7f060227;

  public static final int text_content_color = 0x7f060228;

  public static final int text_tip_color1 = 0x7f060229;

  public static final int text_tip_color2 = 0x7f06022a;

  public static final int text_title_color = 0x7f06022b;

  /**
   * theme_color, theme_color1, theme_color_bottom and theme_color_top take 0x22c to 0x22f, and
   * theme_color1 comes before theme_color_bottom because '1' sorts before '_'.
   */
  public static final int theme_color = 0x7f06022c;

  public static final int theme_color1 = 0x7f06022d;

  public static final int theme_color_bottom = 0x7f06022e;

  public static final int theme_color_top = 0x7f06022f;

  public static final int tooltip_background_dark = 0x7f060230;

  public static final int tooltip_background_light = 0x7f060231;

  public static final int trans_bg_color = 0x7f060232;

  public static final int transparent = 0x7f060233;

  /**
   * The tt_ group spans 0x7f060234 to 0x7f06027c, 73 values. ttdownloader_transparent at 0x27d
   * falls just after it because '_' (0x5f) sorts before 'd' (0x64).
   */
  public static final int tt_adx_logo_des_bg = 0x7f060234;

  public static final int tt_adx_logo_desc = 0x7f060235;

  public static final int tt_app_detail_line_bg = 0x7f060236;

  public static final int tt_app_detail_privacy_text_bg = 0x7f060237;

  public static final int tt_app_detail_stroke_bg = 0x7f060238;

  public static final int tt_app_tag_background = 0x7f060239;

  public static final int tt_app_tag_text_color = 0x7f06023a;

  public static final int tt_appdownloader_notification_material_background_color = 0x7f06023b;

  public static final int tt_appdownloader_notification_title_color = 0x7f06023c;

  /**
   * tt_appdownloader_s1, s13, s18, s4 and s8 (0x23d to 0x241) follow character order, so s13 and
   * s18 sit between s1 and s4 rather than after s8.
   */
  public static final int tt_appdownloader_s1 = 0x7f06023d;

  public static final int tt_appdownloader_s13 = 0x7f06023e;

  public static final int tt_appdownloader_s18 = 0x7f06023f;

  public static final int tt_appdownloader_s4 = 0x7f060240;

  public static final int tt_appdownloader_s8 = 0x7f060241;

  public static final int tt_cancle_bg = 0x7f060242;

  public static final int tt_dislike_dialog_background = 0x7f060243;

  public static final int tt_dislike_transparent = 0x7f060244;

  public static final int tt_divider = 0x7f060245;

  public static final int tt_download_app_name = 0x7f060246;

  public static final int tt_download_bar_background = 0x7f060247;

  public static final int tt_download_bar_background_new = 0x7f060248;

  public static final int tt_download_text_background = 0x7f060249;

  public static final int tt_draw_btn_back = 0x7f06024a;

  public static final int tt_full_background = 0x7f06024b;

  public static final int tt_full_interaction_bar_background = 0x7f06024c;

  public static final int tt_full_interaction_dialog_background = 0x7f06024d;

  public static final int tt_full_screen_skip_bg = 0x7f06024e;

  public static final int tt_full_status_bar_color = 0x7f06024f;

  public static final int tt_header_font = 0x7f060250;

  public static final int tt_heise3 = 0x7f060251;

  public static final int tt_listview = 0x7f060252;

  public static final int tt_listview_press = 0x7f060253;

  public static final int tt_mediation_transparent = 0x7f060254;

  public static final int tt_rating_comment = 0x7f060255;

  public static final int tt_rating_comment_vertical = 0x7f060256;

  public static final int tt_rating_star = 0x7f060257;

  public static final int tt_reward_live_dialog_bg = 0x7f060258;

  public static final int tt_reward_slide_up_bg = 0x7f060259;

  public static final int tt_skip_red = 0x7f06025a;

  public static final int tt_splash_click_bar_text_shadow = 0x7f06025b;

  public static final int tt_ssxinbaise4 = 0x7f06025c;

  public static final int tt_ssxinbaise4_press = 0x7f06025d;

  public static final int tt_ssxinheihui3 = 0x7f06025e;

  public static final int tt_ssxinhongse1 = 0x7f06025f;

  /**
   * tt_ssxinmian1 through tt_ssxinmian8 (0x260 to 0x265) follow the same character-order rule,
   * giving the sequence 1, 11, 15, 6, 7, 8.
   */
  public static final int tt_ssxinmian1 = 0x7f060260;

  public static final int tt_ssxinmian11 = 0x7f060261;

  public static final int tt_ssxinmian15 = 0x7f060262;

  public static final int tt_ssxinmian6 = 0x7f060263;

  public static final int tt_ssxinmian7 = 0x7f060264;

  public static final int tt_ssxinmian8 = 0x7f060265;

  public static final int tt_ssxinxian11 = 0x7f060266;

  public static final int tt_ssxinxian11_selected = 0x7f060267;

  public static final int tt_ssxinxian3 = 0x7f060268;

  public static final int tt_ssxinxian3_press = 0x7f060269;

  public static final int tt_ssxinzi12 = 0x7f06026a;

  public static final int tt_ssxinzi15 = 0x7f06026b;

  public static final int tt_ssxinzi4 = 0x7f06026c;

  public static final int tt_ssxinzi9 = 0x7f06026d;

  public static final int tt_text_font = 0x7f06026e;

  public static final int tt_titlebar_background_dark = 0x7f06026f;

  public static final int tt_titlebar_background_ffffff = 0x7f060270;

  public static final int tt_titlebar_background_light = 0x7f060271;

  public static final int tt_trans_black = 0x7f060272;

  public static final int tt_trans_half_black = 0x7f060273;

  public static final int tt_transparent = 0x7f060274;

  public static final int tt_video_player_text = 0x7f060275;

  public static final int tt_video_player_text_withoutnight = 0x7f060276;

  public static final int tt_video_shadow_color = 0x7f060277;

  /**
   * tt_video_shaoow_color_fullscreen at 0x278 is an identifier separate from tt_video_shadow_color
   * at 0x277. Each must be written exactly as it appears here to resolve.
   */
  public static final int tt_video_shaoow_color_fullscreen = 0x7f060278;

  public static final int tt_video_time_color = 0x7f060279;

  public static final int tt_video_traffic_tip_background_color = 0x7f06027a;

  public static final int tt_video_transparent = 0x7f06027b;

  public static final int tt_white = 0x7f06027c;

  public static final int ttdownloader_transparent = 0x7f06027d;

  /**
   * The ucrop_ group spans 0x7f06027e to 0x7f060299, 28 values. The first 27 begin ucrop_color_,
   * and ucrop_scale_text_view_selector sorts after them because 's' follows 'c'.
   */
  public static final int ucrop_color_20 = 0x7f06027e;

  public static final int ucrop_color_80 = 0x7f06027f;

  public static final int ucrop_color_active_aspect_ratio = 0x7f060280;

  public static final int ucrop_color_active_controls_color = 0x7f060281;

  public static final int ucrop_color_black = 0x7f060282;

  public static final int ucrop_color_blaze_orange = 0x7f060283;

  public static final int ucrop_color_crop_background = 0x7f060284;

  public static final int ucrop_color_default_crop_frame = 0x7f060285;

  public static final int ucrop_color_default_crop_grid = 0x7f060286;

  public static final int ucrop_color_default_dimmed = 0x7f060287;

  public static final int ucrop_color_default_logo = 0x7f060288;

  public static final int ucrop_color_divider_line = 0x7f060289;

  public static final int ucrop_color_ebony_clay = 0x7f06028a;

  public static final int ucrop_color_heather = 0x7f06028b;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f06028c;

  public static final int ucrop_color_inactive_controls_color = 0x7f06028d;

  public static final int ucrop_color_progress_wheel_line = 0x7f06028e;

  public static final int ucrop_color_statusbar = 0x7f06028f;

  public static final int ucrop_color_toolbar = 0x7f060290;

  public static final int ucrop_color_toolbar_widget = 0x7f060291;

  public static final int ucrop_color_white = 0x7f060292;

  public static final int ucrop_color_widget = 0x7f060293;

  public static final int ucrop_color_widget_active = 0x7f060294;

  public static final int ucrop_color_widget_background = 0x7f060295;

  public static final int ucrop_color_widget_rotate_angle = 0x7f060296;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060297;

  public static final int ucrop_color_widget_text = 0x7f060298;

  public static final int ucrop_scale_text_view_selector = 0x7f060299;

  /**
   * The eight vip_ entries run from 0x29a to 0x2a1, and vip_tab_select_bg comes before
   * vip_tab_unselect_bg and vip_tab_unselect_text by name order.
   */
  public static final int vip_bg_color = 0x7f06029a;

  public static final int vip_color_end = 0x7f06029b;

  public static final int vip_color_start = 0x7f06029c;

  public static final int vip_color_text = 0x7f06029d;

  public static final int vip_limit_text_bg_color = 0x7f06029e;

  public static final int vip_tab_select_bg = 0x7f06029f;

  public static final int vip_tab_unselect_bg = 0x7f0602a0;

  public static final int vip_tab_unselect_text = 0x7f0602a1;

  /**
   * white at 0x7f0602a2 comes before windowBackground at 0x7f0602a3 because the names first differ
   * at 'h' versus 'i'.
   */
  public static final int white = 0x7f0602a2;

  public static final int windowBackground = 0x7f0602a3;

  /**
   * x_recycler_color_text_gray closes the table at 0x7f0602a4, so the low halves cover 0x0000 to
   * 0x02a4 inclusive, which is 677 entries. A new name that sorts after this one could take
   * 0x7f0602a5 without changing any existing value.
   */
  public static final int x_recycler_color_text_gray = 0x7f0602a4;

  /**
   * This private, empty constructor is the only constructor, so no instance can be created outside
   * the class. Every field is reached statically, such as R$color.white, and that access needs no
   * object and no setup.
   */
  private R$color() {
  }
}
