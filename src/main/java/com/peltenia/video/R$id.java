/*
 * Holds a flat table of int constants, one public static final field per name, with no methods and
 * no state that can change. The values start at 0x7F090000 and rise by exactly one per field in
 * declaration order, ending at 0x7F090947, so all 2376 fields are distinct and each field's low 16
 * bits give its zero-based position. The fields are declared in plain character-code order of
 * their names: digits before capitals, capitals before '_', and '_' before lower-case letters.
 * Each field is a constant variable, so other classes compile its number directly into their own
 * code and can use it as a switch case label.
 */
package com.peltenia.video;

/**
 * The class is final and has only a private constructor, so it can be neither extended nor
 * instantiated from outside, and every member is read through the class name. Every field is a
 * constant variable, so reading one from another class does not load this class at all. The number
 * is already stored in the caller. A changed value therefore reaches a caller only when that
 * caller is compiled again.
 */
public final class R$id {
  /**
   * Lowest value in the table: position 0, decimal 2131296256. Upper-case letters have codes 0x41
   * to 0x5A, below every lower-case code, so names that start with a capital fill the first slots,
   * ahead of any name that starts with a small letter.
   */
  public static final int ALT = 0x7F090000;

  /**
   * BOTTOM_END comes before BOTTOM_START because, after the shared 'BOTTOM_', 'E' (0x45) is below
   * 'S' (0x53). The same rule puts TOP_END at 0x7F090011 just before TOP_START at 0x7F090012.
   */
  public static final int BOTTOM_END = 0x7F090001;

  /**
   * The four corner names are not a fixed stride apart: 0x02 to 0x11 is a gap of fifteen, because
   * the names in between sort there. Code must not compute one corner's value from another's.
   */
  public static final int BOTTOM_START = 0x7F090002;

  /**
   * Mixed-case names follow the all-capital names that share their first letter: 'BO' sorts before
   * 'Ba' because 'O' is 0x4F and 'a' is 0x61. Position 3 gives 0x7F090003.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7F090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7F090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7F090005;

  /**
   * The four names that share this prefix run from 0x7F090003 to 0x7F090006. They are ordered by
   * the word after the first underscore: databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_viewholder_support = 0x7F090006;

  /**
   * Position 7, decimal 2131296263. The modifier-style names ALT (0x00), CTRL (0x07), FUNCTION
   * (0x08), META (0x09), SHIFT (0x0C) and SYM (0x10) are not adjacent. Names such as BOTTOM_END
   * and MainFragment sort between them, so a range check from ALT to SYM would match those too.
   */
  public static final int CTRL = 0x7F090007;

  public static final int FUNCTION = 0x7F090008;

  public static final int META = 0x7F090009;

  /**
   * Comes after META and before NO_DEBUG: 'ME' sorts before 'Ma' since 'E' (0x45) is below 'a'
   * (0x61), and 'M' is below 'N'. The lower-case action name at 0x7F090044 holds the same letters,
   * but case matters, so it is a separate field with an unrelated value.
   */
  public static final int MainFragment = 0x7F09000A;

  public static final int NO_DEBUG = 0x7F09000B;

  public static final int SHIFT = 0x7F09000C;

  /**
   * The three SHOW_ names take 0x0D, 0x0E and 0x0F. ALL comes first by its first letter, and PATH
   * comes before PROGRESS because at the second character 'A' (0x41) is below 'R' (0x52).
   */
  public static final int SHOW_ALL = 0x7F09000D;

  public static final int SHOW_PATH = 0x7F09000E;

  public static final int SHOW_PROGRESS = 0x7F09000F;

  /**
   * Position 16 is the first whose low part needs two hex digits, 0x10. The low 16 bits leave room
   * for 65536 positions, far more than the 2376 used here, so the upper half 0x7F09 is identical
   * in every field.
   */
  public static final int SYM = 0x7F090010;

  public static final int TOP_END = 0x7F090011;

  /**
   * Last name that starts with a capital, at position 18. Nineteen names therefore come before the
   * first name that starts with a small letter.
   */
  public static final int TOP_START = 0x7F090012;

  /**
   * First name that starts with a small letter, at position 19 (0x13). The action name at
   * 0x7F09004A ends in the same word but is a different field. The value of a compound name never
   * follows from the values of its parts.
   */
  public static final int aboutUsFragment = 0x7F090013;

  /**
   * Comes before the accessibility names because at the fifth character 'l' (0x6C) is below 's'
   * (0x73). Value 0x7F090014, decimal 2131296276.
   */
  public static final int accelerate = 0x7F090014;

  public static final int accessibility_action_clickable_span = 0x7F090015;

  /**
   * The 32 numbered names with suffixes 0 to 31 fill 0x7F090016 through 0x7F090035, in character
   * order rather than number order. Adding the suffix to this first value finds the right field
   * only for suffixes 0 and 1. For suffix 5, 0x16 + 5 = 0x1B is the field with suffix 13, while
   * suffix 5 actually holds 0x31.
   */
  public static final int accessibility_custom_action_0 = 0x7F090016;

  public static final int accessibility_custom_action_1 = 0x7F090017;

  /**
   * Suffix 10 comes right after suffix 1, because '_1' is a prefix of '_10' and a prefix always
   * sorts first. '_10' then sorts ahead of '_2' because '1' (0x31) is below '2' (0x32).
   */
  public static final int accessibility_custom_action_10 = 0x7F090018;

  public static final int accessibility_custom_action_11 = 0x7F090019;

  public static final int accessibility_custom_action_12 = 0x7F09001A;

  public static final int accessibility_custom_action_13 = 0x7F09001B;

  public static final int accessibility_custom_action_14 = 0x7F09001C;

  public static final int accessibility_custom_action_15 = 0x7F09001D;

  public static final int accessibility_custom_action_16 = 0x7F09001E;

  public static final int accessibility_custom_action_17 = 0x7F09001F;

  public static final int accessibility_custom_action_18 = 0x7F090020;

  public static final int accessibility_custom_action_19 = 0x7F090021;

  /**
   * Suffix 2 is reached only after all ten names from _10 to _19. Its value 0x7F090022 is
   * therefore 12 above suffix 0, not 2.
   */
  public static final int accessibility_custom_action_2 = 0x7F090022;

  public static final int accessibility_custom_action_20 = 0x7F090023;

  public static final int accessibility_custom_action_21 = 0x7F090024;

  public static final int accessibility_custom_action_22 = 0x7F090025;

  public static final int accessibility_custom_action_23 = 0x7F090026;

  public static final int accessibility_custom_action_24 = 0x7F090027;

  public static final int accessibility_custom_action_25 = 0x7F090028;

  public static final int accessibility_custom_action_26 = 0x7F090029;

  public static final int accessibility_custom_action_27 = 0x7F09002A;

  public static final int accessibility_custom_action_28 = 0x7F09002B;

  public static final int accessibility_custom_action_29 = 0x7F09002C;

  /**
   * Value 0x7F09002D, 23 above suffix 0. The names _30 and _31 then take 0x2E and 0x2F, before _4
   * at 0x30.
   */
  public static final int accessibility_custom_action_3 = 0x7F09002D;

  public static final int accessibility_custom_action_30 = 0x7F09002E;

  public static final int accessibility_custom_action_31 = 0x7F09002F;

  public static final int accessibility_custom_action_4 = 0x7F090030;

  public static final int accessibility_custom_action_5 = 0x7F090031;

  public static final int accessibility_custom_action_6 = 0x7F090032;

  public static final int accessibility_custom_action_7 = 0x7F090033;

  public static final int accessibility_custom_action_8 = 0x7F090034;

  /**
   * Last of the numbered run, 31 above suffix 0, because '9' (0x39) is the highest digit code.
   * Suffix 31, the largest number, sits earlier at 0x2F.
   */
  public static final int accessibility_custom_action_9 = 0x7F090035;

  /**
   * actionDown, actionDownUp and actionUp (0x36 to 0x38) come before every action_ name, because
   * 'D' (0x44) and 'U' (0x55) are below '_' (0x5F). actionDown comes before actionDownUp because a
   * name that is a prefix of another sorts first.
   */
  public static final int actionDown = 0x7F090036;

  public static final int actionDownUp = 0x7F090037;

  public static final int actionUp = 0x7F090038;

  /**
   * First of the 22 action_ names, at position 57 (0x39). The six names sharing the longer
   * action_bar_ prefix follow at 0x3A to 0x3F, because extra characters after a shared prefix
   * always sort later.
   */
  public static final int action_bar = 0x7F090039;

  public static final int action_bar_activity_content = 0x7F09003A;

  public static final int action_bar_container = 0x7F09003B;

  public static final int action_bar_root = 0x7F09003C;

  public static final int action_bar_spinner = 0x7F09003D;

  public static final int action_bar_subtitle = 0x7F09003E;

  public static final int action_bar_title = 0x7F09003F;

  public static final int action_container = 0x7F090040;

  public static final int action_context_bar = 0x7F090041;

  public static final int action_divider = 0x7F090042;

  public static final int action_image = 0x7F090043;

  /**
   * Holds 0x7F090044. It sits between action_image (0x43) and action_menu_divider (0x45) because
   * 'i' is below 'm', and then 'ma' is below 'me'.
   */
  public static final int action_mainfragment_to_complaintFragment = 0x7F090044;

  public static final int action_menu_divider = 0x7F090045;

  public static final int action_menu_presenter = 0x7F090046;

  public static final int action_mode_bar = 0x7F090047;

  public static final int action_mode_bar_stub = 0x7F090048;

  public static final int action_mode_close_button = 0x7F090049;

  /**
   * The three names starting with action_settingFragment_to_ take 0x4A, 0x4B and 0x4C, ordered by
   * their target word. Their values have no link to aboutUsFragment (0x13), complaintFragment
   * (0x7F090204) or personalRecommendFragment (0x7F0906A7).
   */
  public static final int action_settingFragment_to_aboutUsFragment = 0x7F09004A;

  public static final int action_settingFragment_to_complaintFragment = 0x7F09004B;

  public static final int action_settingFragment_to_personalRecommendFragment = 0x7F09004C;

  public static final int action_text = 0x7F09004D;

  /**
   * webFragment itself sits near the end at 0x7F09092E. This compound name lands at 0x4E because
   * the table sorts by the whole string from its first character.
   */
  public static final int action_to_webFragment = 0x7F09004E;

  /**
   * actions comes after every action_ name because 's' (0x73) is above '_' (0x5F). The plural
   * therefore lands at 0x4F, past the 22 action_ fields from 0x39 to 0x4E.
   */
  public static final int actions = 0x7F09004F;

  public static final int activity_chooser_view_content = 0x7F090050;

  /**
   * The ten ad_ names fill 0x51 to 0x5A. All of them come before add at 0x5B because '_' (0x5F) is
   * below 'd' (0x64).
   */
  public static final int ad_call_to_action = 0x7F090051;

  public static final int ad_container_parent = 0x7F090052;

  public static final int ad_flag = 0x7F090053;

  public static final int ad_media = 0x7F090054;

  public static final int ad_score = 0x7F090055;

  public static final int ad_size = 0x7F090056;

  public static final int ad_source = 0x7F090057;

  public static final int ad_title = 0x7F090058;

  public static final int ad_version = 0x7F090059;

  public static final int ad_view = 0x7F09005A;

  public static final int add = 0x7F09005B;

  public static final int agentweb_webview_id = 0x7F09005C;

  public static final int album_list = 0x7F09005D;

  public static final int alertTitle = 0x7F09005E;

  /**
   * Follows alertTitle (0x5E) because at the fourth character 'r' (0x72) is below 'x' (0x78).
   * Value 0x7F09005F, decimal 2131296351.
   */
  public static final int alex_gromore_mediaview_id = 0x7F09005F;

  public static final int alex_gromore_shakeview_container_id = 0x7F090060;

  public static final int aligned = 0x7F090061;

  /**
   * all (0x62) comes before allStates (0x63) because the shorter name is a prefix of the longer
   * one.
   */
  public static final int all = 0x7F090062;

  public static final int allStates = 0x7F090063;

  /**
   * The channel groups alpha_, blue_, green_ and red_ each hold label, seeker and value in that
   * order, starting at 0x64, 0x19A, 0x294 and 0x6E7. The gaps between groups differ, so no fixed
   * offset maps one group onto another. Only the +1 and +2 steps inside each group hold.
   */
  public static final int alpha_label = 0x7F090064;

  public static final int alpha_seeker = 0x7F090065;

  public static final int alpha_value = 0x7F090066;

  public static final int always = 0x7F090067;

  public static final int animateToEnd = 0x7F090068;

  public static final int animateToStart = 0x7F090069;

  /**
   * antiClockwise (0x6A) and clockwise (0x7F0901F7) are unrelated numbers. The capital 'C' also
   * puts antiClockwise before anticipate, since 'C' (0x43) is below 'c' (0x63).
   */
  public static final int antiClockwise = 0x7F09006A;

  public static final int anticipate = 0x7F09006B;

  /**
   * Starts a run of 274 fields whose names share this prefix, 0x7F09006C through 0x7F09017D
   * (positions 108 to 381). Inside the run the same character order holds as everywhere else.
   */
  public static final int anythink_base_media_ad_close = 0x7F09006C;

  public static final int anythink_base_media_view_content = 0x7F09006D;

  public static final int anythink_confirm_dialog_center_line = 0x7F09006E;

  /**
   * center_line2 follows center_line because the shorter name is a prefix of the longer one. The
   * next field, which starts with 'co', follows because 'e' is below 'o'.
   */
  public static final int anythink_confirm_dialog_center_line2 = 0x7F09006F;

  public static final int anythink_confirm_dialog_container = 0x7F090070;

  public static final int anythink_confirm_dialog_desc = 0x7F090071;

  public static final int anythink_confirm_dialog_download_now = 0x7F090072;

  public static final int anythink_confirm_dialog_give_up = 0x7F090073;

  public static final int anythink_confirm_dialog_icon = 0x7F090074;

  public static final int anythink_confirm_dialog_permission_manage = 0x7F090075;

  public static final int anythink_confirm_dialog_privacy_agreement = 0x7F090076;

  public static final int anythink_confirm_dialog_publisher_name = 0x7F090077;

  public static final int anythink_confirm_dialog_title = 0x7F090078;

  public static final int anythink_confirm_dialog_version_name = 0x7F090079;

  public static final int anythink_gdpr_btn_area = 0x7F09007A;

  public static final int anythink_interstitial_iv_loading = 0x7F09007B;

  public static final int anythink_interstitial_tv_loading = 0x7F09007C;

  public static final int anythink_iv_left = 0x7F09007D;

  public static final int anythink_iv_left_01 = 0x7F09007E;

  public static final int anythink_iv_left_02 = 0x7F09007F;

  public static final int anythink_iv_left_03 = 0x7F090080;

  public static final int anythink_iv_left_04 = 0x7F090081;

  public static final int anythink_iv_left_bottom = 0x7F090082;

  public static final int anythink_iv_left_top = 0x7F090083;

  public static final int anythink_iv_right_01 = 0x7F090084;

  public static final int anythink_iv_right_02 = 0x7F090085;

  public static final int anythink_iv_right_03 = 0x7F090086;

  public static final int anythink_iv_right_bottom = 0x7F090087;

  public static final int anythink_iv_right_top = 0x7F090088;

  public static final int anythink_ll_title_desc = 0x7F090089;

  /**
   * From here the names carry a longer shared prefix, up to 0x7F090171, which is 232 fields. They
   * follow the ll_title_desc name because 'l' (0x6C) is below 'm' (0x6D).
   */
  public static final int anythink_myoffer_ad_local_logo = 0x7F09008A;

  public static final int anythink_myoffer_ad_logo = 0x7F09008B;

  public static final int anythink_myoffer_ad_logo_container = 0x7F09008C;

  public static final int anythink_myoffer_banner_ad_desc = 0x7F09008D;

  public static final int anythink_myoffer_banner_ad_from = 0x7F09008E;

  public static final int anythink_myoffer_banner_ad_install_btn = 0x7F09008F;

  public static final int anythink_myoffer_banner_ad_install_btn_container = 0x7F090090;

  public static final int anythink_myoffer_banner_ad_logo_container = 0x7F090091;

  public static final int anythink_myoffer_banner_ad_title = 0x7F090092;

  public static final int anythink_myoffer_banner_center_line = 0x7F090093;

  public static final int anythink_myoffer_banner_center_line2 = 0x7F090094;

  public static final int anythink_myoffer_banner_close = 0x7F090095;

  public static final int anythink_myoffer_banner_desc = 0x7F090096;

  public static final int anythink_myoffer_banner_icon = 0x7F090097;

  public static final int anythink_myoffer_banner_icon_container = 0x7F090098;

  public static final int anythink_myoffer_banner_root = 0x7F090099;

  public static final int anythink_myoffer_banner_self_ad_logo = 0x7F09009A;

  public static final int anythink_myoffer_banner_self_ad_logo_label = 0x7F09009B;

  public static final int anythink_myoffer_banner_template_view = 0x7F09009C;

  public static final int anythink_myoffer_banner_view_for_anim_player_id = 0x7F09009D;

  public static final int anythink_myoffer_banner_view_id = 0x7F09009E;

  public static final int anythink_myoffer_banner_web = 0x7F09009F;

  public static final int anythink_myoffer_btn_close_ch_id = 0x7F0900A0;

  public static final int anythink_myoffer_btn_close_header_view_id = 0x7F0900A1;

  public static final int anythink_myoffer_btn_close_id = 0x7F0900A2;

  public static final int anythink_myoffer_btn_countdown_close_id = 0x7F0900A3;

  public static final int anythink_myoffer_btn_mute_id = 0x7F0900A4;

  public static final int anythink_myoffer_button_group = 0x7F0900A5;

  public static final int anythink_myoffer_center_line = 0x7F0900A6;

  /**
   * center_line at 0xA6 comes before center_line1, center_line2 and center_line3 at 0xA7 to 0xA9,
   * because the bare name is a prefix of the other three.
   */
  public static final int anythink_myoffer_center_line1 = 0x7F0900A7;

  public static final int anythink_myoffer_center_line2 = 0x7F0900A8;

  public static final int anythink_myoffer_center_line3 = 0x7F0900A9;

  public static final int anythink_myoffer_confirm_continue = 0x7F0900AA;

  public static final int anythink_myoffer_confirm_give_up = 0x7F0900AB;

  public static final int anythink_myoffer_confirm_line_1 = 0x7F0900AC;

  public static final int anythink_myoffer_confirm_line_2 = 0x7F0900AD;

  public static final int anythink_myoffer_confirm_msg = 0x7F0900AE;

  public static final int anythink_myoffer_count_down_view_id = 0x7F0900AF;

  public static final int anythink_myoffer_cta_button_major = 0x7F0900B0;

  public static final int anythink_myoffer_cta_button_minor = 0x7F0900B1;

  public static final int anythink_myoffer_disclaimer = 0x7F0900B2;

  public static final int anythink_myoffer_end_card_id = 0x7F0900B3;

  public static final int anythink_myoffer_feedback_container = 0x7F0900B4;

  public static final int anythink_myoffer_feedback_et = 0x7F0900B5;

  public static final int anythink_myoffer_feedback_iv_close = 0x7F0900B6;

  public static final int anythink_myoffer_feedback_ll_abnormal = 0x7F0900B7;

  public static final int anythink_myoffer_feedback_ll_id = 0x7F0900B8;

  public static final int anythink_myoffer_feedback_ll_nobg_id = 0x7F0900B9;

  public static final int anythink_myoffer_feedback_ll_report_ad_1 = 0x7F0900BA;

  public static final int anythink_myoffer_feedback_ll_report_ad_2 = 0x7F0900BB;

  public static final int anythink_myoffer_feedback_privacy_web_container = 0x7F0900BC;

  /**
   * The numbered tv_1 to tv_9 names run from 0xBD to 0xC5, followed by the lettered ones from
   * 0xC6. Digit codes 0x31 to 0x39 are all below lower-case letters.
   */
  public static final int anythink_myoffer_feedback_tv_1 = 0x7F0900BD;

  public static final int anythink_myoffer_feedback_tv_2 = 0x7F0900BE;

  public static final int anythink_myoffer_feedback_tv_3 = 0x7F0900BF;

  public static final int anythink_myoffer_feedback_tv_4 = 0x7F0900C0;

  public static final int anythink_myoffer_feedback_tv_5 = 0x7F0900C1;

  public static final int anythink_myoffer_feedback_tv_6 = 0x7F0900C2;

  public static final int anythink_myoffer_feedback_tv_7 = 0x7F0900C3;

  public static final int anythink_myoffer_feedback_tv_8 = 0x7F0900C4;

  public static final int anythink_myoffer_feedback_tv_9 = 0x7F0900C5;

  public static final int anythink_myoffer_feedback_tv_abnormal = 0x7F0900C6;

  public static final int anythink_myoffer_feedback_tv_commit = 0x7F0900C7;

  public static final int anythink_myoffer_feedback_tv_other_suggestion = 0x7F0900C8;

  public static final int anythink_myoffer_feedback_tv_report_ad = 0x7F0900C9;

  public static final int anythink_myoffer_feedback_tv_title = 0x7F0900CA;

  public static final int anythink_myoffer_fl_invalid_btn = 0x7F0900CB;

  public static final int anythink_myoffer_four_element_container = 0x7F0900CC;

  public static final int anythink_myoffer_four_element_container_bg = 0x7F0900CD;

