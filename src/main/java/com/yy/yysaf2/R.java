package com.yy.yysaf2;

public final class R {

  private R() {}

  public static final class anim {

    private anim() {}

    public static final int slide_down = 0x7f01005d;

    public static final int slide_up = 0x7f010065;
  }

  public static final class attr {

    private attr() {}

    public static final int bar_width = 0x7f04005c;

    public static final int bg_color = 0x7f04006b;

    public static final int progress_color = 0x7f0403cf;

    public static final int start_angle = 0x7f040491;

    public static final int sweep_angle = 0x7f0404ab;

    public static final int yyhl_anim_count = 0x7f04057a;

    public static final int yyhl_anim_style = 0x7f04057b;

    public static final int yyhl_button_text = 0x7f04057c;

    public static final int yyhl_button_text_color = 0x7f04057d;

    public static final int yyhl_button_text_size = 0x7f04057e;

    public static final int yyhl_diffuse_color = 0x7f04057f;

    public static final int yyhl_diffuse_maxWidth = 0x7f040580;

    public static final int yyhl_diffuse_repeat_count = 0x7f040581;

    public static final int yyhl_diffuse_speed = 0x7f040582;

    public static final int yyhl_diffuse_width = 0x7f040583;

    public static final int yyhl_ring_color = 0x7f040584;

    public static final int yyhl_ring_padding = 0x7f040585;

    public static final int yyhl_ring_width = 0x7f040586;
  }

  public static final class color {

    private color() {}

    public static final int black = 0x7f060038;

    public static final int colorAccent = 0x7f060059;

    public static final int color_primary = 0x7f0600c0;

    public static final int color_white = 0x7f0600c2;

    public static final int gray_text_light = 0x7f06013e;

    public static final int transparent = 0x7f060233;
  }

  public static final class drawable {

    private drawable() {}

    public static final int back_normal = 0x7f0800d8;

    public static final int ic_ad_close = 0x7f080178;

    public static final int ic_ad_round_close = 0x7f080179;

    public static final int ic_reward_video_loading = 0x7f0801c3;

    public static final int ic_reward_video_loading2 = 0x7f0801c4;

    public static final int img_ad_native_close_view = 0x7f080216;

    public static final int img_ad_reward_video_play = 0x7f080217;

    public static final int img_start_seleted = 0x7f08021a;

    public static final int img_start_unseleted = 0x7f08021b;

    public static final int img_yyhl_ad_label = 0x7f08021c;

    public static final int progress_bar_bg = 0x7f080399;

    public static final int rounded_top_corners = 0x7f0803da;

    public static final int yyhl_ad_load_error_view = 0x7f0804fc;

    public static final int yyhl_ad_ratingbar_bg = 0x7f0804fd;

    public static final int yyhl_ad_ratingbar_bg1 = 0x7f0804fe;
  }

  public static final class id {

    private id() {}

    public static final int ad_score = 0x7f090055;

    public static final int ad_size = 0x7f090056;

    public static final int ad_version = 0x7f090059;

    public static final int ad_view = 0x7f09005a;

    public static final int developer_main_body = 0x7f09023b;

    public static final int divider = 0x7f090247;

    public static final int flt_ad_container = 0x7f090283;

    public static final int icon = 0x7f0902ad;

    public static final int img_ad_close = 0x7f0902bd;

    public static final int img_ad_head = 0x7f0902be;

    public static final int img_ad_label = 0x7f0902bf;

    public static final int img_ad_logo = 0x7f0902c0;

    public static final int iv_back = 0x7f0902de;

    public static final int iv_close = 0x7f0902eb;

    public static final int pag_hand_view = 0x7f090696;

    public static final int privacy_policy = 0x7f0906b3;

    public static final int progressButton = 0x7f0906b7;

    public static final int rb_ad_stars = 0x7f0906db;

    public static final int recommend = 0x7f0906de;

    public static final int registration = 0x7f0906ea;

    public static final int shape_tv_ad_button = 0x7f090740;

    public static final int shape_tv_bottom_bg = 0x7f090741;

    public static final int text = 0x7f0907ec;

