package androidx.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130968619;

    public static final int font = 2130968926;

    public static final int fontProviderAuthority = 2130968928;

    public static final int fontProviderCerts = 2130968929;

    public static final int fontProviderFetchStrategy = 2130968930;

    public static final int fontProviderFetchTimeout = 2130968931;

    public static final int fontProviderPackage = 2130968932;

    public static final int fontProviderQuery = 2130968933;

    public static final int fontStyle = 2130968934;

    public static final int fontVariationSettings = 2130968935;

    public static final int fontWeight = 2130968936;

    public static final int ttcIndex = 2130969290;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099873;

    public static final int notification_icon_bg_color = 2131099874;

    public static final int ripple_material_light = 2131099896;

    public static final int secondary_text_default_material_light = 2131099898;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165318;

    public static final int compat_button_inset_vertical_material = 2131165319;

    public static final int compat_button_padding_horizontal_material = 2131165320;

    public static final int compat_button_padding_vertical_material = 2131165321;

    public static final int compat_control_corner_material = 2131165322;

    public static final int compat_notification_large_icon_max_height = 2131165323;

    public static final int compat_notification_large_icon_max_width = 2131165324;

    public static final int notification_action_icon_size = 2131165561;

    public static final int notification_action_text_size = 2131165562;

    public static final int notification_big_circle_margin = 2131165563;

    public static final int notification_content_margin_start = 2131165564;

    public static final int notification_large_icon_height = 2131165565;

    public static final int notification_large_icon_width = 2131165566;

    public static final int notification_main_column_padding_top = 2131165567;

    public static final int notification_media_narrow_margin = 2131165568;

    public static final int notification_right_icon_size = 2131165569;

    public static final int notification_right_side_padding_top = 2131165570;

    public static final int notification_small_icon_background_padding = 2131165571;

    public static final int notification_small_icon_size_as_large = 2131165572;

    public static final int notification_subtext_size = 2131165573;

    public static final int notification_top_pad = 2131165574;

    public static final int notification_top_pad_large_text = 2131165575;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231355;

    public static final int notification_bg = 2131231356;

    public static final int notification_bg_low = 2131231357;

    public static final int notification_bg_low_normal = 2131231358;

    public static final int notification_bg_low_pressed = 2131231359;

    public static final int notification_bg_normal = 2131231360;

    public static final int notification_bg_normal_pressed = 2131231361;

    public static final int notification_icon_background = 2131231362;

    public static final int notification_template_icon_bg = 2131231363;

    public static final int notification_template_icon_low_bg = 2131231364;

    public static final int notification_tile_bg = 2131231365;

    public static final int notify_panel_notification_icon_bg = 2131231366;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 2131361811;

    public static final int action_divider = 2131361813;

    public static final int action_image = 2131361814;

    public static final int action_text = 2131361820;

    public static final int actions = 2131361821;

    public static final int async = 2131361836;

    public static final int blocking = 2131361848;

    public static final int chronometer = 2131361930;

    public static final int forever = 2131362095;

    public static final int icon = 2131362115;

    public static final int icon_group = 2131362116;

    public static final int info = 2131362245;

    public static final int italic = 2131362252;

    public static final int line1 = 2131362280;

    public static final int line3 = 2131362281;

    public static final int normal = 2131362424;

    public static final int notification_background = 2131362425;

    public static final int notification_main_column = 2131362427;

    public static final int notification_main_column_container = 2131362428;

    public static final int right_icon = 2131362560;

    public static final int right_side = 2131362561;

    public static final int tag_transition_group = 2131362719;

    public static final int tag_unhandled_key_event_manager = 2131362720;

    public static final int tag_unhandled_key_listeners = 2131362721;

    public static final int text = 2131362723;

    public static final int text2 = 2131362725;

    public static final int time = 2131362737;

    public static final int title = 2131362740;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427343;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131558640;

    public static final int notification_action_tombstone = 2131558641;

    public static final int notification_template_custom_big = 2131558648;

    public static final int notification_template_icon_group = 2131558649;

    public static final int notification_template_part_chronometer = 2131558653;

    public static final int notification_template_part_time = 2131558654;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131821796;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131886409;

    public static final int TextAppearance_Compat_Notification_Info = 2131886410;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886412;

    public static final int TextAppearance_Compat_Notification_Time = 2131886415;

    public static final int TextAppearance_Compat_Notification_Title = 2131886417;

    public static final int Widget_Compat_NotificationActionContainer = 2131886587;

    public static final int Widget_Compat_NotificationActionText = 2131886588;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ColorStateListItem = { 16843173, 16843551, 2130968619 };

    public static final int ColorStateListItem_alpha = 2;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int[] FontFamily = { 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933 };

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968926, 2130968934, 2130968935, 2130968936, 2130969290 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int[] GradientColorItem = { 16843173, 16844052 };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    private styleable() {}
  }
}