  public static final int anythink_myoffer_four_element_container_subinfo = 0x7F0900CE;

  public static final int anythink_myoffer_full_screen_top_banner_cta = 0x7F0900CF;

  public static final int anythink_myoffer_full_screen_top_banner_desc = 0x7F0900D0;

  public static final int anythink_myoffer_full_screen_top_banner_icon = 0x7F0900D1;

  public static final int anythink_myoffer_full_screen_top_banner_title = 0x7F0900D2;

  public static final int anythink_myoffer_full_screen_view_id = 0x7F0900D3;

  public static final int anythink_myoffer_function_manage = 0x7F0900D4;

  public static final int anythink_myoffer_g2c_click_text = 0x7F0900D5;

  public static final int anythink_myoffer_g2c_ct_cta = 0x7F0900D6;

  public static final int anythink_myoffer_g2c_ct_min = 0x7F0900D7;

  public static final int anythink_myoffer_g2c_ct_sec = 0x7F0900D8;

  public static final int anythink_myoffer_g2c_fullori_bg = 0x7F0900D9;

  public static final int anythink_myoffer_g2c_fullori_container = 0x7F0900DA;

  public static final int anythink_myoffer_g2c_fullori_finger = 0x7F0900DB;

  public static final int anythink_myoffer_g2c_fullori_text = 0x7F0900DC;

  public static final int anythink_myoffer_g2c_gift_chop = 0x7F0900DD;

  public static final int anythink_myoffer_g2c_gift_group = 0x7F0900DE;

  public static final int anythink_myoffer_g2c_hint_text = 0x7F0900DF;

  public static final int anythink_myoffer_g2c_item_close_iv = 0x7F0900E0;

  public static final int anythink_myoffer_g2c_item_container = 0x7F0900E1;

  public static final int anythink_myoffer_g2c_item_finger = 0x7F0900E2;

  public static final int anythink_myoffer_g2c_item_g2c_finger = 0x7F0900E3;

  public static final int anythink_myoffer_g2c_item_g2c_fingerview = 0x7F0900E4;

  public static final int anythink_myoffer_g2c_item_gift_icon = 0x7F0900E5;

  public static final int anythink_myoffer_g2c_item_line = 0x7F0900E6;

  public static final int anythink_myoffer_g2c_item_lucky_bag_icon = 0x7F0900E7;

  public static final int anythink_myoffer_g2c_item_lucky_bag_iv = 0x7F0900E8;

  public static final int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 0x7F0900E9;

  public static final int anythink_myoffer_g2c_item_point = 0x7F0900EA;

  public static final int anythink_myoffer_g2c_item_ribbon = 0x7F0900EB;

  public static final int anythink_myoffer_g2c_jump_confirm_ignore = 0x7F0900EC;

  public static final int anythink_myoffer_g2c_picvertify = 0x7F0900ED;

  public static final int anythink_myoffer_g2c_picvertify_seekbar = 0x7F0900EE;

  public static final int anythink_myoffer_g2c_question_answer1 = 0x7F0900EF;

  public static final int anythink_myoffer_g2c_question_answer2 = 0x7F0900F0;

  public static final int anythink_myoffer_g2c_question_title = 0x7F0900F1;

  public static final int anythink_myoffer_g2c_slide_finger = 0x7F0900F2;

  public static final int anythink_myoffer_g2c_slide_hint = 0x7F0900F3;

  public static final int anythink_myoffer_g2c_white_line = 0x7F0900F4;

  public static final int anythink_myoffer_guide2click_container = 0x7F0900F5;

  public static final int anythink_myoffer_guide2click_mask = 0x7F0900F6;

  public static final int anythink_myoffer_guide_to_click_finger = 0x7F0900F7;

  public static final int anythink_myoffer_guide_to_click_hint = 0x7F0900F8;

  public static final int anythink_myoffer_half_screen_view_id = 0x7F0900F9;

  public static final int anythink_myoffer_header_panel_view_id = 0x7F0900FA;

  public static final int anythink_myoffer_img_red_packet_header = 0x7F0900FB;

  public static final int anythink_myoffer_include_4_element = 0x7F0900FC;

  public static final int anythink_myoffer_include_invalid_button_full_screen = 0x7F0900FD;

  public static final int anythink_myoffer_inctask_answer_hint = 0x7F0900FE;

  /**
   * Position 255, the largest value whose low part fits in two hex digits: 0x7F0900FF.
   */
  public static final int anythink_myoffer_inctask_answer_right = 0x7F0900FF;

  /**
   * Position 256, decimal 2131296512 (2131296256 + 256). The step from 0xFF to 0x100 is still +1
   * and carries only into the third hex digit. The 0x09 byte never changes.
   */
  public static final int anythink_myoffer_inctask_answer_wrong = 0x7F090100;

  public static final int anythink_myoffer_inctask_close_view = 0x7F090101;

  public static final int anythink_myoffer_inctask_container = 0x7F090102;

  public static final int anythink_myoffer_inctask_cta = 0x7F090103;

  public static final int anythink_myoffer_inctask_desc = 0x7F090104;

  public static final int anythink_myoffer_inctask_icon = 0x7F090105;

  public static final int anythink_myoffer_inctask_right_hint = 0x7F090106;

  public static final int anythink_myoffer_inctask_subtitle = 0x7F090107;

  public static final int anythink_myoffer_inctask_title = 0x7F090108;

  public static final int anythink_myoffer_invalid_btn = 0x7F090109;

  public static final int anythink_myoffer_iv_banner_icon = 0x7F09010A;

  public static final int anythink_myoffer_letter_icon = 0x7F09010B;

  public static final int anythink_myoffer_letter_top = 0x7F09010C;

  public static final int anythink_myoffer_ll_jump_confirm_container = 0x7F09010D;

  public static final int anythink_myoffer_ll_red_packet_price = 0x7F09010E;

  public static final int anythink_myoffer_ll_title_desc_container = 0x7F09010F;

  public static final int anythink_myoffer_ll_top_content = 0x7F090110;

  public static final int anythink_myoffer_loading_id = 0x7F090111;

  public static final int anythink_myoffer_main_resouce_container = 0x7F090112;

  public static final int anythink_myoffer_media_ad_bg_blur = 0x7F090113;

  public static final int anythink_myoffer_media_ad_container = 0x7F090114;

  public static final int anythink_myoffer_media_ad_cta = 0x7F090115;

  public static final int anythink_myoffer_media_ad_cta_container = 0x7F090116;

  public static final int anythink_myoffer_media_ad_icon = 0x7F090117;

  public static final int anythink_myoffer_media_ad_main_image = 0x7F090118;

  public static final int anythink_myoffer_media_ad_main_image_container = 0x7F090119;

  public static final int anythink_myoffer_media_ad_simple_player_view_no_g2c = 0x7F09011A;

  public static final int anythink_myoffer_media_ad_video_player = 0x7F09011B;

  public static final int anythink_myoffer_panel_cta_layout = 0x7F09011C;

  public static final int anythink_myoffer_panel_view_blank = 0x7F09011D;

  public static final int anythink_myoffer_permission_manage = 0x7F09011E;

  public static final int anythink_myoffer_player_view_container_id = 0x7F09011F;

  public static final int anythink_myoffer_player_view_cover_icon_id = 0x7F090120;

  public static final int anythink_myoffer_player_view_cover_img_id = 0x7F090121;

  public static final int anythink_myoffer_player_view_fail_id = 0x7F090122;

  public static final int anythink_myoffer_player_view_id = 0x7F090123;

  public static final int anythink_myoffer_player_view_progress_bar_id = 0x7F090124;

  public static final int anythink_myoffer_player_view_replay_img_id = 0x7F090125;

  public static final int anythink_myoffer_player_view_resume_img_id = 0x7F090126;

  public static final int anythink_myoffer_privacy_agreement = 0x7F090127;

  public static final int anythink_myoffer_publisher_name = 0x7F090128;

  /**
   * The bless name comes just before bless_2 for the prefix rule. The same holds for the icon and
   * title pairs that follow.
   */
  public static final int anythink_myoffer_red_packet_ad_bless = 0x7F090129;

  public static final int anythink_myoffer_red_packet_ad_bless_2 = 0x7F09012A;

  public static final int anythink_myoffer_red_packet_ad_hint_link = 0x7F09012B;

  public static final int anythink_myoffer_red_packet_ad_icon = 0x7F09012C;

  public static final int anythink_myoffer_red_packet_ad_icon_2 = 0x7F09012D;

  public static final int anythink_myoffer_red_packet_ad_title = 0x7F09012E;

  public static final int anythink_myoffer_red_packet_ad_title_2 = 0x7F09012F;

  public static final int anythink_myoffer_red_packet_anim_open_icon = 0x7F090130;

  public static final int anythink_myoffer_red_packet_cover = 0x7F090131;

  public static final int anythink_myoffer_red_packet_cta = 0x7F090132;

  public static final int anythink_myoffer_red_packet_half_bottombg = 0x7F090133;

  public static final int anythink_myoffer_red_packet_half_topbg = 0x7F090134;

  public static final int anythink_myoffer_red_packet_open_icon = 0x7F090135;

  public static final int anythink_myoffer_red_packet_receive_page = 0x7F090136;

  public static final int anythink_myoffer_rl = 0x7F090137;

  public static final int anythink_myoffer_rl_root = 0x7F090138;

  public static final int anythink_myoffer_rl_title = 0x7F090139;

  public static final int anythink_myoffer_second_ec_ad_desc = 0x7F09013A;

  public static final int anythink_myoffer_second_ec_ad_icon = 0x7F09013B;

  public static final int anythink_myoffer_second_ec_ad_poster = 0x7F09013C;

  public static final int anythink_myoffer_second_ec_ad_title = 0x7F09013D;

  public static final int anythink_myoffer_second_ec_container = 0x7F09013E;

  public static final int anythink_myoffer_second_ec_cta = 0x7F09013F;

  public static final int anythink_myoffer_shake_border_view = 0x7F090140;

  public static final int anythink_myoffer_shake_hint_text = 0x7F090141;

  public static final int anythink_myoffer_shake_text_hint_img = 0x7F090142;

  public static final int anythink_myoffer_shake_text_hint_title = 0x7F090143;

  public static final int anythink_myoffer_simple_background = 0x7F090144;

  public static final int anythink_myoffer_simple_main_image = 0x7F090145;

  public static final int anythink_myoffer_special_cancel_text = 0x7F090146;

  public static final int anythink_myoffer_special_countdown_text = 0x7F090147;

  public static final int anythink_myoffer_splash_ad_bottom_bg = 0x7F090148;

  public static final int anythink_myoffer_splash_ad_bottom_container = 0x7F090149;

  public static final int anythink_myoffer_splash_ad_bottom_slide_hint = 0x7F09014A;

  public static final int anythink_myoffer_splash_ad_bottom_slide_icon = 0x7F09014B;

  public static final int anythink_myoffer_splash_ad_bottom_slide_title = 0x7F09014C;

  public static final int anythink_myoffer_splash_ad_content_image_area = 0x7F09014D;

  public static final int anythink_myoffer_splash_ad_cta_layout = 0x7F09014E;

  public static final int anythink_myoffer_splash_ad_lable = 0x7F09014F;

  public static final int anythink_myoffer_splash_ad_lable_area = 0x7F090150;

  public static final int anythink_myoffer_splash_ad_title = 0x7F090151;

  public static final int anythink_myoffer_splash_ambience_bg = 0x7F090152;

  public static final int anythink_myoffer_splash_bg = 0x7F090153;

  public static final int anythink_myoffer_splash_cta_shake = 0x7F090154;

  public static final int anythink_myoffer_splash_cta_text = 0x7F090155;

  public static final int anythink_myoffer_splash_desc = 0x7F090156;

  public static final int anythink_myoffer_splash_endcard_count_down_text = 0x7F090157;

  public static final int anythink_myoffer_splash_endcard_cta = 0x7F090158;

  public static final int anythink_myoffer_splash_endcard_desc = 0x7F090159;

  public static final int anythink_myoffer_splash_endcard_header_container = 0x7F09015A;

  public static final int anythink_myoffer_splash_endcard_icon = 0x7F09015B;

  public static final int anythink_myoffer_splash_endcard_shake_hint_text = 0x7F09015C;

  public static final int anythink_myoffer_splash_endcard_title = 0x7F09015D;

  public static final int anythink_myoffer_splash_endcard_top_bg = 0x7F09015E;

  public static final int anythink_myoffer_splash_icon = 0x7F09015F;

  public static final int anythink_myoffer_splash_root = 0x7F090160;

  public static final int anythink_myoffer_splash_shake_border_img = 0x7F090161;

  public static final int anythink_myoffer_splash_shake_hint_text = 0x7F090162;

  public static final int anythink_myoffer_splash_skip = 0x7F090163;

  public static final int anythink_myoffer_splash_skip_area = 0x7F090164;

  public static final int anythink_myoffer_splash_web = 0x7F090165;

  public static final int anythink_myoffer_template_bg_desc = 0x7F090166;

  public static final int anythink_myoffer_title_desc = 0x7F090167;

  public static final int anythink_myoffer_tv_banner_desc = 0x7F090168;

  public static final int anythink_myoffer_tv_banner_title = 0x7F090169;

  public static final int anythink_myoffer_tv_countdown_text = 0x7F09016A;

  public static final int anythink_myoffer_tv_red_packet_number = 0x7F09016B;

  public static final int anythink_myoffer_tv_reward_tips_icon_id = 0x7F09016C;

  public static final int anythink_myoffer_tv_reward_tips_id = 0x7F09016D;

  public static final int anythink_myoffer_tv_reward_tips_ll_id = 0x7F09016E;

  public static final int anythink_myoffer_version_name = 0x7F09016F;

  public static final int anythink_myoffer_wave_anim_image = 0x7F090170;

  /**
   * End of the longer-prefix run at 0x7F090171. image comes before image2 because the shorter name
   * is a prefix of the longer one.
   */
  public static final int anythink_myoffer_wave_anim_image2 = 0x7F090171;

  /**
   * The names return to the shorter shared prefix here. 'p' (0x70) is above 'm' (0x6D), so these
   * come after the whole 232-field run.
   */
  public static final int anythink_policy_agree_view = 0x7F090172;

  public static final int anythink_policy_content_view = 0x7F090173;

  public static final int anythink_policy_loading_view = 0x7F090174;

  public static final int anythink_policy_reject_view = 0x7F090175;

  public static final int anythink_policy_webview_area = 0x7F090176;

  public static final int anythink_tips = 0x7F090177;

  public static final int anythink_tips_area = 0x7F090178;

  public static final int anythink_tv_splash_shake_hint_icon = 0x7F090179;

  public static final int anythink_tv_splash_shake_hint_text = 0x7F09017A;

  public static final int anythink_tv_splash_shake_view_hint_text = 0x7F09017B;

  public static final int anythink_tv_splash_shake_view_icon = 0x7F09017C;

  /**
   * Last field of the 274-field run, position 381 (0x17D).
   */
  public static final int anythink_web_load_fail_refresh = 0x7F09017D;

  /**
   * Comes after the prefixed run because at the second character 'p' (0x70) is above 'n' (0x6E).
   * Value 0x7F09017E.
   */
  public static final int app_download_btn = 0x7F09017E;

  public static final int applog_tag_ignore = 0x7F09017F;

  public static final int applog_tag_view_exposure_observe_flag = 0x7F090180;

  public static final int applog_tag_view_id = 0x7F090181;

  public static final int applog_tag_view_name = 0x7F090182;

  /**
   * Decimal 2131296643, which is 2131296256 + 387. Like every field it is positive, because the
   * top byte 0x7F leaves the sign bit clear.
   */
  public static final int argbView = 0x7F090183;

  public static final int asConfigured = 0x7F090184;

  public static final int async = 0x7F090185;

  public static final int auto = 0x7F090186;

  public static final int autoComplete = 0x7F090187;

  public static final int autoCompleteToEnd = 0x7F090188;

  public static final int autoCompleteToStart = 0x7F090189;

  /**
   * back, back_tiny and background take 0x18A to 0x18C. '_' (0x5F) is below 'g' (0x67), so
   * back_tiny sorts before background.
   */
  public static final int back = 0x7F09018A;

  public static final int back_tiny = 0x7F09018B;

  public static final int background = 0x7F09018C;

  public static final int banner_full_tk_card_view = 0x7F09018D;

  public static final int banner_image = 0x7F09018E;

  public static final int banner_top = 0x7F09018F;

  public static final int banner_view = 0x7F090190;

  public static final int barrier = 0x7F090191;

  public static final int baseline = 0x7F090192;

  public static final int battery_level = 0x7F090193;

  public static final int battery_time_layout = 0x7F090194;

  /**
   * 'O' (0x4F) is below 'n' (0x6E), so beginOnFirstDraw (0x195) comes before beginning (0x196).
   */
  public static final int beginOnFirstDraw = 0x7F090195;

  public static final int beginning = 0x7F090196;

  public static final int bestChoice = 0x7F090197;

  public static final int bidirectional = 0x7F090198;

  public static final int blocking = 0x7F090199;

  public static final int blue_label = 0x7F09019A;

  public static final int blue_seeker = 0x7F09019B;

  public static final int blue_value = 0x7F09019C;

  public static final int bold = 0x7F09019D;

  /**
   * bottom is 0x7F09019E, while BOTTOM_END and BOTTOM_START are 0x01 and 0x02. The case differs,
   * so these are three separate fields.
   */
  public static final int bottom = 0x7F09019E;

  /**
   * The four diagonal names and bottomToTop (0x19F to 0x1A3) sit between bottom and bottom_line,
   * because their capital letters sort below '_'.
   */
  public static final int bottomEndToTopStart = 0x7F09019F;

  public static final int bottomLeftToTopRight = 0x7F0901A0;

  public static final int bottomRightToTopLeft = 0x7F0901A1;

  public static final int bottomStartToTopEnd = 0x7F0901A2;

  public static final int bottomToTop = 0x7F0901A3;

  /**
   * Position 420 (0x1A4), decimal 2131296676. It follows the capital-letter bottom names for the
   * same underscore rule.
   */
  public static final int bottom_line = 0x7F0901A4;

  public static final int bottom_panel = 0x7F0901A5;

  public static final int bottom_panel_loading = 0x7F0901A6;

  public static final int bottom_progress = 0x7F0901A7;

  public static final int bottom_seek_progress = 0x7F0901A8;

  public static final int bounce = 0x7F0901A9;

  public static final int bounceBoth = 0x7F0901AA;

  public static final int bounceEnd = 0x7F0901AB;

  public static final int bounceStart = 0x7F0901AC;

  public static final int brightness_progressbar = 0x7F0901AD;

  /**
   * The btn_ names run from 0x1AE to 0x1BB, 14 fields, followed by button1. 'btn' sorts before
   * 'but' because 't' (0x74) is below 'u' (0x75).
   */
  public static final int btn_action = 0x7F0901AE;

  public static final int btn_ad_unlock = 0x7F0901AF;

  public static final int btn_cancel = 0x7F0901B0;

  public static final int btn_commit = 0x7F0901B1;

  public static final int btn_disable_riskControl = 0x7F0901B2;

  public static final int btn_login = 0x7F0901B3;

  public static final int btn_logout = 0x7F0901B4;

  public static final int btn_mobile_controlled_status = 0x7F0901B5;

  public static final int btn_ok = 0x7F0901B6;

  public static final int btn_refresh_page = 0x7F0901B7;

  public static final int btn_relieve_attribution_limit = 0x7F0901B8;

  public static final int btn_remove_strict_limit = 0x7F0901B9;

  public static final int btn_set_attribution_type = 0x7F0901BA;

  public static final int btn_true = 0x7F0901BB;

  /**
   * button1 and button2 (0x1BC, 0x1BD) come before buttonPanel (0x1BE) because digit codes 0x31
   * and 0x32 are below 'P' (0x50).
   */
  public static final int button1 = 0x7F0901BC;

  public static final int button2 = 0x7F0901BD;

  public static final int buttonPanel = 0x7F0901BE;

  public static final int bvp_layout_indicator = 0x7F0901BF;

  public static final int cache_measures = 0x7F0901C0;

  public static final int calendar_select = 0x7F0901C1;

  public static final int callMeasure = 0x7F0901C2;

  /**
   * The cancel_ names run btn, button, tv (0x1C3 to 0x1C5), with 'btn' before 'button' because 't'
   * is below 'u'. The confirm_ names later follow the same rule.
   */
  public static final int cancel_btn = 0x7F0901C3;

  public static final int cancel_button = 0x7F0901C4;

  public static final int cancel_tv = 0x7F0901C5;

  public static final int carryVelocity = 0x7F0901C6;

  /**
   * center, center_horizontal, center_vertical and center_view fill 0x1C7 to 0x1CA. The plain
   * horizontal and vertical names sit elsewhere, at 0x7F0902A5 and 0x7F090909, with unrelated
   * values.
   */
  public static final int center = 0x7F0901C7;

  public static final int center_horizontal = 0x7F0901C8;

  public static final int center_vertical = 0x7F0901C9;

  public static final int center_view = 0x7F0901CA;

  /**
   * chain2 (0x1CC) comes before chains (0x1CD) because '2' (0x32) is below 's' (0x73).
   */
  public static final int chain = 0x7F0901CB;

  public static final int chain2 = 0x7F0901CC;

  public static final int chains = 0x7F0901CD;

  public static final int checkbox = 0x7F0901CE;

  public static final int checkbox_agree = 0x7F0901CF;

