/*
 * Holds color ID constants as static final ints in a final class that cannot be instantiated. Most
 * take their value in the declaration, while fourteen are blank finals that get it in the static
 * block. Only the declaration-initialized ones are compile-time constants, usable in switch case
 * labels and copied into callers' bytecode. Together the 68 values run without gaps from
 * 2131099848 to 2131099915, each used once.
 */
package com.rich.library.calendar;

public final class R$color {
    /**
     * The private constructor is the only one, so no instance can be created and the class is used
     * only through its static fields.
     */
    private R$color() {
    }

    /**
     * Blank final: Java requires exactly one assignment before class initialization ends, and the
     * static block below makes it. Removing that line, or adding a second assignment, fails to
     * compile.
     */
    public static final int day_mode_background_color;
    public static final int day_mode_backgroud_color_cccccc = 2131099848;
    public static final int day_mode_background_buy = 2131099849;

    static {
        // These assignments name fields declared further down, which Java allows because a plain
        // assignment to a simple name is exempt from the forward-reference rule. None of them
        // reads another, so their order does not change the result.
        day_mode_background_color1_ffffff = 2131099851;
        day_mode_background_color = 2131099850;
        day_mode_background_color_dddddd = 2131099856;
        day_mode_color_ffffff = 2131099874;
        day_mode_divide_line_color_e6e6e6 = 2131099877;
        day_mode_text_color = 2131099892;
        day_mode_text_color1_333333 = 2131099893;
        day_mode_text_color2_666666 = 2131099894;
        day_mode_text_color3_999999 = 2131099895;
        day_mode_text_color_1482f0 = 2131099897;
        day_mode_text_color_999999 = 2131099903;
        day_mode_text_color_a6a6a6 = 2131099904;
        day_mode_text_color_dbdbdb = 2131099906;
        day_mode_theme_color_1478f0 = 2131099912;
    }

    public static final int day_mode_background_color1_ffffff;
    /**
     * Has a constant initializer, so the value is fixed at compile time, and a read from another
     * class does not even trigger this class's static block.
     */
    public static final int day_mode_background_color2_f6f6f6 = 2131099852;
    public static final int day_mode_background_color_buy_num = 2131099853;
    public static final int day_mode_background_color_buy_num_border = 2131099854;
    public static final int day_mode_background_color_dark = 2131099855;
    /**
     * Its value, 2131099856, sits between day_mode_background_color_dark (2131099855) and
     * day_mode_background_color_f8f8f8 (2131099857), so the numbering follows name order across
     * both styles of initialization.
     */
    public static final int day_mode_background_color_dddddd;
    public static final int day_mode_background_color_f8f8f8 = 2131099857;
    public static final int day_mode_background_color_ff435e = 2131099858;
    public static final int day_mode_background_color_transparent = 2131099859;
    public static final int day_mode_backround_1a1482f0 = 2131099860;
    public static final int day_mode_bg_dark_color = 2131099861;
    public static final int day_mode_bg_f6f6f6_to_121212 = 2131099862;
    public static final int day_mode_bg_fffff_to_262626 = 2131099863;
    public static final int day_mode_color_3299ff = 2131099864;
    public static final int day_mode_color_b2b8cf = 2131099865;
    public static final int day_mode_color_b8b8b8 = 2131099866;
    public static final int day_mode_color_c2cfd7 = 2131099867;
    public static final int day_mode_color_cccccc = 2131099868;
    public static final int day_mode_color_dee6eb = 2131099869;
    public static final int day_mode_color_e62e2e = 2131099870;
    public static final int day_mode_color_e6e6e6 = 2131099871;
    public static final int day_mode_color_fbfbfb = 2131099872;
    public static final int day_mode_color_ffd700 = 2131099873;
    public static final int day_mode_color_ffffff;
    public static final int day_mode_dialog_bg_color_ffffff = 2131099875;
    public static final int day_mode_divide_block_color_f8f8f8 = 2131099876;
    public static final int day_mode_divide_line_color_e6e6e6;
    public static final int day_mode_divide_line_color_e6e6e6_to_303030 = 2131099878;
    public static final int day_mode_divider_color = 2131099879;
    public static final int day_mode_fall_down_color_2ab168 = 2131099880;
    public static final int day_mode_fall_down_color_2ab168_transparent = 2131099881;
    public static final int day_mode_has_read_808080 = 2131099882;
    public static final int day_mode_news_comment_color = 2131099883;
    public static final int day_mode_press_color_f8f8f8 = 2131099884;
    public static final int day_mode_rise_up_red_color_ff5959 = 2131099885;
    public static final int day_mode_rise_up_red_color_ff5959_transparent = 2131099886;
    public static final int day_mode_scroll_bar_color = 2131099887;
    public static final int day_mode_search_bg_f0f0f0 = 2131099888;
    public static final int day_mode_second_btn_bg_color_f6f6f6 = 2131099889;
    public static final int day_mode_shadow_color_0d000000 = 2131099890;
    public static final int day_mode_tab_color = 2131099891;
    public static final int day_mode_text_color;
    public static final int day_mode_text_color1_333333;
    public static final int day_mode_text_color2_666666;
    public static final int day_mode_text_color3_999999;
    public static final int day_mode_text_color4_999999 = 2131099896;
    public static final int day_mode_text_color_1482f0;
    public static final int day_mode_text_color_22c730 = 2131099898;
    public static final int day_mode_text_color_484848 = 2131099899;
    public static final int day_mode_text_color_666666 = 2131099900;
    public static final int day_mode_text_color_808080 = 2131099901;
    public static final int day_mode_text_color_808080_2 = 2131099902;
    public static final int day_mode_text_color_999999;
    public static final int day_mode_text_color_a6a6a6;
    public static final int day_mode_text_color_ce3b3b = 2131099905;
    public static final int day_mode_text_color_dbdbdb;
    public static final int day_mode_text_color_ff5858 = 2131099907;
    public static final int day_mode_text_color_white = 2131099908;
    public static final int day_mode_text_dark_color = 2131099909;
    public static final int day_mode_text_dark_light_color = 2131099910;
    public static final int day_mode_text_symbol_color = 2131099911;
    public static final int day_mode_theme_color_1478f0;
    public static final int day_mode_time_author = 2131099913;
    public static final int day_mode_toolbar_color = 2131099914;
    /**
     * This is the highest value, 2131099915: the range start, 2131099848, plus 67 reaches it,
     * which matches the 68 entries.
     */
    public static final int day_mode_toolbar_dark_color = 2131099915;
}
