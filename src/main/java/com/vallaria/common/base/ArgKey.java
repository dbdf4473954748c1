/*
 * Holds shared string constants used as keys for passing arguments and stored settings:
 * notification click extras, pull-alive template selection, info-flow and shortcut-dialog
 * parameters, game-center fields, a billing value and a template id. Every field is an implicit
 * public static final constant of the interface, so callers read them as ArgKey.NAME without
 * implementing it.
 */
package com.vallaria.common.base;

import java.util.Arrays;
import java.util.List;

public interface ArgKey {
    // Notification: Notification点击回传参数
    String NOTIFICATION_POSITION = "notification_position";
    String NOTIFICATION_IS_BUTTON_CLICK = "notification_is_button_click";
    String NOTIFICATION_REPORT_EVENT = "notification_report_event";
    String ONGOING_NOTIFICATION_CLICK_POSITION = "ongoing_notification_click_position";



    /**
     * Key under which one of the VALUE_PULL_ALIVE_TEMPLATE_* strings below is expected to be
     * passed.
     */
    String KEY_PULL_ALIVE_TEMPLATE = "pull_alive_template";
    String VALUE_PULL_ALIVE_TEMPLATE_A = "pull_alive_template_a";
    String VALUE_PULL_ALIVE_TEMPLATE_B = "pull_alive_template_b";
    String VALUE_PULL_ALIVE_TEMPLATE_C = "pull_alive_template_c";
    String VALUE_PULL_ALIVE_TEMPLATE_D = "pull_alive_template_d";
    String VALUE_PULL_ALIVE_TEMPLATE_E = "pull_alive_template_e";
    /**
     * Lists six strings, the template key itself followed by the five template values A to E in
     * that order; Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    List<String> TEMPLATES = Arrays.asList(KEY_PULL_ALIVE_TEMPLATE, VALUE_PULL_ALIVE_TEMPLATE_A, VALUE_PULL_ALIVE_TEMPLATE_B, VALUE_PULL_ALIVE_TEMPLATE_C, VALUE_PULL_ALIVE_TEMPLATE_D, VALUE_PULL_ALIVE_TEMPLATE_E);

    String BAIDU_INFO_FLOW_CLEAN_NAME = "baidu_info_flow_clean_name";
    String BAIDU_INFO_FLOW_FROM = "baidu_info_flow_from";
    String BAIDU_INFO_FLOW_CHANNEL_ID = "baidu_info_flow_channel_id";
    String NATIVE_INFO_FLOW_CATEGORY_ID = "native_info_flow_category_id";
    String NATIVE_INFO_FLOW_FROM = "native_info_flow_from";

    ////快捷方式
    String SHORTCUT_DIALOG_BIG_BUTTON_TEXT = "shortcut_dialog_big_button_text";
    String SHORTCUT_DIALOG_TITLE_TEXT = "shortcut_dialog_title_text";
    String SHORTCUT_DIALOG_COVER = "shortcut_dialog_cover";
    String SHORTCUT_DIALOG_TIPS = "shortcut_dialog_tips";
    String SHORTCUT_DIALOG_PARAMS = "shortcut_dialog_params";
    String SHORTCUT_SP_NAME = "shortcut_config";
    String SHORTCUT_FORCE_OPEN_PERMISSION = "shortcut_force_open_permission";
    String SHORTCUT_FIRST_SHOW_DIALOG_GAME_CENTER = "shortcut_first_show_dialog_game_center";
    String SHORTCUT_FLOATING_TIPS_SHOW_TIMES_GAME_CENTER = "shortcut_floating_tips_show_times_game_center";

    ////GAME CENTER
    String GAME_ID = "game_id";
    String GAME_NAME = "game_name";
    String GAME_LOGO = "game_logo";
    String TAB_COUNT = "tab_count";
    String TAB_TYPE = "tab_type";

    // billing
    String CHARGE_BEAN = "charge_bean";


    String TEMPLATE_ID = "template_id";
}