  public static final int checkbox_btn = 0x7F0901D0;

  /**
   * checked (0x7F0901D1) and unchecked (0x7F0908FB) are 0x72A (1834) apart. Switching between the
   * two states cannot be done by adding or subtracting a small number.
   */
  public static final int checked = 0x7F0901D1;

  /**
   * chip, chip1, chip2, chip3 and chip_group fill 0x1D2 to 0x1D6. Digits sort before '_', and the
   * bare name sorts before all of them.
   */
  public static final int chip = 0x7F0901D2;

  public static final int chip1 = 0x7F0901D3;

  public static final int chip2 = 0x7F0901D4;

  public static final int chip3 = 0x7F0901D5;

  public static final int chip_group = 0x7F0901D6;

  public static final int chronometer = 0x7F0901D7;

  public static final int circle = 0x7F0901D8;

  public static final int circle_center = 0x7F0901D9;

  public static final int circular = 0x7F0901DA;

  /**
   * The cl_ names start here at 0x1DB, after circular (0x1DA), because 'i' (0x69) is below 'l'
   * (0x6C). The run ends at 0x1EF, 21 fields.
   */
  public static final int cl_alipay = 0x7F0901DB;

  public static final int cl_background = 0x7F0901DC;

  public static final int cl_bar = 0x7F0901DD;

  public static final int cl_bottom = 0x7F0901DE;

  public static final int cl_canvas = 0x7F0901DF;

  public static final int cl_detail = 0x7F0901E0;

  public static final int cl_empty = 0x7F0901E1;

  public static final int cl_end_station = 0x7F0901E2;

  public static final int cl_input = 0x7F0901E3;

  public static final int cl_location = 0x7F0901E4;

  public static final int cl_root = 0x7F0901E5;

  public static final int cl_search = 0x7F0901E6;

  public static final int cl_share_doc = 0x7F0901E7;

  public static final int cl_share_pic = 0x7F0901E8;

  public static final int cl_start_station = 0x7F0901E9;

  public static final int cl_ticket_type = 0x7F0901EA;

  public static final int cl_top = 0x7F0901EB;

  public static final int cl_trips_content = 0x7F0901EC;

  public static final int cl_trips_info = 0x7F0901ED;

  public static final int cl_two_pic = 0x7F0901EE;

  public static final int cl_wechat = 0x7F0901EF;

  public static final int clarity = 0x7F0901F0;

  public static final int clear = 0x7F0901F1;

  public static final int clear_text = 0x7F0901F2;

  public static final int click_layout_1 = 0x7F0901F3;

  public static final int click_layout_2 = 0x7F0901F4;

  public static final int clip_horizontal = 0x7F0901F5;

  public static final int clip_vertical = 0x7F0901F6;

  public static final int clockwise = 0x7F0901F7;

  public static final int closest = 0x7F0901F8;

  public static final int collapseActionView = 0x7F0901F9;

  /**
   * color (0x1FA) comes first. The four names that continue it with a capital letter take 0x1FB to
   * 0x1FE, and color_view follows at 0x1FF because capitals sort below '_'.
   */
  public static final int color = 0x7F0901FA;

  public static final int colorArgbPage = 0x7F0901FB;

  public static final int colorChooserPager = 0x7F0901FC;

  public static final int colorChooserPagerDots = 0x7F0901FD;

  public static final int colorPresetGrid = 0x7F0901FE;

  public static final int color_view = 0x7F0901FF;

  /**
   * Position 512 (0x200), decimal 2131296768. column_reverse follows at 0x201.
   */
  public static final int column = 0x7F090200;

  public static final int column_reverse = 0x7F090201;

  public static final int commit = 0x7F090202;

  public static final int compatible = 0x7F090203;

  public static final int complaintFragment = 0x7F090204;

  public static final int confirm = 0x7F090205;

  public static final int confirm_button = 0x7F090206;

  public static final int confirm_tv = 0x7F090207;

  public static final int constraint = 0x7F090208;

  /**
   * Position 521 (0x209), decimal 2131296777.
   */
  public static final int container = 0x7F090209;

  public static final int content = 0x7F09020A;

  public static final int contentPanel = 0x7F09020B;

  public static final int content_layout = 0x7F09020C;

  public static final int content_status = 0x7F09020D;

  public static final int content_text = 0x7F09020E;

  public static final int continuousVelocity = 0x7F09020F;

  public static final int controls_shadow = 0x7F090210;

  public static final int controls_wrapper = 0x7F090211;

  public static final int coordinator = 0x7F090212;

  public static final int cos = 0x7F090213;

  public static final int crop_view = 0x7F090214;

  public static final int current = 0x7F090215;

  /**
   * 'S' (0x53) is below '_', so currentState (0x216) sits between current (0x215) and current_date
   * (0x217).
   */
  public static final int currentState = 0x7F090216;

  public static final int current_date = 0x7F090217;

  public static final int current_month = 0x7F090218;

  public static final int current_year = 0x7F090219;

  public static final int custom = 0x7F09021A;

  public static final int customPanel = 0x7F09021B;

  public static final int custom_progress_bar = 0x7F09021C;

  /**
   * Position 541. The three names sharing this prefix fill 0x21D to 0x21F.
   */
  public static final int customactivityoncrash_error_activity_image = 0x7F09021D;

  public static final int customactivityoncrash_error_activity_more_info_button = 0x7F09021E;

  public static final int customactivityoncrash_error_activity_restart_button = 0x7F09021F;

  public static final int cut = 0x7F090220;

  public static final int dash = 0x7F090221;

  public static final int dash_line = 0x7F090222;

  /**
   * Unrelated to the field at 0x7F090003 whose name contains the same word in lower case.
   * Case-sensitive names never share values here.
   */
  public static final int dataBinding = 0x7F090223;

  public static final int date = 0x7F090224;

  public static final int dateTimePickerPager = 0x7F090225;

  /**
   * date (0x224), dateTimePickerPager (0x225) and date_ll (0x226) follow the
   * capital-before-underscore rule. The datetime names come after all three because '_' is below
   * 't'.
   */
  public static final int date_ll = 0x7F090226;

  public static final int date_picker_actions = 0x7F090227;

  public static final int datetimeDatePicker = 0x7F090228;

  public static final int datetimePickerPagerDots = 0x7F090229;

  public static final int datetimeTimePicker = 0x7F09022A;

  public static final int day_list = 0x7F09022B;

  public static final int decelerate = 0x7F09022C;

  public static final int decelerateAndComplete = 0x7F09022D;

  public static final int decor_content_parent = 0x7F09022E;

  public static final int default_activity_button = 0x7F09022F;

  public static final int define = 0x7F090230;

  public static final int delete = 0x7F090231;

  public static final int delete_tv = 0x7F090232;

  public static final int deltaRelative = 0x7F090233;

  public static final int dependency_ordering = 0x7F090234;

  public static final int desc = 0x7F090235;

  public static final int design_bottom_sheet = 0x7F090236;

  public static final int design_menu_item_action_area = 0x7F090237;

  public static final int design_menu_item_action_area_stub = 0x7F090238;

  public static final int design_menu_item_text = 0x7F090239;

  public static final int design_navigation_view = 0x7F09023A;

  public static final int developer_main_body = 0x7F09023B;

  public static final int dialog_button = 0x7F09023C;

  public static final int dialog_close = 0x7F09023D;

  public static final int dialog_root = 0x7F09023E;

  public static final int dialog_text = 0x7F09023F;

  public static final int dimensions = 0x7F090240;

  public static final int direct = 0x7F090241;

  public static final int disableHome = 0x7F090242;

  public static final int disableIntraAutoTransition = 0x7F090243;

  public static final int disablePostScroll = 0x7F090244;

  public static final int disableScroll = 0x7F090245;

  public static final int divide = 0x7F090246;

  public static final int divider = 0x7F090247;

  public static final int dot = 0x7F090248;

  /**
   * The eight drag names run from 0x249 to 0x250, in the alphabetical order of their direction
   * word. dragLeft (0x24D) and dragRight (0x24E) are adjacent only because no other direction
   * spelling falls between them.
   */
  public static final int dragAnticlockwise = 0x7F090249;

  public static final int dragClockwise = 0x7F09024A;

  public static final int dragDown = 0x7F09024B;

  public static final int dragEnd = 0x7F09024C;

  public static final int dragLeft = 0x7F09024D;

  public static final int dragRight = 0x7F09024E;

  public static final int dragStart = 0x7F09024F;

  public static final int dragUp = 0x7F090250;

  public static final int dropdown_menu = 0x7F090251;

  public static final int duration_image_tip = 0x7F090252;

  public static final int duration_progressbar = 0x7F090253;

  /**
   * easeIn, easeInOut and easeOut hold 0x254, 0x255 and 0x256. easeInOut sits in the middle
   * because easeIn is its prefix and 'I' is below 'O'.
   */
  public static final int easeIn = 0x7F090254;

  public static final int easeInOut = 0x7F090255;

  public static final int easeOut = 0x7F090256;

  /**
   * The four compass names are east 0x7F090257, north 0x7F090681, south 0x7F0907A2 and west
   * 0x7F090935. They follow spelling, not direction, so no turn can be computed by arithmetic on
   * them.
   */
  public static final int east = 0x7F090257;

  public static final int edit_number = 0x7F090258;

  public static final int edit_query = 0x7F090259;

  public static final int eight = 0x7F09025A;

  public static final int empty = 0x7F09025B;

  /**
   * end (0x25C) and endToStart (0x25D) are one apart because end is a prefix of endToStart.
   */
  public static final int end = 0x7F09025C;

  public static final int endToStart = 0x7F09025D;

  public static final int enterAlways = 0x7F09025E;

  public static final int enterAlwaysCollapsed = 0x7F09025F;

  public static final int equal = 0x7F090260;

  public static final int error_text = 0x7F090261;

  public static final int et_attribution_type = 0x7F090262;

  public static final int et_content = 0x7F090263;

  public static final int et_input = 0x7F090264;

  public static final int et_search = 0x7F090265;

  public static final int et_train_no = 0x7F090266;

  public static final int et_water = 0x7F090267;

  public static final int exitUntilCollapsed = 0x7F090268;

  public static final int expand_activities_button = 0x7F090269;

  public static final int expanded_menu = 0x7F09026A;

  public static final int fade = 0x7F09026B;

  /**
   * fill comes first, then fillCenter, fillEnd and fillStart (capitals), then fill_horizontal and
   * fill_vertical, ending at 0x271. filled follows at 0x272 because 'e' (0x65) is above '_'.
   */
  public static final int fill = 0x7F09026C;

  public static final int fillCenter = 0x7F09026D;

  public static final int fillEnd = 0x7F09026E;

  public static final int fillStart = 0x7F09026F;

  public static final int fill_horizontal = 0x7F090270;

  public static final int fill_vertical = 0x7F090271;

  public static final int filled = 0x7F090272;

  public static final int first_ll = 0x7F090273;

  public static final int fitCenter = 0x7F090274;

  public static final int fitEnd = 0x7F090275;

  public static final int fitStart = 0x7F090276;

  public static final int fitToContents = 0x7F090277;

  public static final int five = 0x7F090278;

  public static final int five_ll = 0x7F090279;

  public static final int five_view = 0x7F09027A;

  public static final int fixed = 0x7F09027B;

  public static final int fl_alipay_login_btn = 0x7F09027C;

  public static final int fl_bg = 0x7F09027D;

  public static final int fl_vip_crown = 0x7F09027E;

  /**
   * flex_end (0x27F) and flex_start (0x280) straddle a carry in the second hex digit but are still
   * exactly one apart.
   */
  public static final int flex_end = 0x7F09027F;

  public static final int flex_start = 0x7F090280;

  public static final int flip = 0x7F090281;

  public static final int floating = 0x7F090282;

  public static final int flt_ad_container = 0x7F090283;

  public static final int forever = 0x7F090284;

  public static final int forth_ll = 0x7F090285;

  public static final int four = 0x7F090286;

  public static final int frag_content = 0x7F090287;

  /**
   * fragment (0x288) comes before fragment_container (0x289), which comes before
   * fragment_container_view_tag (0x28A). Each name is a prefix of the next.
   */
  public static final int fragment = 0x7F090288;

  public static final int fragment_container = 0x7F090289;

  public static final int fragment_container_view_tag = 0x7F09028A;

  public static final int frost = 0x7F09028B;

  public static final int fullscreen = 0x7F09028C;

  public static final int ghost_view = 0x7F09028D;

  public static final int ghost_view_holder = 0x7F09028E;

  public static final int glide_custom_view_target_tag = 0x7F09028F;

  public static final int gm_media_view = 0x7F090290;

  /**
   * gone, invisible and visible are 0x7F090291, 0x7F0902D0 and 0x7F090925. Three separate values
   * sit in spelling order, with no pattern between them.
   */
  public static final int gone = 0x7F090291;

  public static final int graph = 0x7F090292;

  public static final int graph_wrap = 0x7F090293;

  /**
   * Second channel group, 0x294 to 0x296, starting at position 660. The group's label, seeker and
   * value order matches the alpha_ group exactly.
   */
  public static final int green_label = 0x7F090294;

  public static final int green_seeker = 0x7F090295;

  public static final int green_value = 0x7F090296;

  public static final int group_delete_rename = 0x7F090297;

  public static final int group_divider = 0x7F090298;

  public static final int group_export_word = 0x7F090299;

  public static final int group_type = 0x7F09029A;

  public static final int grouping = 0x7F09029B;

  public static final int groups = 0x7F09029C;

  public static final int guideline = 0x7F09029D;

  public static final int header_title = 0x7F09029E;

  public static final int hexPrefixView = 0x7F09029F;

  public static final int hexValueView = 0x7F0902A0;

  public static final int hideable = 0x7F0902A1;

  /**
   * home (0x2A2) comes before homeAsUp (0x2A3) because the shorter name is a prefix.
   */
  public static final int home = 0x7F0902A2;

  public static final int homeAsUp = 0x7F0902A3;

  public static final int honorRequest = 0x7F0902A4;

  /**
   * horizontal_only and vertical_only each sit exactly one above their base name (0x2A6, 0x90A).
   * This +1 holds only because nothing sorts between each pair.
   */
  public static final int horizontal = 0x7F0902A5;

  public static final int horizontal_only = 0x7F0902A6;

  public static final int host_fragment = 0x7F0902A7;

  /**
   * The five names that share this prefix hold 0x2A8 to 0x2AC, ordered by their last word.
   */
  public static final int ic_gjcx_mine_feedback = 0x7F0902A8;

  public static final int ic_gjcx_mine_more = 0x7F0902A9;

  public static final int ic_gjcx_mine_privacy = 0x7F0902AA;

  public static final int ic_gjcx_mine_user = 0x7F0902AB;

  public static final int ic_gjcx_mine_version = 0x7F0902AC;

  public static final int icon = 0x7F0902AD;

  public static final int icon_frame = 0x7F0902AE;

  public static final int icon_group = 0x7F0902AF;

  public static final int icon_open_vip_no_automatic_top = 0x7F0902B0;

  public static final int ifRoom = 0x7F0902B1;

  public static final int ignore = 0x7F0902B2;

  public static final int ignoreRequest = 0x7F0902B3;

  /**
   * image (0x2B4) is followed by image_view_1, image_view_2 and image_view_3 at 0x2B5 to 0x2B7,
   * and then by the crop, logo and state names.
   */
  public static final int image = 0x7F0902B4;

  public static final int image_view_1 = 0x7F0902B5;

  public static final int image_view_2 = 0x7F0902B6;

  public static final int image_view_3 = 0x7F0902B7;

  public static final int image_view_crop = 0x7F0902B8;

  public static final int image_view_logo = 0x7F0902B9;

  public static final int image_view_state_aspect_ratio = 0x7F0902BA;

  public static final int image_view_state_rotate = 0x7F0902BB;

  public static final int image_view_state_scale = 0x7F0902BC;

  /**
   * The img_ names run from 0x2BD to 0x2C7, 11 fields. They come after the image names because 'a'
   * (0x61) is below 'g' (0x67) at the third character.
   */
  public static final int img_ad_close = 0x7F0902BD;

  public static final int img_ad_head = 0x7F0902BE;

  public static final int img_ad_label = 0x7F0902BF;

  public static final int img_ad_logo = 0x7F0902C0;

  public static final int img_back = 0x7F0902C1;

  public static final int img_barrage_head = 0x7F0902C2;

  public static final int img_close = 0x7F0902C3;

  public static final int img_hw_trip = 0x7F0902C4;

  public static final int img_icon = 0x7F0902C5;

  public static final int img_login = 0x7F0902C6;

  public static final int img_logo = 0x7F0902C7;

  public static final int immediateStop = 0x7F0902C8;

  public static final int included = 0x7F0902C9;

  public static final int incoming = 0x7F0902CA;

  public static final int indicator = 0x7F0902CB;

  public static final int indicator_container = 0x7F0902CC;

  public static final int info = 0x7F0902CD;

  public static final int information = 0x7F0902CE;

  public static final int interaction_iv = 0x7F0902CF;

  public static final int invisible = 0x7F0902D0;

  public static final int italic = 0x7F0902D1;

  public static final int item_about_us = 0x7F0902D2;

  public static final int item_feedback = 0x7F0902D3;

  public static final int item_more_function = 0x7F0902D4;

  public static final int item_privacy_protocol = 0x7F0902D5;

  public static final int item_touch_helper_previous_elevation = 0x7F0902D6;

  public static final int item_unregister = 0x7F0902D7;

  public static final int item_user_protocol = 0x7F0902D8;

  /**
   * The iv_ names run from here to 0x7F090335, 93 fields. Every iv_ value lies strictly between
   * 0x2D8 and 0x336.
   */
  public static final int iv_add_pic = 0x7F0902D9;

  public static final int iv_alipay = 0x7F0902DA;

  public static final int iv_amount = 0x7F0902DB;

  public static final int iv_app_icon = 0x7F0902DC;

  public static final int iv_arrow = 0x7F0902DD;

  public static final int iv_back = 0x7F0902DE;

  public static final int iv_background = 0x7F0902DF;

  /**
   * The five coloured checked names are spread across the iv_ run by their colour word: blue at
   * 0x2E0, green at 0x2F8, red at 0x31B, white at 0x333 and yellow at 0x335.
   */
  public static final int iv_blue_checked = 0x7F0902E0;

  public static final int iv_btn1_flag = 0x7F0902E1;

  public static final int iv_btn2_flag = 0x7F0902E2;

  public static final int iv_buy = 0x7F0902E3;

  public static final int iv_card_pic = 0x7F0902E4;

  public static final int iv_check = 0x7F0902E5;

  public static final int iv_check_alipay = 0x7F0902E6;

  public static final int iv_check_wechat = 0x7F0902E7;

  /**
   * iv_click_btn1 and iv_click_btn2 (0x2E8, 0x2E9) come before iv_click_result_tip (0x2EA) because
   * 'b' is below 'r'.
   */
  public static final int iv_click_btn1 = 0x7F0902E8;

  public static final int iv_click_btn2 = 0x7F0902E9;

  public static final int iv_click_result_tip = 0x7F0902EA;

  public static final int iv_close = 0x7F0902EB;

  public static final int iv_copy_text = 0x7F0902EC;

  public static final int iv_cover = 0x7F0902ED;

  public static final int iv_date = 0x7F0902EE;

  public static final int iv_desk = 0x7F0902EF;

  public static final int iv_detail_back = 0x7F0902F0;

  public static final int iv_editor = 0x7F0902F1;

  public static final int iv_explain = 0x7F0902F2;

  public static final int iv_function = 0x7F0902F3;

  /**
   * iv_function (0x2F3) comes before iv_function_1 to iv_function_4 (0x2F4 to 0x2F7), so the
   * suffix n maps to 0x2F3 + n in this small group only.
   */
  public static final int iv_function_1 = 0x7F0902F4;

  public static final int iv_function_2 = 0x7F0902F5;

  public static final int iv_function_3 = 0x7F0902F6;

  public static final int iv_function_4 = 0x7F0902F7;

  public static final int iv_green_checked = 0x7F0902F8;

  public static final int iv_grid = 0x7F0902F9;

  public static final int iv_guide = 0x7F0902FA;

  public static final int iv_guide_text = 0x7F0902FB;

  public static final int iv_hand_click = 0x7F0902FC;

  public static final int iv_head = 0x7F0902FD;

  public static final int iv_icon = 0x7F0902FE;

  public static final int iv_icon_left = 0x7F0902FF;

  public static final int iv_icon_right = 0x7F090300;

  public static final int iv_image = 0x7F090301;

  public static final int iv_knowledge_item1 = 0x7F090302;

  public static final int iv_knowledge_item2 = 0x7F090303;

  public static final int iv_knowledge_item3 = 0x7F090304;

  public static final int iv_left = 0x7F090305;

  public static final int iv_light = 0x7F090306;

  public static final int iv_logo = 0x7F090307;

  public static final int iv_logoff_warning = 0x7F090308;

  public static final int iv_member = 0x7F090309;

  public static final int iv_member_kf = 0x7F09030A;

  public static final int iv_network_error = 0x7F09030B;

  public static final int iv_next_step = 0x7F09030C;

  public static final int iv_photo = 0x7F09030D;

  public static final int iv_pic = 0x7F09030E;

  public static final int iv_pic_bottom = 0x7F09030F;

  public static final int iv_pic_top = 0x7F090310;

  public static final int iv_play = 0x7F090311;

  public static final int iv_play_audio = 0x7F090312;

