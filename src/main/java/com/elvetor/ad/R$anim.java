/*
 * Holds integer handles for the app's animation resources, with one public constant per entry, so
 * code can refer to an animation by a name such as slide_up instead of a raw number. Every value
 * here has the form 0x7f01EEEE. The top byte 0x7f is the application package, the next byte 0x01
 * is the type shared by all entries in this class, and the low 16 bits are the entry index. The
 * values must match the compiled resource table, or a lookup will load the wrong animation or fail
 * with a not-found error.
 */
package com.elvetor.ad;

/**
 * Declared final and given only a private constructor, so the class acts purely as a namespace of
 * constants.
 */
public final class R$anim {
  /**
   * Each field is a static final int with a constant initializer, so Java inlines the number into
   * any class that reads it. Changing a value here without recompiling those classes leaves them
   * using the old number.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  /**
   * Decoding 0x7f01000a gives package byte 0x7f, type byte 0x01 and entry 0x000a, which is index
   * 10 in the anim table.
   */
  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Values rise in declaration order but jump here from 0x7f01000b to 0x7f01000e. Callers use the
   * names, so the step between neighbours carries no meaning for them.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;

  public static final int bullet_bottom_dialog_enter = 0x7f01001a;

  public static final int bullet_bottom_dialog_exit = 0x7f01001b;

  public static final int cj_pay_activity_add_in_animation = 0x7f01001c;

  public static final int cj_pay_activity_fade_in_animation = 0x7f01001d;

  public static final int cj_pay_activity_fade_out_animation = 0x7f01001e;

  public static final int cj_pay_activity_remove_out_animation = 0x7f01001f;

  /**
   * Although this entry is named as an interpolator, it carries the same 0x01 type byte, so it is
   * resolved from the same table as the animations around it.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010020;

  public static final int cj_pay_fragment_down_out_animation = 0x7f010021;

  public static final int cj_pay_fragment_up_in_animation = 0x7f010022;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010023;

  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010024;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010025;

  public static final int cj_pay_slide_right_in = 0x7f010026;

  public static final int design_bottom_sheet_slide_in = 0x7f010028;

  public static final int design_bottom_sheet_slide_out = 0x7f010029;

  public static final int design_snackbar_in = 0x7f01002a;

  public static final int design_snackbar_out = 0x7f01002b;

  public static final int ec_alpha_in = 0x7f01002c;

  public static final int ec_alpha_out = 0x7f01002d;

  public static final int ec_base_enter = 0x7f01002e;

  public static final int ec_base_exit = 0x7f01002f;

  public static final int ec_bottom_in = 0x7f010030;

  public static final int ec_bottom_out = 0x7f010031;

  public static final int ec_commerce_activity_in = 0x7f010032;

  public static final int ec_commerce_activity_out = 0x7f010033;

  public static final int ec_commerce_pre_out = 0x7f010034;

  public static final int ec_pop_bottom_in = 0x7f010035;

  public static final int ec_pop_bottom_out = 0x7f010036;

  public static final int ec_pop_slide_in = 0x7f010037;

  public static final int ec_pop_slide_out = 0x7f010038;

  public static final int ec_slide_in = 0x7f010039;

  public static final int ec_slide_out = 0x7f01003a;

  public static final int ec_zoom_in = 0x7f01003b;

  public static final int ec_zoom_out = 0x7f01003c;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01003d;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f01003e;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01003f;

  public static final int mtrl_card_lowers_interpolator = 0x7f010040;

  public static final int shopping_popup_fade_in = 0x7f010059;

  public static final int shopping_popup_fade_out = 0x7f01005a;

  public static final int sig_dialog_slide_in_bottom = 0x7f01005b;

  public static final int sig_dialog_slide_out_bottom = 0x7f01005c;

  public static final int slide_down = 0x7f01005d;

  public static final int slide_in_left = 0x7f01005f;

  public static final int slide_in_right = 0x7f010060;

  public static final int slide_out_left = 0x7f010062;

  public static final int slide_out_right = 0x7f010063;

  public static final int slide_right_in = 0x7f010064;

  public static final int slide_up = 0x7f010065;

  public static final int tt_text_animation_x_in = 0x7f010066;

  public static final int tt_text_animation_y_in = 0x7f010067;

  public static final int tt_text_animation_y_out = 0x7f010068;

  /**
   * Private and empty so no instance can be created, since every member is static.
   */
  private R$anim() {
  }
}