    public static final int tv_ad_copy = 0x7f090842;

    public static final int tv_ad_title = 0x7f090843;

    public static final int tv_title = 0x7f0908d6;

    public static final int wave_view = 0x7f09092c;

    public static final int web_view = 0x7f090931;

    public static final int yyhl_circlebarview_btn_skip = 0x7f090945;
  }

  public static final class layout {

    private layout() {}

    public static final int activity_download = 0x7f0c001e;

    public static final int activity_yyhl_new_web_view = 0x7f0c0031;

    public static final int layout_ad_anim_button = 0x7f0c01c6;

    public static final int layout_ad_root_container = 0x7f0c01c7;

    public static final int layout_insert_ad_all_round_big_button = 0x7f0c01ce;

    public static final int layout_insert_ad_all_round_radius_button = 0x7f0c01cf;

    public static final int layout_insert_ad_half_round_big_button = 0x7f0c01d0;

    public static final int layout_insert_ad_half_round_radius_button = 0x7f0c01d1;

    public static final int layout_native_ad_big_img_big_button = 0x7f0c01d6;

    public static final int layout_native_ad_left_img_right_text = 0x7f0c01d7;

    public static final int layout_native_ad_text_float = 0x7f0c01d8;

    public static final int layout_native_ad_top_img_bottom_text_big_button = 0x7f0c01d9;

    public static final int layout_native_ad_top_img_bottom_text_small_button = 0x7f0c01da;

    public static final int layout_splash_ad_circle_big_button = 0x7f0c01de;

    public static final int layout_splash_ad_circle_radius_button = 0x7f0c01df;
  }

  public static final class style {

    private style() {}

    public static final int BottomDialogAnimation = 0x7f1300ec;

    public static final int MyAppStyle_AppCompat = 0x7f13012d;

    public static final int Theme_YyhlAd = 0x7f13023d;

    public static final int TransparentTheme = 0x7f130271;
  }

  public static final class styleable {

    private styleable() {}

    public static final int[] YyhlAnimButton = { 0x7f04057a, 0x7f04057b, 0x7f04057c, 0x7f04057d, 0x7f04057e, 0x7f040584, 0x7f040585, 0x7f040586 };

    public static final int YyhlAnimButton_yyhl_anim_count = 0x00000000;

    public static final int YyhlAnimButton_yyhl_anim_style = 0x00000001;

    public static final int YyhlAnimButton_yyhl_button_text = 0x00000002;

    public static final int YyhlAnimButton_yyhl_button_text_color = 0x00000003;

    public static final int YyhlAnimButton_yyhl_button_text_size = 0x00000004;

    public static final int YyhlAnimButton_yyhl_ring_color = 0x00000005;

    public static final int YyhlAnimButton_yyhl_ring_padding = 0x00000006;

    public static final int YyhlAnimButton_yyhl_ring_width = 0x00000007;

    public static final int[] YyhlCircleBarView = { 0x7f04005c, 0x7f04006b, 0x7f0403cf, 0x7f040491, 0x7f0404ab };

    public static final int YyhlCircleBarView_bar_width = 0x00000000;

    public static final int YyhlCircleBarView_bg_color = 0x00000001;

    public static final int YyhlCircleBarView_progress_color = 0x00000002;

    public static final int YyhlCircleBarView_start_angle = 0x00000003;

    public static final int YyhlCircleBarView_sweep_angle = 0x00000004;

    public static final int[] YyhlDiffuseView = { 0x7f04057f, 0x7f040580, 0x7f040581, 0x7f040582, 0x7f040583 };

    public static final int YyhlDiffuseView_yyhl_diffuse_color = 0x00000000;

    public static final int YyhlDiffuseView_yyhl_diffuse_maxWidth = 0x00000001;

    public static final int YyhlDiffuseView_yyhl_diffuse_repeat_count = 0x00000002;

    public static final int YyhlDiffuseView_yyhl_diffuse_speed = 0x00000003;

    public static final int YyhlDiffuseView_yyhl_diffuse_width = 0x00000004;
  }

  public static final class xml {

    private xml() {}

    public static final int network_security_config = 0x7f150007;
  }
}