  public static final int iv_play_back = 0x7F090313;

  public static final int iv_play_fast = 0x7F090314;

  public static final int iv_play_video = 0x7F090315;

  public static final int iv_preview_cover = 0x7F090316;

  public static final int iv_privacy_back = 0x7F090317;

  public static final int iv_privilege = 0x7F090318;

  public static final int iv_protocol_check = 0x7F090319;

  public static final int iv_record_empty = 0x7F09031A;

  public static final int iv_red_checked = 0x7F09031B;

  public static final int iv_redo = 0x7F09031C;

  public static final int iv_right = 0x7F09031D;

  public static final int iv_search = 0x7F09031E;

  public static final int iv_search_input = 0x7F09031F;

  public static final int iv_switch = 0x7F090320;

  public static final int iv_tab_icon = 0x7F090321;

  public static final int iv_take_picture = 0x7F090322;

  public static final int iv_thumb = 0x7F090323;

  public static final int iv_ticket_bg = 0x7F090324;

  public static final int iv_tip1 = 0x7F090325;

  public static final int iv_tip2 = 0x7F090326;

  public static final int iv_title = 0x7F090327;

  /**
   * iv_turn_left and iv_turn_right are adjacent (0x328, 0x329) because 'l' is below 'r' and no
   * other turn name sits between them.
   */
  public static final int iv_turn_left = 0x7F090328;

  public static final int iv_turn_right = 0x7F090329;

  public static final int iv_type_pic = 0x7F09032A;

  public static final int iv_user_avatar = 0x7F09032B;

  public static final int iv_user_say = 0x7F09032C;

  public static final int iv_video_flag = 0x7F09032D;

  public static final int iv_vip = 0x7F09032E;

  public static final int iv_vip_crown = 0x7F09032F;

  public static final int iv_vip_desc = 0x7F090330;

  public static final int iv_vip_mark = 0x7F090331;

  public static final int iv_wechat = 0x7F090332;

  public static final int iv_white_checked = 0x7F090333;

  public static final int iv_word = 0x7F090334;

  public static final int iv_yellow_checked = 0x7F090335;

  /**
   * jumpToEnd (0x336) comes before jumpToStart (0x337) because 'E' (0x45) is below 'S' (0x53). The
   * same rule orders the other End and Start pairs in the table.
   */
  public static final int jumpToEnd = 0x7F090336;

  public static final int jumpToStart = 0x7F090337;

  /**
   * Starts the largest run in the table: 658 fields sharing this prefix, 0x7F090338 to 0x7F0905C9
   * (positions 824 to 1481). That is more than a quarter of all 2376 fields.
   */
  public static final int ksad_activity_apk_info_area_native = 0x7F090338;

  public static final int ksad_ad_biserial_info_container = 0x7F090339;

  public static final int ksad_ad_btn_sub_title = 0x7F09033A;

  public static final int ksad_ad_btn_title = 0x7F09033B;

  public static final int ksad_ad_cover = 0x7F09033C;

  public static final int ksad_ad_desc = 0x7F09033D;

  public static final int ksad_ad_desc_layout = 0x7F09033E;

  public static final int ksad_ad_developer_text = 0x7F09033F;

  public static final int ksad_ad_dislike = 0x7F090340;

  public static final int ksad_ad_dislike_logo = 0x7F090341;

  public static final int ksad_ad_download_container = 0x7F090342;

  public static final int ksad_ad_endcard_appdesc = 0x7F090343;

  public static final int ksad_ad_endcard_appname = 0x7F090344;

  public static final int ksad_ad_endcard_appversion = 0x7F090345;

  public static final int ksad_ad_endcard_close_root = 0x7F090346;

  public static final int ksad_ad_endcard_icon = 0x7F090347;

  public static final int ksad_ad_endcard_line = 0x7F090348;

  public static final int ksad_ad_endcard_logo = 0x7F090349;

  public static final int ksad_ad_endcard_second = 0x7F09034A;

  public static final int ksad_ad_endcard_title_view = 0x7F09034B;

  public static final int ksad_ad_h5_container = 0x7F09034C;

  public static final int ksad_ad_image = 0x7F09034D;

  /**
   * left, mid and right take 0x34E, 0x34F and 0x350 purely by spelling, because 'l' is below 'm'
   * and 'm' is below 'r'.
   */
  public static final int ksad_ad_image_left = 0x7F09034E;

  public static final int ksad_ad_image_mid = 0x7F09034F;

  public static final int ksad_ad_image_right = 0x7F090350;

  public static final int ksad_ad_info = 0x7F090351;

  public static final int ksad_ad_interstitial_logo = 0x7F090352;

  public static final int ksad_ad_label_play_bar = 0x7F090353;

  public static final int ksad_ad_land_page_native = 0x7F090354;

  public static final int ksad_ad_light_convert_btn = 0x7F090355;

  public static final int ksad_ad_normal_container = 0x7F090356;

  public static final int ksad_ad_normal_convert_btn = 0x7F090357;

  public static final int ksad_ad_normal_des = 0x7F090358;

  public static final int ksad_ad_normal_logo = 0x7F090359;

  public static final int ksad_ad_normal_title = 0x7F09035A;

  public static final int ksad_ad_novel_container = 0x7F09035B;

  public static final int ksad_ad_title = 0x7F09035C;

  public static final int ksad_app_ad_desc = 0x7F09035D;

  public static final int ksad_app_container = 0x7F09035E;

  public static final int ksad_app_desc = 0x7F09035F;

  public static final int ksad_app_download = 0x7F090360;

  public static final int ksad_app_download_btn = 0x7F090361;

  public static final int ksad_app_download_count = 0x7F090362;

  public static final int ksad_app_icon = 0x7F090363;

  public static final int ksad_app_introduce = 0x7F090364;

  public static final int ksad_app_name = 0x7F090365;

  public static final int ksad_app_score = 0x7F090366;

  public static final int ksad_app_title = 0x7F090367;

  public static final int ksad_author_animator = 0x7F090368;

  public static final int ksad_author_animator2 = 0x7F090369;

  public static final int ksad_author_arrow_down = 0x7F09036A;

  public static final int ksad_author_btn_follow = 0x7F09036B;

  public static final int ksad_author_icon = 0x7F09036C;

  public static final int ksad_author_icon_frame = 0x7F09036D;

  public static final int ksad_author_icon_layout = 0x7F09036E;

  public static final int ksad_author_icon_outer = 0x7F09036F;

  public static final int ksad_author_name_txt = 0x7F090370;

  public static final int ksad_author_name_txt_landscape = 0x7F090371;

  public static final int ksad_auto_close_btn = 0x7F090372;

  public static final int ksad_auto_close_text = 0x7F090373;

  public static final int ksad_back_icon = 0x7F090374;

  public static final int ksad_banner_base_content = 0x7F090375;

  public static final int ksad_banner_button_base = 0x7F090376;

  public static final int ksad_banner_item_button = 0x7F090377;

  public static final int ksad_banner_item_close = 0x7F090378;

  public static final int ksad_banner_item_content = 0x7F090379;

  public static final int ksad_banner_item_des = 0x7F09037A;

  public static final int ksad_banner_item_image = 0x7F09037B;

  public static final int ksad_banner_item_image_bg = 0x7F09037C;

  public static final int ksad_banner_item_info = 0x7F09037D;

  public static final int ksad_banner_item_title = 0x7F09037E;

  public static final int ksad_banner_logo = 0x7F09037F;

  public static final int ksad_blur_end_cover = 0x7F090380;

  public static final int ksad_blur_video_cover = 0x7F090381;

  public static final int ksad_card_ad_desc = 0x7F090382;

  public static final int ksad_card_app_close = 0x7F090383;

  public static final int ksad_card_app_container = 0x7F090384;

  public static final int ksad_card_app_desc = 0x7F090385;

  public static final int ksad_card_app_download_btn = 0x7F090386;

  public static final int ksad_card_app_download_count = 0x7F090387;

  public static final int ksad_card_app_icon = 0x7F090388;

  public static final int ksad_card_app_name = 0x7F090389;

  public static final int ksad_card_app_score = 0x7F09038A;

  public static final int ksad_card_app_score_container = 0x7F09038B;

  public static final int ksad_card_close = 0x7F09038C;

  public static final int ksad_card_h5_container = 0x7F09038D;

  public static final int ksad_card_h5_open_btn = 0x7F09038E;

  public static final int ksad_card_logo = 0x7F09038F;

  public static final int ksad_card_tips_root = 0x7F090390;

  public static final int ksad_card_tips_title = 0x7F090391;

  public static final int ksad_card_tips_view = 0x7F090392;

  /**
   * Position 915 (0x393), decimal 2131297171.
   */
  public static final int ksad_center = 0x7F090393;

  public static final int ksad_click_mask = 0x7F090394;

  public static final int ksad_close_btn = 0x7F090395;

  public static final int ksad_common_app_action = 0x7F090396;

  public static final int ksad_common_app_card_land_stub = 0x7F090397;

  public static final int ksad_common_app_card_root = 0x7F090398;

  public static final int ksad_common_app_card_stub = 0x7F090399;

  public static final int ksad_common_app_desc = 0x7F09039A;

  public static final int ksad_common_app_desc2 = 0x7F09039B;

  public static final int ksad_common_app_icon = 0x7F09039C;

  public static final int ksad_common_app_install_container = 0x7F09039D;

  public static final int ksad_common_app_logo = 0x7F09039E;

  public static final int ksad_common_app_name = 0x7F09039F;

  public static final int ksad_common_app_tags = 0x7F0903A0;

  public static final int ksad_compliance_left_view = 0x7F0903A1;

  public static final int ksad_compliance_right_view = 0x7F0903A2;

  public static final int ksad_compliance_splash_endcard = 0x7F0903A3;

  public static final int ksad_compliance_view = 0x7F0903A4;

  public static final int ksad_container = 0x7F0903A5;

  public static final int ksad_continue_btn = 0x7F0903A6;

  public static final int ksad_coupon_dialog_bg = 0x7F0903A7;

  public static final int ksad_coupon_dialog_btn_action = 0x7F0903A8;

  public static final int ksad_coupon_dialog_card = 0x7F0903A9;

  public static final int ksad_coupon_dialog_content = 0x7F0903AA;

  public static final int ksad_coupon_dialog_desc = 0x7F0903AB;

  public static final int ksad_coupon_dialog_title = 0x7F0903AC;

  public static final int ksad_data_flow_container = 0x7F0903AD;

  public static final int ksad_data_flow_play_btn = 0x7F0903AE;

  public static final int ksad_data_flow_play_tip = 0x7F0903AF;

  public static final int ksad_detail_call_btn = 0x7F0903B0;

  public static final int ksad_detail_close_btn = 0x7F0903B1;

  public static final int ksad_detail_reward_deep_task_view = 0x7F0903B2;

  public static final int ksad_detail_reward_deep_task_view_playend = 0x7F0903B3;

  public static final int ksad_detail_reward_icon = 0x7F0903B4;

  public static final int ksad_download_bar = 0x7F0903B5;

  public static final int ksad_download_bar_cover = 0x7F0903B6;

  public static final int ksad_download_container = 0x7F0903B7;

  public static final int ksad_download_control_bg_image = 0x7F0903B8;

  public static final int ksad_download_control_btn = 0x7F0903B9;

  public static final int ksad_download_control_view = 0x7F0903BA;

  public static final int ksad_download_icon = 0x7F0903BB;

  public static final int ksad_download_install = 0x7F0903BC;

  public static final int ksad_download_name = 0x7F0903BD;

  public static final int ksad_download_percent_num = 0x7F0903BE;

  public static final int ksad_download_progress = 0x7F0903BF;

  public static final int ksad_download_progress_cover = 0x7F0903C0;

  public static final int ksad_download_size = 0x7F0903C1;

  public static final int ksad_download_status = 0x7F0903C2;

  public static final int ksad_download_tips_web_card_webView = 0x7F0903C3;

  public static final int ksad_download_title_view = 0x7F0903C4;

  public static final int ksad_draw_author_icon = 0x7F0903C5;

  public static final int ksad_draw_h5_logo = 0x7F0903C6;

  public static final int ksad_draw_live_base_stub = 0x7F0903C7;

  public static final int ksad_draw_live_card_bg = 0x7F0903C8;

  public static final int ksad_draw_live_end = 0x7F0903C9;

  public static final int ksad_draw_live_end_app_name = 0x7F0903CA;

  public static final int ksad_draw_live_end_text = 0x7F0903CB;

  public static final int ksad_draw_live_frame_bg = 0x7F0903CC;

  public static final int ksad_draw_live_kwai_logo = 0x7F0903CD;

  public static final int ksad_draw_live_shop_stub = 0x7F0903CE;

  public static final int ksad_draw_origin_live_base1 = 0x7F0903CF;

  public static final int ksad_draw_origin_live_relative = 0x7F0903D0;

  public static final int ksad_draw_origin_live_root = 0x7F0903D1;

  public static final int ksad_draw_tailframe_logo = 0x7F0903D2;

  public static final int ksad_draw_tk_container = 0x7F0903D3;

  public static final int ksad_draw_video_container = 0x7F0903D4;

  public static final int ksad_end_close_btn = 0x7F0903D5;

  public static final int ksad_end_left_call_btn = 0x7F0903D6;

  public static final int ksad_end_reward_icon = 0x7F0903D7;

  public static final int ksad_end_reward_icon_layout = 0x7F0903D8;

  public static final int ksad_end_right_call_btn = 0x7F0903D9;

  public static final int ksad_exit_intercept_content = 0x7F0903DA;

  public static final int ksad_exit_intercept_content_layout = 0x7F0903DB;

  public static final int ksad_exit_intercept_dialog_layout = 0x7F0903DC;

  public static final int ksad_fans_count = 0x7F0903DD;

  public static final int ksad_fans_hot_icon = 0x7F0903DE;

  public static final int ksad_feed_ad_label = 0x7F0903DF;

  public static final int ksad_feed_ad_video_container = 0x7F0903E0;

  public static final int ksad_feed_biserial_image = 0x7F0903E1;

  public static final int ksad_feed_biserial_video = 0x7F0903E2;

  public static final int ksad_feed_bottombar_container = 0x7F0903E3;

  public static final int ksad_feed_logo = 0x7F0903E4;

  public static final int ksad_feed_novel_image = 0x7F0903E5;

  public static final int ksad_feed_novel_video = 0x7F0903E6;

  public static final int ksad_feed_shake_bg = 0x7F0903E7;

  public static final int ksad_feed_shake_icon = 0x7F0903E8;

  public static final int ksad_feed_video_container = 0x7F0903E9;

  public static final int ksad_foreground_cover = 0x7F0903EA;

  public static final int ksad_h5_ad_desc = 0x7F0903EB;

  public static final int ksad_h5_container = 0x7F0903EC;

  public static final int ksad_h5_desc = 0x7F0903ED;

  public static final int ksad_h5_open = 0x7F0903EE;

  public static final int ksad_h5_open_btn = 0x7F0903EF;

  public static final int ksad_h5_open_cover = 0x7F0903F0;

  public static final int ksad_hand = 0x7F0903F1;

  public static final int ksad_hand_slide_hand = 0x7F0903F2;

  public static final int ksad_hand_slide_tail = 0x7F0903F3;

  public static final int ksad_image_container = 0x7F0903F4;

  public static final int ksad_info_container = 0x7F0903F5;

  public static final int ksad_inside_circle = 0x7F0903F6;

  public static final int ksad_install_cancel = 0x7F0903F7;

  public static final int ksad_install_tips_close = 0x7F0903F8;

  public static final int ksad_install_tips_content = 0x7F0903F9;

  public static final int ksad_install_tips_icon = 0x7F0903FA;

  public static final int ksad_install_tips_install = 0x7F0903FB;

  public static final int ksad_install_tv = 0x7F0903FC;

  public static final int ksad_interstitial_aggregate_convert = 0x7F0903FD;

  public static final int ksad_interstitial_aggregate_cut = 0x7F0903FE;

  public static final int ksad_interstitial_aggregate_refresh = 0x7F0903FF;

  /**
   * Position 1024, decimal 2131297280. The step from 0x3FF to 0x400 is still +1, and the carry
   * reaches only the third hex digit.
   */
  public static final int ksad_interstitial_auto_close = 0x7F090400;

  public static final int ksad_interstitial_close_outer = 0x7F090401;

  public static final int ksad_interstitial_count_down = 0x7F090402;

  public static final int ksad_interstitial_desc = 0x7F090403;

  public static final int ksad_interstitial_download_btn = 0x7F090404;

  public static final int ksad_interstitial_full_bg = 0x7F090405;

  public static final int ksad_interstitial_intercept_app_icon = 0x7F090406;

  public static final int ksad_interstitial_intercept_app_title = 0x7F090407;

  public static final int ksad_interstitial_intercept_dialog_btn_continue = 0x7F090408;

  public static final int ksad_interstitial_intercept_dialog_btn_deny = 0x7F090409;

  public static final int ksad_interstitial_intercept_dialog_desc = 0x7F09040A;

  public static final int ksad_interstitial_intercept_dialog_detail = 0x7F09040B;

  public static final int ksad_interstitial_logo = 0x7F09040C;

  public static final int ksad_interstitial_mute = 0x7F09040D;

  public static final int ksad_interstitial_name = 0x7F09040E;

  public static final int ksad_interstitial_native = 0x7F09040F;

  public static final int ksad_interstitial_native_container = 0x7F090410;

  public static final int ksad_interstitial_native_video_container = 0x7F090411;

  public static final int ksad_interstitial_play_end = 0x7F090412;

  public static final int ksad_interstitial_playable_timer = 0x7F090413;

  public static final int ksad_interstitial_playing = 0x7F090414;

  public static final int ksad_interstitial_tail_frame = 0x7F090415;

  public static final int ksad_interstitial_toast_container = 0x7F090416;

  public static final int ksad_interstitial_video_blur = 0x7F090417;

  public static final int ksad_js_container = 0x7F090418;

  public static final int ksad_js_full_card = 0x7F090419;

  public static final int ksad_js_interact = 0x7F09041A;

  public static final int ksad_js_live_card = 0x7F09041B;

  public static final int ksad_js_reward_card = 0x7F09041C;

  public static final int ksad_js_reward_image_card = 0x7F09041D;

  public static final int ksad_js_task = 0x7F09041E;

  public static final int ksad_js_tk_back_dialog = 0x7F09041F;

  public static final int ksad_js_topfloor = 0x7F090420;

  public static final int ksad_kwad_titlebar = 0x7F090421;

  public static final int ksad_kwad_titlebar_title = 0x7F090422;

  public static final int ksad_kwad_web_navi_back = 0x7F090423;

  public static final int ksad_kwad_web_navi_close = 0x7F090424;

  public static final int ksad_kwad_web_title_bar = 0x7F090425;

  public static final int ksad_land_page_logo = 0x7F090426;

  public static final int ksad_land_page_root = 0x7F090427;

  public static final int ksad_landing_page_container = 0x7F090428;

  public static final int ksad_landing_page_root = 0x7F090429;

  public static final int ksad_landing_page_webview = 0x7F09042A;

  public static final int ksad_live_actionbar_btn = 0x7F09042B;

  public static final int ksad_live_author_icon = 0x7F09042C;

  public static final int ksad_live_bg_img = 0x7F09042D;

  public static final int ksad_live_container = 0x7F09042E;

  public static final int ksad_live_end_bg_mantle = 0x7F09042F;

  public static final int ksad_live_end_bottom_action_btn = 0x7F090430;

  public static final int ksad_live_end_bottom_action_btn_landscape = 0x7F090431;

  public static final int ksad_live_end_bottom_des_btn = 0x7F090432;

  public static final int ksad_live_end_bottom_des_btn_landscape = 0x7F090433;

  public static final int ksad_live_end_bottom_divider = 0x7F090434;

  public static final int ksad_live_end_bottom_divider_landscape = 0x7F090435;

  public static final int ksad_live_end_bottom_title = 0x7F090436;

  public static final int ksad_live_end_bottom_title_landscape = 0x7F090437;

  public static final int ksad_live_end_detail_layout = 0x7F090438;

  public static final int ksad_live_end_detail_layout_landscape = 0x7F090439;

  public static final int ksad_live_end_detail_like_person_count = 0x7F09043A;

  public static final int ksad_live_end_detail_like_person_count_landscape = 0x7F09043B;

  public static final int ksad_live_end_detail_watch_person_count = 0x7F09043C;

  public static final int ksad_live_end_detail_watch_person_count_landscape = 0x7F09043D;

  public static final int ksad_live_end_detail_watch_time = 0x7F09043E;

  public static final int ksad_live_end_detail_watch_time_landscape = 0x7F09043F;

  public static final int ksad_live_end_page_author_icon = 0x7F090440;

  public static final int ksad_live_end_page_author_icon_landscape = 0x7F090441;

  public static final int ksad_live_end_page_bg = 0x7F090442;

  public static final int ksad_live_end_page_bg_landscape = 0x7F090443;

  public static final int ksad_live_end_page_close_btn = 0x7F090444;

  public static final int ksad_live_end_page_layout_root = 0x7F090445;

  public static final int ksad_live_end_page_layout_root_landscape = 0x7F090446;

  public static final int ksad_live_end_text = 0x7F090447;

  public static final int ksad_live_end_top_divider = 0x7F090448;

  public static final int ksad_live_end_top_divider_landscape = 0x7F090449;

  public static final int ksad_live_end_txt = 0x7F09044A;

  public static final int ksad_live_end_txt_landscape = 0x7F09044B;

  public static final int ksad_live_subscribe_dialog_btn_close = 0x7F09044C;

  public static final int ksad_live_subscribe_dialog_btn_continue = 0x7F09044D;

  public static final int ksad_live_subscribe_dialog_btn_deny = 0x7F09044E;

  public static final int ksad_live_subscribe_dialog_content = 0x7F09044F;

  public static final int ksad_live_subscribe_dialog_content_txt = 0x7F090450;

  public static final int ksad_live_subscribe_dialog_icon = 0x7F090451;

  public static final int ksad_live_subscribe_dialog_title = 0x7F090452;

  public static final int ksad_live_subscribe_dialog_vide_detail = 0x7F090453;

  public static final int ksad_live_subscribe_end_btn_close = 0x7F090454;

  public static final int ksad_live_subscribe_end_btn_subscribe = 0x7F090455;

  public static final int ksad_live_subscribe_end_icon = 0x7F090456;

  public static final int ksad_live_subscribe_end_root = 0x7F090457;

  public static final int ksad_live_subscribe_end_start_time = 0x7F090458;

  public static final int ksad_live_subscribe_end_subscribe_count = 0x7F090459;

  public static final int ksad_live_subscribe_end_title = 0x7F09045A;

  public static final int ksad_live_video_container = 0x7F09045B;

  public static final int ksad_logo_container = 0x7F09045C;

  public static final int ksad_logo_icon = 0x7F09045D;

  public static final int ksad_logo_text = 0x7F09045E;

  public static final int ksad_manual_tips_view = 0x7F09045F;

  public static final int ksad_message_toast_txt = 0x7F090460;

  public static final int ksad_middle_end_card = 0x7F090461;

  public static final int ksad_middle_end_card_webview_container = 0x7F090462;

  public static final int ksad_multi_ad_container = 0x7F090463;

  public static final int ksad_multi_ad_indicator = 0x7F090464;

  public static final int ksad_native_container_stub = 0x7F090465;

  public static final int ksad_no_title_common_content_layout = 0x7F090466;

  public static final int ksad_no_title_common_content_text = 0x7F090467;

  public static final int ksad_no_title_common_dialog_layout = 0x7F090468;

  public static final int ksad_no_title_common_negative_btn = 0x7F090469;

  public static final int ksad_no_title_common_positive_btn = 0x7F09046A;

  public static final int ksad_normal_text = 0x7F09046B;

  public static final int ksad_origin_live_bottom_layout = 0x7F09046C;

  public static final int ksad_origin_live_bottom_text = 0x7F09046D;

  public static final int ksad_outside_circle = 0x7F09046E;

  public static final int ksad_play_detail_top_toolbar = 0x7F09046F;

  public static final int ksad_play_end_top_toolbar = 0x7F090470;

  public static final int ksad_play_end_web_card_container = 0x7F090471;

  public static final int ksad_play_right_area = 0x7F090472;

  public static final int ksad_play_right_area_bg_img = 0x7F090473;

  public static final int ksad_play_right_area_container = 0x7F090474;

  public static final int ksad_play_web_card_webView = 0x7F090475;

  /**
   * Three near-identical spellings split into groups here: the 'playabale' names at 0x476 to
   * 0x480, 'playabel' at 0x481 and 0x482, and 'playable' from 0x483. They are ordered by the
   * seventh character, where 'a' is below 'e' and 'e' is below 'l'.
   */
  public static final int ksad_playabale_end_blur_img = 0x7F090476;

  public static final int ksad_playabale_end_btn_action = 0x7F090477;

  public static final int ksad_playabale_end_btn_container = 0x7F090478;

  public static final int ksad_playabale_end_card = 0x7F090479;

  public static final int ksad_playabale_end_content = 0x7F09047A;

  public static final int ksad_playabale_end_desc = 0x7F09047B;

  public static final int ksad_playabale_end_icon = 0x7F09047C;

  public static final int ksad_playabale_end_title = 0x7F09047D;

  public static final int ksad_playabale_logo = 0x7F09047E;

  public static final int ksad_playabale_middle_divider = 0x7F09047F;

  public static final int ksad_playabale_try = 0x7F090480;

  public static final int ksad_playabel_pre_tips_icon = 0x7F090481;

  public static final int ksad_playabel_pre_tips_text = 0x7F090482;

  public static final int ksad_playable_activity_root = 0x7F090483;

  public static final int ksad_playable_end_stub = 0x7F090484;

  public static final int ksad_playable_end_tags = 0x7F090485;

  public static final int ksad_playable_pre_tips_root = 0x7F090486;

  public static final int ksad_playable_pre_tips_stub = 0x7F090487;

  public static final int ksad_playable_webview = 0x7F090488;

  public static final int ksad_playend_native_container = 0x7F090489;

  public static final int ksad_playend_native_jinniu = 0x7F09048A;

  public static final int ksad_pre_form_card = 0x7F09048B;

  public static final int ksad_preload_left_container = 0x7F09048C;

  public static final int ksad_preload_right_container = 0x7F09048D;

  public static final int ksad_preview_topbar_close = 0x7F09048E;

  public static final int ksad_preview_topbar_progress = 0x7F09048F;

  public static final int ksad_preview_topbar_reward_count = 0x7F090490;

  public static final int ksad_preview_topbar_reward_gift_icon = 0x7F090491;

  public static final int ksad_preview_topbar_reward_tips = 0x7F090492;

  public static final int ksad_preview_webview_container = 0x7F090493;

  public static final int ksad_product_price = 0x7F090494;

  public static final int ksad_progress_bar = 0x7F090495;

  public static final int ksad_progress_bg = 0x7F090496;

  public static final int ksad_push_ad_contaiber = 0x7F090497;

  public static final int ksad_recycler_container = 0x7F090498;

  public static final int ksad_recycler_view = 0x7F090499;

  public static final int ksad_reward_apk_info_card_h5 = 0x7F09049A;

  public static final int ksad_reward_apk_info_card_native_container = 0x7F09049B;

  public static final int ksad_reward_apk_info_card_root = 0x7F09049C;

  public static final int ksad_reward_apk_info_desc = 0x7F09049D;

  public static final int ksad_reward_apk_info_desc_2 = 0x7F09049E;

  public static final int ksad_reward_apk_info_icon = 0x7F09049F;

  public static final int ksad_reward_apk_info_install_action = 0x7F0904A0;

  public static final int ksad_reward_apk_info_install_container = 0x7F0904A1;

  public static final int ksad_reward_apk_info_install_start = 0x7F0904A2;

  public static final int ksad_reward_apk_info_name = 0x7F0904A3;

  public static final int ksad_reward_apk_info_score = 0x7F0904A4;

  public static final int ksad_reward_apk_info_stub = 0x7F0904A5;

  public static final int ksad_reward_apk_info_tags = 0x7F0904A6;

  public static final int ksad_reward_app_download_btn = 0x7F0904A7;

  public static final int ksad_reward_btn_for_live_cover = 0x7F0904A8;

  public static final int ksad_reward_close_extend_dialog_btn_continue = 0x7F0904A9;

  public static final int ksad_reward_close_extend_dialog_btn_deny = 0x7F0904AA;

  public static final int ksad_reward_close_extend_dialog_gift = 0x7F0904AB;

  public static final int ksad_reward_close_extend_dialog_play_time_tips = 0x7F0904AC;

  public static final int ksad_reward_deep_task_count_down = 0x7F0904AD;

  public static final int ksad_reward_deep_task_count_down_playend = 0x7F0904AE;

  public static final int ksad_reward_deep_task_sound_switch = 0x7F0904AF;

  public static final int ksad_reward_jinniu_btn_buy = 0x7F0904B0;

  public static final int ksad_reward_jinniu_card = 0x7F0904B1;

  public static final int ksad_reward_jinniu_coupon = 0x7F0904B2;

  public static final int ksad_reward_jinniu_coupon_layout = 0x7F0904B3;

  public static final int ksad_reward_jinniu_coupon_prefix = 0x7F0904B4;

  public static final int ksad_reward_jinniu_desc = 0x7F0904B5;

  public static final int ksad_reward_jinniu_dialog_btn_close = 0x7F0904B6;

  public static final int ksad_reward_jinniu_dialog_btn_continue = 0x7F0904B7;

  public static final int ksad_reward_jinniu_dialog_btn_deny = 0x7F0904B8;

  public static final int ksad_reward_jinniu_dialog_desc = 0x7F0904B9;

  public static final int ksad_reward_jinniu_dialog_detail = 0x7F0904BA;

  public static final int ksad_reward_jinniu_dialog_icon = 0x7F0904BB;

  public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x7F0904BC;

  public static final int ksad_reward_jinniu_dialog_title = 0x7F0904BD;

  public static final int ksad_reward_jinniu_end_btn_buy = 0x7F0904BE;

  public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x7F0904BF;

  public static final int ksad_reward_jinniu_end_card = 0x7F0904C0;

  public static final int ksad_reward_jinniu_end_card_root = 0x7F0904C1;

  public static final int ksad_reward_jinniu_end_desc = 0x7F0904C2;

  public static final int ksad_reward_jinniu_end_icon = 0x7F0904C3;

  public static final int ksad_reward_jinniu_end_price = 0x7F0904C4;

  public static final int ksad_reward_jinniu_end_title = 0x7F0904C5;

  public static final int ksad_reward_jinniu_icon = 0x7F0904C6;

  public static final int ksad_reward_jinniu_light_sweep = 0x7F0904C7;

  public static final int ksad_reward_jinniu_price = 0x7F0904C8;

  public static final int ksad_reward_jinniu_price_layout = 0x7F0904C9;

  public static final int ksad_reward_jinniu_right_label = 0x7F0904CA;

  public static final int ksad_reward_jinniu_root = 0x7F0904CB;

  public static final int ksad_reward_jinniu_text_area = 0x7F0904CC;

  public static final int ksad_reward_jinniu_title = 0x7F0904CD;

  public static final int ksad_reward_land_page_open_colon = 0x7F0904CE;

  public static final int ksad_reward_land_page_open_desc = 0x7F0904CF;

  public static final int ksad_reward_land_page_open_minute = 0x7F0904D0;

  public static final int ksad_reward_land_page_open_second = 0x7F0904D1;

  public static final int ksad_reward_land_page_open_tip = 0x7F0904D2;

  public static final int ksad_reward_live_kwai_logo = 0x7F0904D3;

  public static final int ksad_reward_live_subscribe_badge = 0x7F0904D4;

  public static final int ksad_reward_live_subscribe_btn_follow = 0x7F0904D5;

  public static final int ksad_reward_live_subscribe_count = 0x7F0904D6;

  public static final int ksad_reward_live_subscribe_desc = 0x7F0904D7;

  public static final int ksad_reward_live_subscribe_follower_area = 0x7F0904D8;

  public static final int ksad_reward_live_subscribe_follower_icon1 = 0x7F0904D9;

  public static final int ksad_reward_live_subscribe_follower_icon2 = 0x7F0904DA;

  public static final int ksad_reward_live_subscribe_follower_icon3 = 0x7F0904DB;

  public static final int ksad_reward_live_subscribe_icon = 0x7F0904DC;

  public static final int ksad_reward_live_subscribe_kwai_logo = 0x7F0904DD;

  public static final int ksad_reward_live_subscribe_name = 0x7F0904DE;

  public static final int ksad_reward_live_subscribe_right = 0x7F0904DF;

  public static final int ksad_reward_live_subscribe_root = 0x7F0904E0;

  public static final int ksad_reward_live_subscribe_stub = 0x7F0904E1;

  public static final int ksad_reward_order_btn_buy = 0x7F0904E2;

  public static final int ksad_reward_order_card = 0x7F0904E3;

  public static final int ksad_reward_order_coupon = 0x7F0904E4;

  public static final int ksad_reward_order_coupon_list = 0x7F0904E5;

  public static final int ksad_reward_order_dialog_btn_close = 0x7F0904E6;

  public static final int ksad_reward_order_dialog_btn_deny = 0x7F0904E7;

  public static final int ksad_reward_order_dialog_btn_view_detail = 0x7F0904E8;

  public static final int ksad_reward_order_dialog_desc = 0x7F0904E9;

  public static final int ksad_reward_order_dialog_icon = 0x7F0904EA;

  public static final int ksad_reward_order_end_btn_buy = 0x7F0904EB;

  public static final int ksad_reward_order_end_btn_close = 0x7F0904EC;

  public static final int ksad_reward_order_end_card = 0x7F0904ED;

  public static final int ksad_reward_order_end_card_root = 0x7F0904EE;

  public static final int ksad_reward_order_end_desc = 0x7F0904EF;

  public static final int ksad_reward_order_end_icon = 0x7F0904F0;

  public static final int ksad_reward_order_end_price = 0x7F0904F1;

  public static final int ksad_reward_order_end_title = 0x7F0904F2;

  public static final int ksad_reward_order_icon = 0x7F0904F3;

  public static final int ksad_reward_order_kwai_logo = 0x7F0904F4;

  public static final int ksad_reward_order_price = 0x7F0904F5;

  public static final int ksad_reward_order_root = 0x7F0904F6;

  public static final int ksad_reward_order_text_area = 0x7F0904F7;

  public static final int ksad_reward_order_title = 0x7F0904F8;

  public static final int ksad_reward_origin_live_base1 = 0x7F0904F9;

  public static final int ksad_reward_origin_live_base_stub = 0x7F0904FA;

  public static final int ksad_reward_origin_live_end_page_stub = 0x7F0904FB;

  public static final int ksad_reward_origin_live_end_page_stub_landscape = 0x7F0904FC;

  public static final int ksad_reward_origin_live_relative = 0x7F0904FD;

  public static final int ksad_reward_origin_live_root = 0x7F0904FE;

  public static final int ksad_reward_origin_live_shop_stub = 0x7F0904FF;

  public static final int ksad_reward_play_layout = 0x7F090500;

  public static final int ksad_reward_preview_hand_slide = 0x7F090501;

  public static final int ksad_reward_preview_hand_slide_container = 0x7F090502;

  public static final int ksad_reward_preview_logo = 0x7F090503;

  public static final int ksad_reward_preview_topbar = 0x7F090504;

  public static final int ksad_reward_right_arrow = 0x7F090505;

  public static final int ksad_reward_task_dialog_abandon = 0x7F090506;

  public static final int ksad_reward_task_dialog_continue = 0x7F090507;

  public static final int ksad_reward_task_dialog_icon = 0x7F090508;

  public static final int ksad_reward_task_dialog_steps = 0x7F090509;

  public static final int ksad_reward_task_dialog_title = 0x7F09050A;

  public static final int ksad_reward_task_step_item_icon = 0x7F09050B;

  public static final int ksad_reward_task_step_item_icon_text = 0x7F09050C;

  public static final int ksad_reward_task_step_item_text = 0x7F09050D;

  public static final int ksad_reward_text_aera = 0x7F09050E;

  public static final int ksad_reward_time_close_dialog_btn_continue = 0x7F09050F;

  public static final int ksad_reward_time_close_dialog_btn_deny = 0x7F090510;

  public static final int ksad_reward_time_close_dialog_desc = 0x7F090511;

  public static final int ksad_reward_time_close_dialog_detail = 0x7F090512;

  public static final int ksad_reward_time_close_dialog_icon = 0x7F090513;

  public static final int ksad_reward_time_close_dialog_play_time_tips = 0x7F090514;

  public static final int ksad_reward_time_close_dialog_title = 0x7F090515;

  public static final int ksad_right_area_webview = 0x7F090516;

  public static final int ksad_right_area_webview_container = 0x7F090517;

  public static final int ksad_right_close = 0x7F090518;

  public static final int ksad_root_container = 0x7F090519;

  public static final int ksad_root_live_container = 0x7F09051A;

  public static final int ksad_rotate_action = 0x7F09051B;

  public static final int ksad_rotate_combo_action_text = 0x7F09051C;

  public static final int ksad_rotate_combo_layout = 0x7F09051D;

  public static final int ksad_rotate_combo_root = 0x7F09051E;

  public static final int ksad_rotate_combo_rotate_view = 0x7F09051F;

  public static final int ksad_rotate_combo_slide_action_text = 0x7F090520;

  public static final int ksad_rotate_combo_slide_arrow_bottom = 0x7F090521;

  public static final int ksad_rotate_combo_slide_arrow_top = 0x7F090522;

  public static final int ksad_rotate_combo_slide_round_img = 0x7F090523;

  public static final int ksad_rotate_layout = 0x7F090524;

  public static final int ksad_rotate_root = 0x7F090525;

  public static final int ksad_rotate_text = 0x7F090526;

  public static final int ksad_rotate_view = 0x7F090527;

  /**
   * fifth (0x528) comes before fourth (0x529) because 'i' (0x69) is below 'o' (0x6F).
   */
  public static final int ksad_score_fifth = 0x7F090528;

  public static final int ksad_score_fourth = 0x7F090529;

  public static final int ksad_second_confirm_cancle = 0x7F09052A;

  public static final int ksad_second_confirm_content_view = 0x7F09052B;

  public static final int ksad_second_confirm_ensure = 0x7F09052C;

  public static final int ksad_second_confirm_root_view = 0x7F09052D;

  public static final int ksad_shake_action = 0x7F09052E;

  public static final int ksad_shake_center_circle_area = 0x7F09052F;

  public static final int ksad_shake_center_circle_area_bg = 0x7F090530;

  public static final int ksad_shake_center_icon = 0x7F090531;

  public static final int ksad_shake_center_root = 0x7F090532;

  public static final int ksad_shake_center_sub_title = 0x7F090533;

  public static final int ksad_shake_center_title = 0x7F090534;

  public static final int ksad_shake_combo_button_background = 0x7F090535;

  public static final int ksad_shake_combo_button_spread = 0x7F090536;

  public static final int ksad_shake_combo_layout = 0x7F090537;

  public static final int ksad_shake_combo_root = 0x7F090538;

  public static final int ksad_shake_combo_shake_icon = 0x7F090539;

  public static final int ksad_shake_combo_shake_main_text = 0x7F09053A;

  public static final int ksad_shake_combo_slide_action_text = 0x7F09053B;

  public static final int ksad_shake_combo_slide_arrow_bottom = 0x7F09053C;

  public static final int ksad_shake_combo_slide_arrow_top = 0x7F09053D;

  public static final int ksad_shake_combo_slide_popup_view = 0x7F09053E;

  public static final int ksad_shake_combo_sub_text = 0x7F09053F;

  public static final int ksad_shake_layout = 0x7F090540;

  public static final int ksad_shake_root = 0x7F090541;

  public static final int ksad_shake_text = 0x7F090542;

  public static final int ksad_shake_tips_label = 0x7F090543;

  public static final int ksad_shake_view = 0x7F090544;

  public static final int ksad_skip_icon = 0x7F090545;

  public static final int ksad_skip_view_area = 0x7F090546;

  public static final int ksad_skip_view_divider = 0x7F090547;

  public static final int ksad_skip_view_skip = 0x7F090548;

  public static final int ksad_skip_view_timer = 0x7F090549;

  public static final int ksad_slide_combo_action_sub_text = 0x7F09054A;

  public static final int ksad_slide_combo_action_text = 0x7F09054B;

  public static final int ksad_slide_combo_layout = 0x7F09054C;

  public static final int ksad_slide_combo_root = 0x7F09054D;

  public static final int ksad_slide_combo_round_bg = 0x7F09054E;

  public static final int ksad_slide_combo_slide_hand = 0x7F09054F;

  public static final int ksad_slide_layout = 0x7F090550;

  public static final int ksad_space = 0x7F090551;

  public static final int ksad_splash_actionbar_full_screen = 0x7F090552;

  public static final int ksad_splash_actionbar_native = 0x7F090553;

  public static final int ksad_splash_actionbar_native_root = 0x7F090554;

  public static final int ksad_splash_actionbar_native_stub = 0x7F090555;

  public static final int ksad_splash_actionbar_text = 0x7F090556;

  public static final int ksad_splash_background = 0x7F090557;

  public static final int ksad_splash_circle_skip_left_view = 0x7F090558;

  public static final int ksad_splash_circle_skip_right_view = 0x7F090559;

  public static final int ksad_splash_default_desc = 0x7F09055A;

  public static final int ksad_splash_default_icon = 0x7F09055B;

  public static final int ksad_splash_default_image_view = 0x7F09055C;

  public static final int ksad_splash_default_image_view_container = 0x7F09055D;

  public static final int ksad_splash_default_img = 0x7F09055E;

  public static final int ksad_splash_default_tips = 0x7F09055F;

  public static final int ksad_splash_default_title = 0x7F090560;

  public static final int ksad_splash_end_card_giftbox_view = 0x7F090561;

  public static final int ksad_splash_end_card_native_bg = 0x7F090562;

  public static final int ksad_splash_end_card_native_dialog_root = 0x7F090563;

  public static final int ksad_splash_end_card_native_root = 0x7F090564;

  public static final int ksad_splash_end_card_native_view = 0x7F090565;

  public static final int ksad_splash_endcard_actionbar = 0x7F090566;

  public static final int ksad_splash_endcard_close_img = 0x7F090567;

  public static final int ksad_splash_endcard_view_stub = 0x7F090568;

  public static final int ksad_splash_foreground = 0x7F090569;

  public static final int ksad_splash_left_top_root = 0x7F09056A;

  public static final int ksad_splash_logo_container = 0x7F09056B;

  public static final int ksad_splash_preload_left_tips = 0x7F09056C;

  public static final int ksad_splash_preload_right_tips = 0x7F09056D;

  public static final int ksad_splash_right_top_root = 0x7F09056E;

  public static final int ksad_splash_root_container = 0x7F09056F;

  public static final int ksad_splash_skip_left_view = 0x7F090570;

  public static final int ksad_splash_skip_right_view = 0x7F090571;

  public static final int ksad_splash_slideTouchView = 0x7F090572;

  public static final int ksad_splash_slideView = 0x7F090573;

  public static final int ksad_splash_slide_actiontext = 0x7F090574;

  public static final int ksad_splash_slide_title = 0x7F090575;

  public static final int ksad_splash_slideview_root = 0x7F090576;

  public static final int ksad_splash_sound = 0x7F090577;

  public static final int ksad_splash_video_player = 0x7F090578;

  public static final int ksad_splash_webview_container = 0x7F090579;

  public static final int ksad_split_land_ad_feed_video = 0x7F09057A;

  public static final int ksad_split_mini_close_btn = 0x7F09057B;

  public static final int ksad_split_texture = 0x7F09057C;

  public static final int ksad_status_tv = 0x7F09057D;

  public static final int ksad_tf_h5_ad_desc = 0x7F09057E;

  public static final int ksad_tf_h5_open_btn = 0x7F09057F;

  public static final int ksad_title = 0x7F090580;

  public static final int ksad_tk_dialog_container = 0x7F090581;

  public static final int ksad_tk_root_container = 0x7F090582;

  public static final int ksad_tk_view = 0x7F090583;

  public static final int ksad_toast_view = 0x7F090584;

  public static final int ksad_top_flag_layout = 0x7F090585;

  public static final int ksad_top_layout = 0x7F090586;

  public static final int ksad_top_left = 0x7F090587;

  public static final int ksad_top_toolbar_close_tip = 0x7F090588;

  public static final int ksad_total_count_down_text = 0x7F090589;

  public static final int ksad_video_app_tail_frame = 0x7F09058A;

  public static final int ksad_video_blur_bg = 0x7F09058B;

  public static final int ksad_video_complete_app_container = 0x7F09058C;

  public static final int ksad_video_complete_app_icon = 0x7F09058D;

  public static final int ksad_video_complete_h5_container = 0x7F09058E;

  public static final int ksad_video_container = 0x7F09058F;

  public static final int ksad_video_control_button = 0x7F090590;

  public static final int ksad_video_control_container = 0x7F090591;

  public static final int ksad_video_control_fullscreen = 0x7F090592;

  public static final int ksad_video_control_fullscreen_container = 0x7F090593;

  public static final int ksad_video_control_fullscreen_title = 0x7F090594;

  public static final int ksad_video_control_play_button = 0x7F090595;

  public static final int ksad_video_control_play_duration = 0x7F090596;

  public static final int ksad_video_control_play_status = 0x7F090597;

  public static final int ksad_video_control_play_total = 0x7F090598;

  public static final int ksad_video_count_down = 0x7F090599;

  public static final int ksad_video_cover = 0x7F09059A;

  public static final int ksad_video_cover_image = 0x7F09059B;

  public static final int ksad_video_error_container = 0x7F09059C;

  public static final int ksad_video_fail_tip = 0x7F09059D;

  public static final int ksad_video_first_frame = 0x7F09059E;

  public static final int ksad_video_first_frame_container = 0x7F09059F;

  public static final int ksad_video_h5_tail_frame = 0x7F0905A0;

  public static final int ksad_video_immerse_text = 0x7F0905A1;

  public static final int ksad_video_immerse_text_container = 0x7F0905A2;

  public static final int ksad_video_network_unavailable = 0x7F0905A3;

  public static final int ksad_video_play_bar_app_landscape = 0x7F0905A4;

  public static final int ksad_video_play_bar_app_portrait = 0x7F0905A5;

  public static final int ksad_video_play_bar_h5 = 0x7F0905A6;

  public static final int ksad_video_player = 0x7F0905A7;

  public static final int ksad_video_progress = 0x7F0905A8;

  public static final int ksad_video_root_container = 0x7F0905A9;

  public static final int ksad_video_sound_switch = 0x7F0905AA;

  public static final int ksad_video_tail_frame = 0x7F0905AB;

  public static final int ksad_video_tail_frame_container = 0x7F0905AC;

  public static final int ksad_video_text_below = 0x7F0905AD;

  public static final int ksad_video_text_below_action_bar = 0x7F0905AE;

  public static final int ksad_video_text_below_action_icon = 0x7F0905AF;

  public static final int ksad_video_text_below_action_icon_layout = 0x7F0905B0;

  public static final int ksad_video_text_below_action_title = 0x7F0905B1;

  public static final int ksad_video_tf_logo = 0x7F0905B2;

  public static final int ksad_video_thumb_container = 0x7F0905B3;

  public static final int ksad_video_thumb_image = 0x7F0905B4;

  public static final int ksad_video_thumb_img = 0x7F0905B5;

  public static final int ksad_video_thumb_left = 0x7F0905B6;

  public static final int ksad_video_thumb_mid = 0x7F0905B7;

  public static final int ksad_video_thumb_right = 0x7F0905B8;

  /**
   * This name and the next differ only in the case of the 'V'. They are two fields with two
   * values, and 'V' (0x56), being below 'v' (0x76), puts this one first.
   */
  public static final int ksad_video_webView = 0x7F0905B9;

  public static final int ksad_video_webview = 0x7F0905BA;

  public static final int ksad_web_bottom_card_webView = 0x7F0905BB;

  public static final int ksad_web_card_container = 0x7F0905BC;

  public static final int ksad_web_card_frame = 0x7F0905BD;

  public static final int ksad_web_card_webView = 0x7F0905BE;

  public static final int ksad_web_default_bottom_card_webView = 0x7F0905BF;

  public static final int ksad_web_download_container = 0x7F0905C0;

  public static final int ksad_web_download_progress = 0x7F0905C1;

  public static final int ksad_web_exit_intercept_negative_btn = 0x7F0905C2;

  public static final int ksad_web_exit_intercept_positive_btn = 0x7F0905C3;

  public static final int ksad_web_reward_task_layout = 0x7F0905C4;

  public static final int ksad_web_reward_task_text = 0x7F0905C5;

  public static final int ksad_web_tip_bar = 0x7F0905C6;

  public static final int ksad_web_tip_bar_textview = 0x7F0905C7;

  public static final int ksad_web_tip_close_btn = 0x7F0905C8;

  /**
   * Last of the 658-field run, at position 1481 (0x5C9).
   */
  public static final int ksad_web_video_seek_bar = 0x7F0905C9;

  /**
   * Follows the long run because at the second character 'w' (0x77) is above 's' (0x73).
   */
  public static final int kwad_actionbar_des_text = 0x7F0905CA;

  public static final int kwad_actionbar_title = 0x7F0905CB;

  public static final int labelGroup = 0x7F0905CC;

  public static final int labeled = 0x7F0905CD;

  public static final int largeLabel = 0x7F0905CE;

  public static final int layout = 0x7F0905CF;

  public static final int layout_aspect_ratio = 0x7F0905D0;

  public static final int layout_bottom = 0x7F0905D1;

  public static final int layout_indicator = 0x7F0905D2;

  public static final int layout_rotate_wheel = 0x7F0905D3;

  public static final int layout_scale_wheel = 0x7F0905D4;

  public static final int layout_splash = 0x7F0905D5;

  public static final int layout_top = 0x7F0905D6;

  /**
   * left (0x7F0905D7) and right (0x7F0906EF) differ by 280. top (0x7F090817) and bottom
   * (0x7F09019E) differ by 1657. No side can be derived from another.
   */
  public static final int left = 0x7F0905D7;

  /**
   * leftToRight (0x5D8) comes before left_bottom_view (0x5D9) because 'T' (0x54) is below '_'
   * (0x5F).
   */
  public static final int leftToRight = 0x7F0905D8;

  public static final int left_bottom_view = 0x7F0905D9;

  public static final int left_chevron = 0x7F0905DA;

  public static final int left_icon = 0x7F0905DB;

  public static final int left_time = 0x7F0905DC;

  public static final int left_view = 0x7F0905DD;

  public static final int legacy = 0x7F0905DE;

  /**
   * line, line1, line3, line_bottom and line_top take 0x5DF to 0x5E3. line3 is one above line1
   * because values count the fields present, not the digits in their names.
   */
  public static final int line = 0x7F0905DF;

  public static final int line1 = 0x7F0905E0;

  public static final int line3 = 0x7F0905E1;

  public static final int line_bottom = 0x7F0905E2;

  public static final int line_top = 0x7F0905E3;

  public static final int linear = 0x7F0905E4;

  public static final int listMode = 0x7F0905E5;

  public static final int list_item = 0x7F0905E6;

  public static final int literal = 0x7F0905E7;

  public static final int live_progress_cancel = 0x7F0905E8;

  /**
   * The ll_ names run from 0x5E9 to 0x600, 24 fields. llt_agreement follows at 0x601 because '_'
   * (0x5F) is below 't' (0x74).
   */
  public static final int ll_ad_content = 0x7F0905E9;

  public static final int ll_button = 0x7F0905EA;

  public static final int ll_card_frame = 0x7F0905EB;

  public static final int ll_content = 0x7F0905EC;

  public static final int ll_control = 0x7F0905ED;

  public static final int ll_download = 0x7F0905EE;

  public static final int ll_empty = 0x7F0905EF;

  public static final int ll_error = 0x7F0905F0;

  public static final int ll_guide = 0x7F0905F1;

  /**
   * The four ll_guide_item names take 0x5F2 to 0x5F5, so suffix n maps to 0x5F1 + n in this group
   * only.
   */
  public static final int ll_guide_item1 = 0x7F0905F2;

  public static final int ll_guide_item2 = 0x7F0905F3;

  public static final int ll_guide_item3 = 0x7F0905F4;

  public static final int ll_guide_item4 = 0x7F0905F5;

  public static final int ll_hot_city = 0x7F0905F6;

  public static final int ll_letters = 0x7F0905F7;

  public static final int ll_loading = 0x7F0905F8;

  public static final int ll_passenger_ticket_info = 0x7F0905F9;

  public static final int ll_record = 0x7F0905FA;

  public static final int ll_search = 0x7F0905FB;

  public static final int ll_search_city = 0x7F0905FC;

  public static final int ll_select = 0x7F0905FD;

  public static final int ll_select_date = 0x7F0905FE;

  public static final int ll_step_three = 0x7F0905FF;

  public static final int ll_ticket_info = 0x7F090600;

  public static final int llt_agreement = 0x7F090601;

  /**
   * The four load_more_ names (0x602 to 0x605) come before loading (0x606) because '_' (0x5F) is
   * below 'i' (0x69).
   */
  public static final int load_more_load_complete_view = 0x7F090602;

  public static final int load_more_load_end_view = 0x7F090603;

  public static final int load_more_load_fail_view = 0x7F090604;

  public static final int load_more_loading_view = 0x7F090605;

  public static final int loading = 0x7F090606;

  public static final int loading_emptyimg = 0x7F090607;

  public static final int loading_errorimg = 0x7F090608;

  public static final int loading_progress = 0x7F090609;

  public static final int loading_text = 0x7F09060A;

  public static final int loading_tips = 0x7F09060B;

  public static final int loading_view = 0x7F09060C;

  public static final int lv_describe = 0x7F09060D;

  public static final int lv_type = 0x7F09060E;

  public static final int magical = 0x7F09060F;

  /**
   * mainBottom (0x610) and mainViewpager (0x611) come before main_navation (0x612) because
   * capitals sort below '_'.
   */
  public static final int mainBottom = 0x7F090610;

  public static final int mainViewpager = 0x7F090611;

  public static final int main_navation = 0x7F090612;

  public static final int mainframe_error_container_id = 0x7F090613;

  public static final int mainframe_error_viewsub_id = 0x7F090614;

  public static final int masked = 0x7F090615;

  public static final int match_constraint = 0x7F090616;

  /**
   * match_parent (0x617) and wrap_content (0x7F09093A) are 803 apart, a gap set only by how many
   * names sort between them.
   */
  public static final int match_parent = 0x7F090617;

  /**
   * The material_ names run from 0x618 to 0x62A, 19 fields. The md_ names that follow also take 19
   * fields, 0x62B to 0x63D.
   */
  public static final int material_clock_display = 0x7F090618;

  public static final int material_clock_face = 0x7F090619;

  public static final int material_clock_hand = 0x7F09061A;

  public static final int material_clock_period_am_button = 0x7F09061B;

  public static final int material_clock_period_pm_button = 0x7F09061C;

  public static final int material_clock_period_toggle = 0x7F09061D;

  public static final int material_hour_text_input = 0x7F09061E;

  public static final int material_hour_tv = 0x7F09061F;

  public static final int material_label = 0x7F090620;

  public static final int material_minute_text_input = 0x7F090621;

  public static final int material_minute_tv = 0x7F090622;

  public static final int material_textinput_timepicker = 0x7F090623;

  public static final int material_timepicker_cancel_button = 0x7F090624;

  public static final int material_timepicker_container = 0x7F090625;

  public static final int material_timepicker_edit_text = 0x7F090626;

  public static final int material_timepicker_mode_button = 0x7F090627;

  public static final int material_timepicker_ok_button = 0x7F090628;

  public static final int material_timepicker_view = 0x7F090629;

  public static final int material_value_index = 0x7F09062A;

  public static final int md_button_layout = 0x7F09062B;

  public static final int md_button_negative = 0x7F09062C;

  public static final int md_button_neutral = 0x7F09062D;

  public static final int md_button_positive = 0x7F09062E;

  public static final int md_checkbox_prompt = 0x7F09062F;

  public static final int md_content_layout = 0x7F090630;

  public static final int md_control = 0x7F090631;

  public static final int md_grid_icon = 0x7F090632;

  public static final int md_grid_title = 0x7F090633;

  public static final int md_icon_title = 0x7F090634;

  public static final int md_recyclerview_content = 0x7F090635;

  public static final int md_root = 0x7F090636;

  public static final int md_root_bottom_sheet = 0x7F090637;

  public static final int md_scrollview_content = 0x7F090638;

  public static final int md_scrollview_frame_content = 0x7F090639;

  public static final int md_text_message = 0x7F09063A;

  public static final int md_text_title = 0x7F09063B;

  public static final int md_title = 0x7F09063C;

  public static final int md_title_layout = 0x7F09063D;

  public static final int menu_crop = 0x7F09063E;

  public static final int menu_loader = 0x7F09063F;

  /**
   * The three menu_tab_ names take 0x640 to 0x642, ordered doc, home, mine by their last word.
   */
  public static final int menu_tab_doc = 0x7F090640;

  public static final int menu_tab_home = 0x7F090641;

  public static final int menu_tab_mine = 0x7F090642;

  public static final int message = 0x7F090643;

  public static final int message_tv = 0x7F090644;

  public static final int middle = 0x7F090645;

  public static final int middle_horizontal_line = 0x7F090646;

  public static final int middle_vertical_line = 0x7F090647;

  public static final int mini = 0x7F090648;

  public static final int minus = 0x7F090649;

  public static final int monospace = 0x7F09064A;

  public static final int month_grid = 0x7F09064B;

  public static final int month_list = 0x7F09064C;

  public static final int month_navigation_bar = 0x7F09064D;

  public static final int month_navigation_fragment_toggle = 0x7F09064E;

  public static final int month_navigation_next = 0x7F09064F;

  public static final int month_navigation_previous = 0x7F090650;

  public static final int month_title = 0x7F090651;

  public static final int motion_base = 0x7F090652;

  /**
   * The mtrl_ names run from 0x653 to 0x668, 22 fields.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7F090653;

  public static final int mtrl_calendar_days_of_week = 0x7F090654;

  public static final int mtrl_calendar_frame = 0x7F090655;

  public static final int mtrl_calendar_main_pane = 0x7F090656;

  public static final int mtrl_calendar_months = 0x7F090657;

  public static final int mtrl_calendar_selection_frame = 0x7F090658;

  public static final int mtrl_calendar_text_input_frame = 0x7F090659;

  public static final int mtrl_calendar_year_selector_frame = 0x7F09065A;

  public static final int mtrl_card_checked_layer_id = 0x7F09065B;

  public static final int mtrl_child_content_container = 0x7F09065C;

  public static final int mtrl_internal_children_alpha_tag = 0x7F09065D;

  public static final int mtrl_motion_snapshot_view = 0x7F09065E;

  public static final int mtrl_picker_fullscreen = 0x7F09065F;

  public static final int mtrl_picker_header = 0x7F090660;

  public static final int mtrl_picker_header_selection_text = 0x7F090661;

  public static final int mtrl_picker_header_title_and_selection = 0x7F090662;

  public static final int mtrl_picker_header_toggle = 0x7F090663;

  public static final int mtrl_picker_text_input_date = 0x7F090664;

  public static final int mtrl_picker_text_input_range_end = 0x7F090665;

  public static final int mtrl_picker_text_input_range_start = 0x7F090666;

  public static final int mtrl_picker_title_text = 0x7F090667;

  public static final int mtrl_view_tag_bottom_padding = 0x7F090668;

  /**
   * mult is a prefix of the next five names, so it comes first. The multi_page names come before
   * multiple and multiply because '_' (0x5F) is below 'p' (0x70).
   */
  public static final int mult = 0x7F090669;

  public static final int multi_page = 0x7F09066A;

  public static final int multi_page_overlap = 0x7F09066B;

  public static final int multi_page_scale = 0x7F09066C;

  public static final int multiple = 0x7F09066D;

  public static final int multiply = 0x7F09066E;

  public static final int native_app_download_button_view = 0x7F09066F;

  public static final int native_image_only_view = 0x7F090670;

  public static final int native_medium_view = 0x7F090671;

  public static final int native_small_view = 0x7F090672;

  public static final int native_three_images = 0x7F090673;

  public static final int native_video_view = 0x7F090674;

  public static final int nav_controller_view_tag = 0x7F090675;

  public static final int nav_host_fragment_container = 0x7F090676;

  public static final int navigation_header_container = 0x7F090677;

  public static final int net_error = 0x7F090678;

  public static final int never = 0x7F090679;

  public static final int neverCompleteToEnd = 0x7F09067A;

  public static final int neverCompleteToStart = 0x7F09067B;

  public static final int nine = 0x7F09067C;

  public static final int noScroll = 0x7F09067D;

  public static final int noState = 0x7F09067E;

  /**
   * none (0x67F), normal (0x680) and north (0x681) are consecutive because 'n' is below 'r'.
   */
  public static final int none = 0x7F09067F;

  public static final int normal = 0x7F090680;

  public static final int north = 0x7F090681;

  public static final int notification_background = 0x7F090682;

  public static final int notification_container = 0x7F090683;

  public static final int notification_layout = 0x7F090684;

  public static final int notification_main_column = 0x7F090685;

  public static final int notification_main_column_container = 0x7F090686;

  public static final int notification_title = 0x7F090687;

  public static final int nowrap = 0x7F090688;

  public static final int nsv_content = 0x7F090689;

  /**
   * off (0x68A) and on (0x68B) are adjacent only because no name sorts between them. Code that
   * gets one by adding 1 to the other depends on that spelling accident.
   */
  public static final int off = 0x7F09068A;

  public static final int on = 0x7F09068B;

  public static final int onAttachStateChangeListener = 0x7F09068C;

  public static final int onDateChanged = 0x7F09068D;

  public static final int onInterceptTouchReturnSwipe = 0x7F09068E;

  public static final int one = 0x7F09068F;

  public static final int original_price = 0x7F090690;

  public static final int outgoing = 0x7F090691;

  public static final int outline = 0x7F090692;

  public static final int oval = 0x7F090693;

  public static final int overshoot = 0x7F090694;

  public static final int packed = 0x7F090695;

  public static final int pag_hand_view = 0x7F090696;

  public static final int pag_player = 0x7F090697;

  public static final int pag_view = 0x7F090698;

  public static final int pagview_1 = 0x7F090699;

  public static final int parallax = 0x7F09069A;

  /**
   * parent (0x69B), then parentPanel and parentRelative (capitals), then parent_matrix (0x69E).
   */
  public static final int parent = 0x7F09069B;

  public static final int parentPanel = 0x7F09069C;

  public static final int parentRelative = 0x7F09069D;

  public static final int parent_matrix = 0x7F09069E;

  public static final int password_toggle = 0x7F09069F;

  public static final int path = 0x7F0906A0;

  public static final int pathRelative = 0x7F0906A1;

  public static final int pb_loading = 0x7F0906A2;

  public static final int peekHeight = 0x7F0906A3;

  public static final int percent = 0x7F0906A4;

  public static final int performance = 0x7F0906A5;

  public static final int permission_list = 0x7F0906A6;

  public static final int personalRecommendFragment = 0x7F0906A7;

  public static final int pin = 0x7F0906A8;

  public static final int place_holder = 0x7F0906A9;

  public static final int plan_time_txt_month = 0x7F0906AA;

  public static final int plus = 0x7F0906AB;

  public static final int point = 0x7F0906AC;

  public static final int position = 0x7F0906AD;

  public static final int postLayout = 0x7F0906AE;

  public static final int poster = 0x7F0906AF;

  public static final int preview = 0x7F0906B0;

  public static final int preview_frame = 0x7F0906B1;

  public static final int price_item = 0x7F0906B2;

  public static final int privacy_policy = 0x7F0906B3;

  public static final int privacy_webview = 0x7F0906B4;

  /**
   * The names progress, progressBar, progressButton, progress_bar, progress_circular and
   * progress_horizontal fill 0x6B5 to 0x6BA. progressBar and progress_bar are separate fields, at
   * 0x6B6 and 0x6B8.
   */
  public static final int progress = 0x7F0906B5;

  public static final int progressBar = 0x7F0906B6;

  public static final int progressButton = 0x7F0906B7;

  public static final int progress_bar = 0x7F0906B8;

  public static final int progress_circular = 0x7F0906B9;

  public static final int progress_horizontal = 0x7F0906BA;

  /**
   * The ps_ names run from 0x6BB to 0x6D2, 24 fields.
   */
  public static final int ps_bottom_nar_bar = 0x7F0906BB;

  public static final int ps_iv_arrow = 0x7F0906BC;

  public static final int ps_iv_delete = 0x7F0906BD;

  public static final int ps_iv_first_cover = 0x7F0906BE;

  public static final int ps_iv_left_back = 0x7F0906BF;

  public static final int ps_recycler = 0x7F0906C0;

  public static final int ps_rv_gallery = 0x7F0906C1;

  public static final int ps_status_bar = 0x7F0906C2;

  public static final int ps_title_bar = 0x7F0906C3;

  public static final int ps_tv_album_name = 0x7F0906C4;

  public static final int ps_tv_cancel = 0x7F0906C5;

  public static final int ps_tv_check = 0x7F0906C6;

  public static final int ps_tv_complete = 0x7F0906C7;

  public static final int ps_tv_current_data_time = 0x7F0906C8;

  public static final int ps_tv_data_empty = 0x7F0906C9;

  public static final int ps_tv_editor = 0x7F0906CA;

  public static final int ps_tv_original = 0x7F0906CB;

  public static final int ps_tv_photo = 0x7F0906CC;

  public static final int ps_tv_preview = 0x7F0906CD;

  public static final int ps_tv_select_num = 0x7F0906CE;

  public static final int ps_tv_select_tag = 0x7F0906CF;

  public static final int ps_tv_selected = 0x7F0906D0;

  public static final int ps_tv_title = 0x7F0906D1;

  public static final int ps_tv_video = 0x7F0906D2;

  /**
   * The four ra_ names take 0x6D3 to 0x6D6 and come before radial (0x6D7) because '_' (0x5F) is
   * below 'd' (0x64).
   */
  public static final int ra_btn_cancel = 0x7F0906D3;

  public static final int ra_btn_ok = 0x7F0906D4;

  public static final int ra_pic = 0x7F0906D5;

  public static final int ra_title = 0x7F0906D6;

  public static final int radial = 0x7F0906D7;

  public static final int radio = 0x7F0906D8;

  public static final int rating_bar = 0x7F0906D9;

  public static final int ratio = 0x7F0906DA;

  public static final int rb_ad_stars = 0x7F0906DB;

  public static final int real_price = 0x7F0906DC;

  public static final int real_price_trip = 0x7F0906DD;

  public static final int recommend = 0x7F0906DE;

  public static final int rect = 0x7F0906DF;

  public static final int rectangle = 0x7F0906E0;

  public static final int rectangles = 0x7F0906E1;

  public static final int recycleView = 0x7F0906E2;

  public static final int recycler_gallery = 0x7F0906E3;

  public static final int recycler_marquee = 0x7F0906E4;

  public static final int recycler_passenger_ticket_info = 0x7F0906E5;

  public static final int recycler_view = 0x7F0906E6;

  public static final int red_label = 0x7F0906E7;

  public static final int red_seeker = 0x7F0906E8;

  public static final int red_value = 0x7F0906E9;

  public static final int registration = 0x7F0906EA;

  public static final int replay_text = 0x7F0906EB;

  public static final int retry_btn = 0x7F0906EC;

  public static final int retry_layout = 0x7F0906ED;

  public static final int reverseSawtooth = 0x7F0906EE;

  public static final int right = 0x7F0906EF;

  public static final int rightToLeft = 0x7F0906F0;

  public static final int right_bottom_view = 0x7F0906F1;

  public static final int right_chevron = 0x7F0906F2;

  public static final int right_icon = 0x7F0906F3;

  public static final int right_side = 0x7F0906F4;

  public static final int right_time = 0x7F0906F5;

  public static final int right_view = 0x7F0906F6;

  public static final int ring = 0x7F0906F7;

  /**
   * rl_content and rl_wx_login_btn come before the rlt_ names because '_' (0x5F) is below 't'
   * (0x74).
   */
  public static final int rl_content = 0x7F0906F8;

  public static final int rl_wx_login_btn = 0x7F0906F9;

  public static final int rlt_feedback = 0x7F0906FA;

  public static final int rlt_more = 0x7F0906FB;

  public static final int rlt_more_line = 0x7F0906FC;

  public static final int rlt_privacy = 0x7F0906FD;

  public static final int rlt_user_agreement = 0x7F0906FE;

  public static final int rlt_version = 0x7F0906FF;

  /**
   * Position 1792 (0x700), decimal 2131298048. rootView follows at 0x701 because root is its
   * prefix.
   */
  public static final int root = 0x7F090700;

  public static final int rootView = 0x7F090701;

  public static final int rotate_alpha_phone = 0x7F090702;

  public static final int rotate_bg = 0x7F090703;

  public static final int rotate_line = 0x7F090704;

  public static final int rotate_phone = 0x7F090705;

  public static final int rotate_scroll_wheel = 0x7F090706;

  /**
   * round comes first, then round_group and round_rect, then rounded at 0x70A, since '_' is below
   * 'e'.
   */
  public static final int round = 0x7F090707;

  public static final int round_group = 0x7F090708;

  public static final int round_rect = 0x7F090709;

  public static final int rounded = 0x7F09070A;

  public static final int row = 0x7F09070B;

  public static final int row_index_key = 0x7F09070C;

  public static final int row_reverse = 0x7F09070D;

  public static final int rtl = 0x7F09070E;

  public static final int rv = 0x7F09070F;

  public static final int rv_hot_city = 0x7F090710;

  public static final int rv_inquiry_info_list = 0x7F090711;

  public static final int rv_letters = 0x7F090712;

  public static final int rv_list = 0x7F090713;

  public static final int rv_price = 0x7F090714;

  public static final int rv_search_history = 0x7F090715;

  public static final int rv_search_result = 0x7F090716;

  public static final int rv_site = 0x7F090717;

  public static final int sans = 0x7F090718;

  public static final int save_non_transition_alpha = 0x7F090719;

  public static final int save_overlay_view = 0x7F09071A;

  public static final int sawtooth = 0x7F09071B;

  public static final int sc_content = 0x7F09071C;

  public static final int scale = 0x7F09071D;

  public static final int scale_scroll_wheel = 0x7F09071E;

  public static final int screen = 0x7F09071F;

  /**
   * The scroll names fill 0x720 to 0x725 in the order scroll, scrollIndicatorDown,
   * scrollIndicatorUp, scrollView, scroll_view, scrollable. The deciding codes are 'I' (0x49),
   * then 'V' (0x56), then '_' (0x5F), then 'a' (0x61). scrollView and scroll_view are distinct
   * fields one apart.
   */
  public static final int scroll = 0x7F090720;

  public static final int scrollIndicatorDown = 0x7F090721;

  public static final int scrollIndicatorUp = 0x7F090722;

  public static final int scrollView = 0x7F090723;

  public static final int scroll_view = 0x7F090724;

  public static final int scrollable = 0x7F090725;

  public static final int search_badge = 0x7F090726;

  public static final int search_bar = 0x7F090727;

  public static final int search_button = 0x7F090728;

  public static final int search_close_btn = 0x7F090729;

  public static final int search_edit_frame = 0x7F09072A;

  public static final int search_go_btn = 0x7F09072B;

  public static final int search_mag_icon = 0x7F09072C;

  public static final int search_plate = 0x7F09072D;

  public static final int search_src_text = 0x7F09072E;

  public static final int search_voice_btn = 0x7F09072F;

  public static final int second_ll = 0x7F090730;

  /**
   * seek_bar (0x731) comes before seekbar (0x732) because '_' (0x5F) is below 'b' (0x62).
   */
  public static final int seek_bar = 0x7F090731;

  public static final int seekbar = 0x7F090732;

  public static final int seekbar_alpha = 0x7F090733;

  public static final int seekbar_size = 0x7F090734;

  public static final int seekbar_value = 0x7F090735;

  public static final int select = 0x7F090736;

  public static final int select_dialog_listview = 0x7F090737;

  public static final int selected = 0x7F090738;

  public static final int selection_type = 0x7F090739;

  public static final int serif = 0x7F09073A;

  public static final int seven = 0x7F09073B;

  public static final int shape_bg = 0x7F09073C;

  public static final int shape_bottom = 0x7F09073D;

  public static final int shape_content = 0x7F09073E;

  public static final int shape_top = 0x7F09073F;

  public static final int shape_tv_ad_button = 0x7F090740;

  public static final int shape_tv_bottom_bg = 0x7F090741;

  public static final int shape_tv_mobile_info = 0x7F090742;

  public static final int shape_tv_sdk_version = 0x7F090743;

  public static final int sharedValueSet = 0x7F090744;

  public static final int sharedValueUnset = 0x7F090745;

  public static final int shortcut = 0x7F090746;

  public static final int showCustom = 0x7F090747;

  public static final int showHome = 0x7F090748;

  public static final int showTitle = 0x7F090749;

  /**
   * This name sorts before the next because 'I' (0x49) is below '_' (0x5F). It opens a run of 69
   * fields sharing the same prefix, 0x74A to 0x78E.
   */
  public static final int sig_adInfo_text = 0x7F09074A;

  public static final int sig_ad_close = 0x7F09074B;

  public static final int sig_ad_container = 0x7F09074C;

  public static final int sig_ad_desc = 0x7F09074D;

  public static final int sig_ad_header = 0x7F09074E;

  public static final int sig_ad_privacy_ad_logo = 0x7F09074F;

  public static final int sig_ad_privacy_ad_text = 0x7F090750;

  public static final int sig_ad_privacy_info = 0x7F090751;

  public static final int sig_ad_privacy_ll = 0x7F090752;

  public static final int sig_ad_privacy_name = 0x7F090753;

  public static final int sig_ad_privacy_permission = 0x7F090754;

  public static final int sig_ad_privacy_version = 0x7F090755;

  public static final int sig_ad_privacy_view = 0x7F090756;

  public static final int sig_ad_rl = 0x7F090757;

  public static final int sig_ad_rl_1 = 0x7F090758;

  public static final int sig_ad_rl_close = 0x7F090759;

  public static final int sig_ad_rl_root = 0x7F09075A;

  public static final int sig_ad_sound = 0x7F09075B;

  public static final int sig_ad_timer = 0x7F09075C;

  public static final int sig_ad_title = 0x7F09075D;

  public static final int sig_app_cta = 0x7F09075E;

  public static final int sig_app_icon = 0x7F09075F;

  public static final int sig_app_info = 0x7F090760;

  public static final int sig_app_info_dev = 0x7F090761;

  public static final int sig_app_info_name = 0x7F090762;

  public static final int sig_app_info_permissions = 0x7F090763;

  public static final int sig_app_info_privacy = 0x7F090764;

  public static final int sig_app_info_product = 0x7F090765;

  public static final int sig_app_info_ver = 0x7F090766;

  public static final int sig_app_info_ver_rl = 0x7F090767;

  public static final int sig_app_name = 0x7F090768;

  public static final int sig_commit_sl = 0x7F090769;

  public static final int sig_cta_button = 0x7F09076A;

  public static final int sig_dislike_ll = 0x7F09076B;

  public static final int sig_dislike_tv = 0x7F09076C;

  public static final int sig_download_notification_button = 0x7F09076D;

  public static final int sig_download_notification_icon = 0x7F09076E;

  public static final int sig_download_notification_progressBar = 0x7F09076F;

  public static final int sig_download_notification_speed = 0x7F090770;

  public static final int sig_download_notification_status = 0x7F090771;

  public static final int sig_download_notification_title = 0x7F090772;

  public static final int sig_endCard_image = 0x7F090773;

  public static final int sig_flow_sl = 0x7F090774;

  public static final int sig_native_video_app_container = 0x7F090775;

  public static final int sig_native_video_back = 0x7F090776;

  public static final int sig_native_video_back_rl = 0x7F090777;

  public static final int sig_native_video_big_replay = 0x7F090778;

  public static final int sig_native_video_blurImageView = 0x7F090779;

  public static final int sig_native_video_bottom_progress = 0x7F09077A;

  public static final int sig_native_video_fullscreen_btn = 0x7F09077B;

  public static final int sig_native_video_fullscreen_rl = 0x7F09077C;

  public static final int sig_native_video_layout_bottom = 0x7F09077D;

  public static final int sig_native_video_layout_top = 0x7F09077E;

  public static final int sig_native_video_replay_btn = 0x7F09077F;

  public static final int sig_native_video_replay_rl = 0x7F090780;

  public static final int sig_native_video_sound_btn = 0x7F090781;

  public static final int sig_native_video_sound_rl = 0x7F090782;

  public static final int sig_native_video_start_btn = 0x7F090783;

  public static final int sig_native_video_start_rl = 0x7F090784;

  public static final int sig_native_video_surface_container = 0x7F090785;

  public static final int sig_native_video_thumb = 0x7F090786;

  public static final int sig_not_close_tv = 0x7F090787;

  public static final int sig_not_show_tv = 0x7F090788;

  public static final int sig_shakeDescView = 0x7F090789;

  public static final int sig_shakeImageView = 0x7F09078A;

  public static final int sig_shakeTitleView = 0x7F09078B;

  public static final int sig_shake_view = 0x7F09078C;

  public static final int sig_splash_template_ad_container = 0x7F09078D;

  public static final int sig_suggest_et = 0x7F09078E;

  public static final int sin = 0x7F09078F;

  public static final int single = 0x7F090790;

  public static final int six = 0x7F090791;

  public static final int six_ll = 0x7F090792;

  public static final int six_view = 0x7F090793;

  public static final int skipCollapsed = 0x7F090794;

  public static final int skip_btn = 0x7F090795;

  public static final int skipped = 0x7F090796;

  /**
   * The capital 'P' (0x50) places this name before the next, whose letter at the same place is a
   * lower-case 'c' (0x63).
   */
  public static final int sl_Permission_desc = 0x7F090797;

  public static final int sl_cotent = 0x7F090798;

  public static final int sl_top_bg = 0x7F090799;

  public static final int slide = 0x7F09079A;

  public static final int sllt_center_layout = 0x7F09079B;

  public static final int smallLabel = 0x7F09079C;

  public static final int smooth = 0x7F09079D;

  public static final int snackbar_action = 0x7F09079E;

  public static final int snackbar_text = 0x7F09079F;

  public static final int snap = 0x7F0907A0;

  public static final int snapMargins = 0x7F0907A1;

  public static final int south = 0x7F0907A2;

  /**
   * space_around, space_between and space_evenly take 0x7A3 to 0x7A5, and spacer follows at 0x7A6
   * because '_' is below 'r'.
   */
  public static final int space_around = 0x7F0907A3;

  public static final int space_between = 0x7F0907A4;

  public static final int space_evenly = 0x7F0907A5;

  public static final int spacer = 0x7F0907A6;

  public static final int special_effects_controller_view_tag = 0x7F0907A7;

  public static final int spinner = 0x7F0907A8;

  public static final int splash_end_card_view = 0x7F0907A9;

  public static final int splash_full_tk_play_card_view = 0x7F0907AA;

  public static final int splash_play_card_view = 0x7F0907AB;

  public static final int splash_tk_play_card_view = 0x7F0907AC;

  public static final int splash_view = 0x7F0907AD;

  public static final int splash_view_two = 0x7F0907AE;

  public static final int spline = 0x7F0907AF;

  public static final int split_action_bar = 0x7F0907B0;

  public static final int spread = 0x7F0907B1;

  public static final int spread_inside = 0x7F0907B2;

  public static final int spring = 0x7F0907B3;

  public static final int square = 0x7F0907B4;

  public static final int src_atop = 0x7F0907B5;

  public static final int src_in = 0x7F0907B6;

  public static final int src_over = 0x7F0907B7;

  public static final int standard = 0x7F0907B8;

  /**
   * The names start, startHorizontal, startToEnd, startVertical and start_layout fill 0x7B9 to
   * 0x7BD, ordered 'H' (0x48), 'T' (0x54), 'V' (0x56), then '_'.
   */
  public static final int start = 0x7F0907B9;

  public static final int startHorizontal = 0x7F0907BA;

  public static final int startToEnd = 0x7F0907BB;

  public static final int startVertical = 0x7F0907BC;

  public static final int start_layout = 0x7F0907BD;

  /**
   * state_aspect_ratio, state_rotate and state_scale (0x7BE to 0x7C0) mirror the three
   * image_view_state_ names at 0x2BA to 0x2BC. The two sets are 1284 apart, a gap that comes only
   * from spelling.
   */
  public static final int state_aspect_ratio = 0x7F0907BE;

  public static final int state_rotate = 0x7F0907BF;

  public static final int state_scale = 0x7F0907C0;

  public static final int staticLayout = 0x7F0907C1;

  public static final int staticPostLayout = 0x7F0907C2;

  public static final int statusbarutil_fake_status_bar_view = 0x7F0907C3;

  public static final int statusbarutil_translucent_view = 0x7F0907C4;

  public static final int stop = 0x7F0907C5;

  public static final int stretch = 0x7F0907C6;

  public static final int stv_export = 0x7F0907C7;

  public static final int stv_open_now = 0x7F0907C8;

  public static final int submenuarrow = 0x7F0907C9;

  public static final int submit_area = 0x7F0907CA;

  public static final int suggestion_submit_layout = 0x7F0907CB;

  public static final int suggestion_txet = 0x7F0907CC;

  public static final int supportScrollUp = 0x7F0907CD;

  public static final int support_container = 0x7F0907CE;

  public static final int surface_container = 0x7F0907CF;

  public static final int sv = 0x7F0907D0;

  public static final int sweep = 0x7F0907D1;

  public static final int swipe_content = 0x7F0907D2;

  public static final int swipe_left = 0x7F0907D3;

  public static final int swipe_right = 0x7F0907D4;

  public static final int switchWidget = 0x7F0907D5;

  public static final int tabMode = 0x7F0907D6;

  public static final int tab_layout = 0x7F0907D7;

  public static final int tab_rv = 0x7F0907D8;

  public static final int table = 0x7F0907D9;

  /**
   * tag (0x7DA) is followed by 13 tag_ fields, 0x7DB to 0x7E7.
   */
  public static final int tag = 0x7F0907DA;

  public static final int tag_accessibility_actions = 0x7F0907DB;

  public static final int tag_accessibility_clickable_spans = 0x7F0907DC;

  public static final int tag_accessibility_heading = 0x7F0907DD;

  public static final int tag_accessibility_pane_title = 0x7F0907DE;

  public static final int tag_on_apply_window_listener = 0x7F0907DF;

  public static final int tag_on_receive_content_listener = 0x7F0907E0;

  public static final int tag_on_receive_content_mime_types = 0x7F0907E1;

  public static final int tag_screen_reader_focusable = 0x7F0907E2;

  public static final int tag_state_description = 0x7F0907E3;

  public static final int tag_transition_group = 0x7F0907E4;

  public static final int tag_unhandled_key_event_manager = 0x7F0907E5;

  public static final int tag_unhandled_key_listeners = 0x7F0907E6;

  public static final int tag_window_insets_animation_callback = 0x7F0907E7;

  public static final int test_checkbox_android_button_tint = 0x7F0907E8;

  public static final int test_checkbox_app_button_tint = 0x7F0907E9;

  public static final int test_radiobutton_android_button_tint = 0x7F0907EA;

  public static final int test_radiobutton_app_button_tint = 0x7F0907EB;

  /**
   * The text names run from 0x7EC in this order: text, then text2 (digit), then the seven names
   * with a capital, then the text_ names, then the textinput_ names from 0x7FC. Lower-case 'i'
   * sorts after '_'.
   */
  public static final int text = 0x7F0907EC;

  public static final int text2 = 0x7F0907ED;

  public static final int textEnd = 0x7F0907EE;

  public static final int textSpacerNoButtons = 0x7F0907EF;

  public static final int textSpacerNoTitle = 0x7F0907F0;

  public static final int textStart = 0x7F0907F1;

  public static final int textTop = 0x7F0907F2;

  public static final int textView = 0x7F0907F3;

  public static final int textWatcher = 0x7F0907F4;

  public static final int text_input_end_icon = 0x7F0907F5;

  public static final int text_input_error_icon = 0x7F0907F6;

  public static final int text_input_start_icon = 0x7F0907F7;

  public static final int text_tip = 0x7F0907F8;

  public static final int text_view_crop = 0x7F0907F9;

  public static final int text_view_rotate = 0x7F0907FA;

  public static final int text_view_scale = 0x7F0907FB;

  public static final int textinput_counter = 0x7F0907FC;

  public static final int textinput_error = 0x7F0907FD;

  public static final int textinput_helper_text = 0x7F0907FE;

  public static final int textinput_placeholder = 0x7F0907FF;

  /**
   * Position 2048 (0x800), decimal 2131298304. It is one above textinput_placeholder at 0x7FF,
   * even though the third hex digit changes.
   */
  public static final int textinput_prefix_text = 0x7F090800;

  public static final int textinput_suffix_text = 0x7F090801;

  /**
   * The six names sharing this prefix hold 0x802 to 0x807.
   */
  public static final int thinking_analytics_tag_view_fragment_name = 0x7F090802;

  public static final int thinking_analytics_tag_view_id = 0x7F090803;

  public static final int thinking_analytics_tag_view_ignored = 0x7F090804;

  public static final int thinking_analytics_tag_view_onclick_timestamp = 0x7F090805;

  public static final int thinking_analytics_tag_view_properties = 0x7F090806;

  public static final int thinking_analytics_tag_view_value = 0x7F090807;

  /**
   * third_ll (0x808) comes before three (0x809) because 'i' (0x69) is below 'r' (0x72).
   */
  public static final int third_ll = 0x7F090808;

  public static final int three = 0x7F090809;

  public static final int time = 0x7F09080A;

  public static final int time_parent = 0x7F09080B;

  public static final int tips_tv = 0x7F09080C;

  /**
   * title (0x80D), then titleDividerNoCustom (0x80E), then the title_ names, under the same
   * capital-before-underscore rule.
   */
  public static final int title = 0x7F09080D;

  public static final int titleDividerNoCustom = 0x7F09080E;

  public static final int title_bar = 0x7F09080F;

  public static final int title_container = 0x7F090810;

  public static final int title_template = 0x7F090811;

  public static final int title_tv = 0x7F090812;

  public static final int today = 0x7F090813;

  public static final int toggle = 0x7F090814;

  public static final int toolbar = 0x7F090815;

  public static final int toolbar_title = 0x7F090816;

  /**
   * Position 2071 (0x817). The four corner names beginning with top that follow it come before
   * top_line (0x81E) because their capitals sort below '_'.
   */
  public static final int top = 0x7F090817;

  public static final int topEndToBottomStart = 0x7F090818;

  public static final int topLeftToBottomRight = 0x7F090819;

  public static final int topPanel = 0x7F09081A;

  public static final int topRightToBottomLeft = 0x7F09081B;

  public static final int topStartToBottomEnd = 0x7F09081C;

  public static final int topToBottom = 0x7F09081D;

  public static final int top_line = 0x7F09081E;

  public static final int topon_native_self_view = 0x7F09081F;

  public static final int topon_native_view = 0x7F090820;

  public static final int total = 0x7F090821;

  public static final int touch_outside = 0x7F090822;

  public static final int transitionToEnd = 0x7F090823;

  public static final int transitionToStart = 0x7F090824;

  public static final int transition_current_scene = 0x7F090825;

  public static final int transition_layout_save = 0x7F090826;

  public static final int transition_position = 0x7F090827;

  public static final int transition_scene_layoutid_cache = 0x7F090828;

  public static final int transition_transform = 0x7F090829;

  public static final int triangle = 0x7F09082A;

  /**
   * The 21 fields sharing this two-letter prefix hold 0x82B to 0x83F.
   */
  public static final int tt_appdownloader_action = 0x7F09082B;

  public static final int tt_appdownloader_desc = 0x7F09082C;

  public static final int tt_appdownloader_download_progress = 0x7F09082D;

  public static final int tt_appdownloader_download_progress_new = 0x7F09082E;

  public static final int tt_appdownloader_download_size = 0x7F09082F;

  public static final int tt_appdownloader_download_status = 0x7F090830;

  public static final int tt_appdownloader_download_success = 0x7F090831;

  public static final int tt_appdownloader_download_success_size = 0x7F090832;

  public static final int tt_appdownloader_download_success_status = 0x7F090833;

  public static final int tt_appdownloader_download_text = 0x7F090834;

  public static final int tt_appdownloader_icon = 0x7F090835;

  public static final int tt_appdownloader_root = 0x7F090836;

  public static final int tt_id_render_tag = 0x7F090837;

  public static final int tt_id_root_web_view = 0x7F090838;

  public static final int tt_mediation_admob_developer_view_root_tag_key = 0x7F090839;

  public static final int tt_mediation_admob_developer_view_tag_key = 0x7F09083A;

  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 0x7F09083B;

  public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7F09083C;

  public static final int tt_mediation_gdt_developer_view_tag_key = 0x7F09083D;

  public static final int tt_mediation_mtg_ad_choice = 0x7F09083E;

  public static final int tt_shake_tag_key = 0x7F09083F;

  /**
   * tvTitle (0x840) comes before every tv_ name because 'T' (0x54) is below '_' (0x5F). tv_title
   * at 0x7F0908D6 is a different field, 150 higher.
   */
  public static final int tvTitle = 0x7F090840;

  /**
   * Starts the tv_ run, 181 fields up to 0x8F5.
   */
  public static final int tv_ad_config = 0x7F090841;

  public static final int tv_ad_copy = 0x7F090842;

  public static final int tv_ad_title = 0x7F090843;

  public static final int tv_add = 0x7F090844;

  public static final int tv_add2 = 0x7F090845;

  public static final int tv_alipay_name = 0x7F090846;

  public static final int tv_app_detail = 0x7F090847;

  public static final int tv_app_developer = 0x7F090848;

  public static final int tv_app_name = 0x7F090849;

  public static final int tv_app_privacy = 0x7F09084A;

  public static final int tv_app_record_number = 0x7F09084B;

  public static final int tv_app_version = 0x7F09084C;

  public static final int tv_apply_permission_trip = 0x7F09084D;

  public static final int tv_arrival_time = 0x7F09084E;

  public static final int tv_arrival_time_title = 0x7F09084F;

  public static final int tv_audio_name = 0x7F090850;

  public static final int tv_barrage_content = 0x7F090851;

  public static final int tv_bg = 0x7F090852;

  public static final int tv_blue = 0x7F090853;

  public static final int tv_bottom_progress_copy = 0x7F090854;

  public static final int tv_brightness = 0x7F090855;

  public static final int tv_btn = 0x7F090856;

  public static final int tv_btn1 = 0x7F090857;

  public static final int tv_btn2 = 0x7F090858;

  public static final int tv_camera = 0x7F090859;

  public static final int tv_cancel = 0x7F09085A;

  public static final int tv_card_name = 0x7F09085B;

  public static final int tv_cheap_tag = 0x7F09085C;

  public static final int tv_check_agree_copy = 0x7F09085D;

  public static final int tv_clean_mode = 0x7F09085E;

  public static final int tv_clear = 0x7F09085F;

  public static final int tv_comment = 0x7F090860;

  public static final int tv_complaint = 0x7F090861;

  public static final int tv_confirm = 0x7F090862;

  public static final int tv_content = 0x7F090863;

  public static final int tv_continue_answer = 0x7F090864;

  public static final int tv_copy = 0x7F090865;

  /**
   * tv_copy (0x865) comes before tv_copy1 to tv_copy7 (0x866 to 0x86C), so suffix n maps to 0x865
   * + n within this group.
   */
  public static final int tv_copy1 = 0x7F090866;

  public static final int tv_copy2 = 0x7F090867;

  public static final int tv_copy3 = 0x7F090868;

  public static final int tv_copy4 = 0x7F090869;

  public static final int tv_copy5 = 0x7F09086A;

  public static final int tv_copy6 = 0x7F09086B;

  public static final int tv_copy7 = 0x7F09086C;

  public static final int tv_cost_time = 0x7F09086D;

  public static final int tv_count_down = 0x7F09086E;

  public static final int tv_crop_ensure = 0x7F09086F;

  public static final int tv_crop_ensure_text = 0x7F090870;

  public static final int tv_current = 0x7F090871;

  public static final int tv_current_time = 0x7F090872;

  public static final int tv_date = 0x7F090873;

  public static final int tv_date_tag = 0x7F090874;

  public static final int tv_default = 0x7F090875;

  public static final int tv_delete = 0x7F090876;

  public static final int tv_departure_time = 0x7F090877;

  public static final int tv_departure_time_title = 0x7F090878;

  public static final int tv_desc = 0x7F090879;

  public static final int tv_doc_date = 0x7F09087A;

  public static final int tv_doc_name = 0x7F09087B;

  public static final int tv_duration = 0x7F09087C;

  public static final int tv_duration_title = 0x7F09087D;

  public static final int tv_empty = 0x7F09087E;

  public static final int tv_empty_desc = 0x7F09087F;

  public static final int tv_end = 0x7F090880;

  public static final int tv_end_station = 0x7F090881;

  public static final int tv_end_station_tag = 0x7F090882;

  public static final int tv_everyday_price = 0x7F090883;

  public static final int tv_exit_app = 0x7F090884;

  public static final int tv_finish = 0x7F090885;

  public static final int tv_give_up = 0x7F090886;

  public static final int tv_green = 0x7F090887;

  public static final int tv_head_bg = 0x7F090888;

  public static final int tv_head_title = 0x7F090889;

  public static final int tv_indicator_date = 0x7F09088A;

  public static final int tv_indicator_week = 0x7F09088B;

  public static final int tv_info = 0x7F09088C;

  public static final int tv_load_more_message = 0x7F09088D;

  public static final int tv_loading = 0x7F09088E;

  public static final int tv_location_city = 0x7F09088F;

  public static final int tv_location_title = 0x7F090890;

  public static final int tv_login_again = 0x7F090891;

  public static final int tv_login_name = 0x7F090892;

  public static final int tv_logoff = 0x7F090893;

  public static final int tv_logout_continue = 0x7F090894;

  public static final int tv_marquee = 0x7F090895;

  public static final int tv_media_tag = 0x7F090896;

  public static final int tv_message = 0x7F090897;

  public static final int tv_mode = 0x7F090898;

  public static final int tv_more = 0x7F090899;

  public static final int tv_my_doc = 0x7F09089A;

  public static final int tv_name = 0x7F09089B;

  public static final int tv_next_step = 0x7F09089C;

  public static final int tv_now = 0x7F09089D;

  public static final int tv_open = 0x7F09089E;

  public static final int tv_passenger_ticket_num = 0x7F09089F;

  public static final int tv_passenger_ticket_type = 0x7F0908A0;

  public static final int tv_percent = 0x7F0908A1;

  public static final int tv_percent_alpha = 0x7F0908A2;

  public static final int tv_permission_description = 0x7F0908A3;

  public static final int tv_permission_title = 0x7F0908A4;

  public static final int tv_privacy_policy = 0x7F0908A5;

  public static final int tv_prompt = 0x7F0908A6;

  public static final int tv_protocol_desc = 0x7F0908A7;

  public static final int tv_rating = 0x7F0908A8;

  public static final int tv_real_price = 0x7F0908A9;

  public static final int tv_record = 0x7F0908AA;

  public static final int tv_red = 0x7F0908AB;

  public static final int tv_reload = 0x7F0908AC;

  public static final int tv_relocation = 0x7F0908AD;

  public static final int tv_rename = 0x7F0908AE;

  public static final int tv_request_permission = 0x7F0908AF;

  public static final int tv_right = 0x7F0908B0;

  public static final int tv_scan_title = 0x7F0908B1;

  public static final int tv_search = 0x7F0908B2;

  public static final int tv_search_end = 0x7F0908B3;

  public static final int tv_search_start = 0x7F0908B4;

  public static final int tv_second_title = 0x7F0908B5;

  public static final int tv_select_date = 0x7F0908B6;

  public static final int tv_service = 0x7F0908B7;

  public static final int tv_share = 0x7F0908B8;

  public static final int tv_share_char = 0x7F0908B9;

  public static final int tv_share_pic = 0x7F0908BA;

  public static final int tv_share_pic_word = 0x7F0908BB;

  public static final int tv_share_txt = 0x7F0908BC;

  public static final int tv_share_wechat = 0x7F0908BD;

  public static final int tv_share_word_no = 0x7F0908BE;

  public static final int tv_share_word_sort = 0x7F0908BF;

  public static final int tv_sort = 0x7F0908C0;

  public static final int tv_start = 0x7F0908C1;

  public static final int tv_start_station = 0x7F0908C2;

  public static final int tv_start_station_tag = 0x7F0908C3;

  public static final int tv_station = 0x7F0908C4;

  public static final int tv_station_title = 0x7F0908C5;

  public static final int tv_subtitle = 0x7F0908C6;

  public static final int tv_subtitle1 = 0x7F0908C7;

  public static final int tv_subtitle2 = 0x7F0908C8;

  public static final int tv_subtitle_alpha = 0x7F0908C9;

  public static final int tv_subtitle_color = 0x7F0908CA;

  public static final int tv_subtitle_size = 0x7F0908CB;

  public static final int tv_symbol = 0x7F0908CC;

  public static final int tv_tab_name = 0x7F0908CD;

  public static final int tv_tab_title = 0x7F0908CE;

  public static final int tv_tag = 0x7F0908CF;

  public static final int tv_text = 0x7F0908D0;

  public static final int tv_ticket_no = 0x7F0908D1;

  public static final int tv_ticket_number = 0x7F0908D2;

  public static final int tv_ticket_prices = 0x7F0908D3;

  public static final int tv_ticket_state = 0x7F0908D4;

  public static final int tv_ticket_type = 0x7F0908D5;

  public static final int tv_title = 0x7F0908D6;

  public static final int tv_total_duration = 0x7F0908D7;

  /**
   * tv_trainNo (0x8D8) and tv_train_no (0x8DA) are separate fields. 'N' (0x4E) sorts before '_',
   * and tv_train_departure_time takes the value between them.
   */
  public static final int tv_trainNo = 0x7F0908D8;

  public static final int tv_train_departure_time = 0x7F0908D9;

  public static final int tv_train_no = 0x7F0908DA;

  public static final int tv_train_seat_number = 0x7F0908DB;

  public static final int tv_train_ticket_price = 0x7F0908DC;

  /**
   * tv_try_1 to tv_try_4 take 0x8DD to 0x8E0.
   */
  public static final int tv_try_1 = 0x7F0908DD;

  public static final int tv_try_2 = 0x7F0908DE;

  public static final int tv_try_3 = 0x7F0908DF;

  public static final int tv_try_4 = 0x7F0908E0;

  public static final int tv_type = 0x7F0908E1;

  public static final int tv_type_desc_1 = 0x7F0908E2;

  public static final int tv_type_desc_2 = 0x7F0908E3;

  public static final int tv_type_title = 0x7F0908E4;

  public static final int tv_uid = 0x7F0908E5;

  public static final int tv_unlock_all = 0x7F0908E6;

  public static final int tv_upgrade = 0x7F0908E7;

  public static final int tv_use_continue = 0x7F0908E8;

  public static final int tv_user_agreement = 0x7F0908E9;

  public static final int tv_user_id = 0x7F0908EA;

  public static final int tv_user_member_time = 0x7F0908EB;

  public static final int tv_version = 0x7F0908EC;

  public static final int tv_version_name = 0x7F0908ED;

  public static final int tv_vip = 0x7F0908EE;

  public static final int tv_vip_type = 0x7F0908EF;

  public static final int tv_volume = 0x7F0908F0;

  public static final int tv_wechat_name = 0x7F0908F1;

  public static final int tv_white = 0x7F0908F2;

  public static final int tv_withdraw_left = 0x7F0908F3;

  public static final int tv_wx_title = 0x7F0908F4;

  public static final int tv_yellow = 0x7F0908F5;

  /**
   * two (0x8F6) is the last number word before zero. It follows tv_yellow (0x8F5) because 'v'
   * (0x76) is below 'w' (0x77).
   */
  public static final int two = 0x7F0908F6;

  /**
   * The four names sharing this prefix hold 0x8F7 to 0x8FA.
   */
  public static final int ucrop = 0x7F0908F7;

  public static final int ucrop_frame = 0x7F0908F8;

  public static final int ucrop_multiple = 0x7F0908F9;

  public static final int ucrop_photobox = 0x7F0908FA;

  public static final int unchecked = 0x7F0908FB;

  public static final int uniform = 0x7F0908FC;

  public static final int unlabeled = 0x7F0908FD;

  public static final int up = 0x7F0908FE;

  public static final int update_info_tv = 0x7F0908FF;

  public static final int update_iv = 0x7F090900;

  public static final int update_pv = 0x7F090901;

  public static final int upper = 0x7F090902;

  public static final int useLogo = 0x7F090903;

  /**
   * The four names sharing this prefix take 0x904 to 0x907, ordered Bottom, Left, Right, Top by
   * their capital letter.
   */
  public static final int utvBottomIconView = 0x7F090904;

  public static final int utvLeftIconView = 0x7F090905;

  public static final int utvRightIconView = 0x7F090906;

  public static final int utvTopIconView = 0x7F090907;

  public static final int version_tv = 0x7F090908;

  /**
   * Position 2313 (0x909). vertical_only follows at 0x90A because the bare name is its prefix.
   */
  public static final int vertical = 0x7F090909;

  public static final int vertical_only = 0x7F09090A;

  public static final int video_cover = 0x7F09090B;

  public static final int video_current_time = 0x7F09090C;

  public static final int video_item = 0x7F09090D;

  public static final int video_line = 0x7F09090E;

  public static final int video_quality_wrapper_area = 0x7F09090F;

  /**
   * viewBottomBg (0x910) comes before view_border (0x911) because 'B' (0x42) is below '_' (0x5F).
   */
  public static final int viewBottomBg = 0x7F090910;

  public static final int view_border = 0x7F090911;

  public static final int view_current_select = 0x7F090912;

  public static final int view_divider = 0x7F090913;

  public static final int view_line_group = 0x7F090914;

  public static final int view_line_h1 = 0x7F090915;

  public static final int view_line_h2 = 0x7F090916;

  public static final int view_line_v1 = 0x7F090917;

  public static final int view_line_v2 = 0x7F090918;

  public static final int view_main = 0x7F090919;

  public static final int view_mask = 0x7F09091A;

  public static final int view_offset_helper = 0x7F09091B;

  public static final int view_overlay = 0x7F09091C;

  public static final int view_stub_action_bar = 0x7F09091D;

  public static final int view_stub_action_bar_landscape = 0x7F09091E;

  public static final int view_transition = 0x7F09091F;

  /**
   * The three view_tree_ names take 0x920 to 0x922, ordered lifecycle, saved, view by their next
   * word.
   */
  public static final int view_tree_lifecycle_owner = 0x7F090920;

  public static final int view_tree_saved_state_registry_owner = 0x7F090921;

  public static final int view_tree_view_model_store_owner = 0x7F090922;

  public static final int vipCardRecyclerView = 0x7F090923;

  public static final int vip_price_type = 0x7F090924;

  /**
   * Position 2341 (0x925). visible_removing_fragment_view_tag follows at 0x926 because visible is
   * its prefix.
   */
  public static final int visible = 0x7F090925;

  public static final int visible_removing_fragment_view_tag = 0x7F090926;

  public static final int volume_image_tip = 0x7F090927;

  public static final int volume_progressbar = 0x7F090928;

  public static final int vp_main = 0x7F090929;

  public static final int wait_tv = 0x7F09092A;

  public static final int watermark = 0x7F09092B;

  public static final int wave_view = 0x7F09092C;

  /**
   * webContent, webFragment and webParent (capitals) take 0x92D to 0x92F. web_parent_layout_id and
   * web_view follow at 0x930 and 0x931.
   */
  public static final int webContent = 0x7F09092D;

  public static final int webFragment = 0x7F09092E;

  public static final int webParent = 0x7F09092F;

  public static final int web_parent_layout_id = 0x7F090930;

  public static final int web_view = 0x7F090931;

  public static final int week_LL = 0x7F090932;

  public static final int welcome_baseview = 0x7F090933;

  public static final int welcome_image = 0x7F090934;

  public static final int west = 0x7F090935;

  public static final int withText = 0x7F090936;

  public static final int withinBounds = 0x7F090937;

  public static final int worm = 0x7F090938;

  /**
   * wrap (0x939), wrap_content (0x93A), wrap_content_constrained (0x93B) and wrap_reverse (0x93C)
   * follow both the prefix rule and 'c' before 'r'.
   */
  public static final int wrap = 0x7F090939;

  public static final int wrap_content = 0x7F09093A;

  public static final int wrap_content_constrained = 0x7F09093B;

  public static final int wrap_reverse = 0x7F09093C;

  public static final int wrapper_controls = 0x7F09093D;

  public static final int wrapper_reset_rotate = 0x7F09093E;

  public static final int wrapper_rotate_by_angle = 0x7F09093F;

  public static final int wrapper_states = 0x7F090940;

  /**
   * x_left and x_right are adjacent at 0x941 and 0x942 because 'l' is below 'r'.
   */
  public static final int x_left = 0x7F090941;

  public static final int x_right = 0x7F090942;

  public static final int year_list = 0x7F090943;

  public static final int year_month_list_divider = 0x7F090944;

  public static final int yyhl_circlebarview_btn_skip = 0x7F090945;

  /**
   * The number words sort by spelling, not by value: eight 0x25A, five 0x278, four 0x286, nine
   * 0x67C, one 0x68F, seven 0x73B, six 0x791, three 0x809, two 0x8F6 and zero 0x946. No digit can
   * be mapped to its field by arithmetic. None of the fields holds the plain value 0, so a
   * caller's 0 never matches any of them.
   */
  public static final int zero = 0x7F090946;

  /**
   * Highest value: position 2375, decimal 2131298631. It is 16185016 below Integer.MAX_VALUE, so
   * no field overflows int or turns negative.
   */
  public static final int zero_corner_chip = 0x7F090947;

  /**
   * Private and empty, so no instance can be created from outside. It has no other effect, because
   * every field is static.
   */
  private R$id() {}
}
