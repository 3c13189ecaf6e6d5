package jp.co.brimetec.googleanalyticstracker;

public final class R {

    private R() {
        // Hidden. To prevent instantiating.
    }

    public static final class attr {

        private attr() {}

        public static final int font = 2130969049;

        public static final int fontStyle = 2130969059;

        public static final int fontWeight = 2130969061;

        public static final int buttonSize = 2130968713;

        public static final int colorScheme = 2130968817;

        public static final int scopeUris = 2130969415;

        public static final int circleCrop = 2130968777;

        public static final int imageAspectRatio = 2130969100;

        public static final int imageAspectRatioAdjust = 2130969101;

        public static final int fontProviderAuthority = 2130969051;

        public static final int fontProviderCerts = 2130969052;

        public static final int fontProviderFetchStrategy = 2130969053;

        public static final int fontProviderFetchTimeout = 2130969054;

        public static final int fontProviderPackage = 2130969055;

        public static final int fontProviderQuery = 2130969056;
    }

    public static final class drawable {

        private drawable() {}

        public static final int notification_bg = 2131231183;

        public static final int notification_bg_low = 2131231184;

        public static final int notification_bg_low_normal = 2131231185;

        public static final int notification_bg_low_pressed = 2131231186;

        public static final int notification_bg_normal = 2131231187;

        public static final int notification_bg_normal_pressed = 2131231188;

        public static final int notification_icon_background = 2131231189;

        public static final int notification_template_icon_bg = 2131231191;

        public static final int notification_template_icon_low_bg = 2131231192;

        public static final int notification_tile_bg = 2131231193;

        public static final int notify_panel_notification_icon_bg = 2131231194;

        public static final int common_google_signin_btn_icon_dark = 2131230890;

        public static final int common_google_signin_btn_icon_dark_focused = 2131230891;

        public static final int common_google_signin_btn_icon_dark_normal = 2131230892;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230893;

        public static final int common_google_signin_btn_icon_disabled = 2131230894;

        public static final int common_google_signin_btn_icon_light = 2131230895;

        public static final int common_google_signin_btn_icon_light_focused = 2131230896;

        public static final int common_google_signin_btn_icon_light_normal = 2131230897;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131230898;

        public static final int common_google_signin_btn_text_dark = 2131230899;

        public static final int common_google_signin_btn_text_dark_focused = 2131230900;

        public static final int common_google_signin_btn_text_dark_normal = 2131230901;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131230902;

        public static final int common_google_signin_btn_text_disabled = 2131230903;

        public static final int common_google_signin_btn_text_light = 2131230904;

        public static final int common_google_signin_btn_text_light_focused = 2131230905;

        public static final int common_google_signin_btn_text_light_normal = 2131230906;

        public static final int common_google_signin_btn_text_light_normal_background = 2131230907;

        public static final int common_full_open_on_phone = 2131230889;

        public static final int googleg_disabled_color_18 = 2131231002;

        public static final int googleg_standard_color_18 = 2131231003;

        public static final int notification_action_background = 2131231182;
    }

    public static final class string {

        private string() {}

        public static final int status_bar_notification_info_overflow = 2131887136;

        public static final int common_google_play_services_unknown_issue = 2131886246;

        public static final int common_google_play_services_notification_channel_name = 2131886244;

        public static final int common_google_play_services_notification_ticker = 2131886245;

        public static final int common_google_play_services_install_text = 2131886242;

        public static final int common_google_play_services_install_title = 2131886243;

        public static final int common_google_play_services_enable_button = 2131886238;

        public static final int common_google_play_services_enable_text = 2131886239;

        public static final int common_google_play_services_enable_title = 2131886240;

        public static final int common_google_play_services_install_button = 2131886241;

        public static final int common_google_play_services_update_button = 2131886248;

        public static final int common_google_play_services_update_text = 2131886249;

        public static final int common_google_play_services_update_title = 2131886250;

        public static final int common_google_play_services_unsupported_text = 2131886247;

        public static final int common_google_play_services_updating_text = 2131886251;

        public static final int common_google_play_services_wear_update_text = 2131886252;

        public static final int common_open_on_phone = 2131886253;

        public static final int common_signin_button_text = 2131886254;

        public static final int common_signin_button_text_long = 2131886255;

        public static final int app_name = 2131886154;
    }

    public static final class layout {

        private layout() {}

        public static final int notification_action = 2131558783;

        public static final int notification_action_tombstone = 2131558784;

        public static final int notification_media_action = 2131558785;

        public static final int notification_media_cancel_action = 2131558786;

        public static final int notification_template_big_media = 2131558787;

        public static final int notification_template_big_media_custom = 2131558788;

        public static final int notification_template_big_media_narrow = 2131558789;

        public static final int notification_template_big_media_narrow_custom = 2131558790;

        public static final int notification_template_custom_big = 2131558791;

        public static final int notification_template_icon_group = 2131558792;

        public static final int notification_template_lines_media = 2131558793;

        public static final int notification_template_media = 2131558794;

        public static final int notification_template_media_custom = 2131558795;

        public static final int notification_template_part_chronometer = 2131558796;

        public static final int notification_template_part_time = 2131558797;
    }

    public static final class bool {

        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class dimen {

        private dimen() {}

        public static final int notification_action_icon_size = 2131165647;

        public static final int notification_action_text_size = 2131165648;

        public static final int notification_big_circle_margin = 2131165649;

        public static final int notification_content_margin_start = 2131165650;

        public static final int notification_large_icon_height = 2131165651;

        public static final int notification_large_icon_width = 2131165652;

        public static final int notification_main_column_padding_top = 2131165653;

        public static final int notification_media_narrow_margin = 2131165654;

        public static final int notification_right_icon_size = 2131165655;

        public static final int notification_right_side_padding_top = 2131165656;

        public static final int notification_small_icon_background_padding = 2131165657;

        public static final int notification_small_icon_size_as_large = 2131165658;

        public static final int notification_subtext_size = 2131165659;

        public static final int notification_top_pad = 2131165660;

        public static final int notification_top_pad_large_text = 2131165661;

        public static final int compat_button_inset_horizontal_material = 2131165297;

        public static final int compat_button_inset_vertical_material = 2131165298;

        public static final int compat_button_padding_horizontal_material = 2131165299;

        public static final int compat_button_padding_vertical_material = 2131165300;

        public static final int compat_control_corner_material = 2131165301;
    }

    public static final class id {

        private id() {}

        public static final int none = 2131362534;

        public static final int dark = 2131362110;

        public static final int light = 2131362386;

        public static final int async = 2131361900;

        public static final int blocking = 2131361927;

        public static final int right_icon = 2131362663;

        public static final int action_container = 2131361858;

        public static final int action_divider = 2131361860;

        public static final int action_image = 2131361861;

        public static final int action_text = 2131361867;

        public static final int actions = 2131361868;

        public static final int media_actions = 2131362436;

        public static final int chronometer = 2131362051;

        public static final int icon = 2131362310;

        public static final int icon_group = 2131362318;

        public static final int info = 2131362352;

        public static final int italic = 2131362358;

        public static final int line1 = 2131362389;

        public static final int line3 = 2131362390;

        public static final int normal = 2131362538;

        public static final int notification_background = 2131362548;

        public static final int notification_main_column = 2131362550;

        public static final int notification_main_column_container = 2131362551;

        public static final int right_side = 2131362664;

        public static final int text = 2131362848;

        public static final int text2 = 2131362849;

        public static final int time = 2131362878;

        public static final int title = 2131362881;

        public static final int adjust_width = 2131361875;

        public static final int adjust_height = 2131361874;

        public static final int auto = 2131361901;

        public static final int icon_only = 2131362319;

        public static final int standard = 2131362789;

        public static final int wide = 2131362977;

        public static final int forever = 2131362259;

        public static final int cancel_action = 2131361993;

        public static final int end_padder = 2131362169;

        public static final int status_bar_latest_event_content = 2131362797;

        public static final int action0 = 2131361847;
    }

    public static final class style {

        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131952072;

        public static final int TextAppearance_Compat_Notification_Info = 2131952073;

        public static final int TextAppearance_Compat_Notification_Info_Media = 2131952074;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131952075;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952076;

        public static final int TextAppearance_Compat_Notification_Media = 2131952077;

        public static final int TextAppearance_Compat_Notification_Time = 2131952078;

        public static final int TextAppearance_Compat_Notification_Time_Media = 2131952079;

        public static final int TextAppearance_Compat_Notification_Title = 2131952080;

        public static final int TextAppearance_Compat_Notification_Title_Media = 2131952081;

        public static final int Widget_Compat_NotificationActionContainer = 2131952316;

        public static final int Widget_Compat_NotificationActionText = 2131952317;
    }

    public static final class styleable {

        private styleable() {}

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969049,
                2130969059, 2130969060, 2130969061, 2130969637};

        public static final int FontFamily_fontProviderSystemFontFamily = 6;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int[] FontFamily = {2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
                2130969057};

        public static final int SignInButton_scopeUris = 2;

        public static final int SignInButton_buttonSize = 0;

        public static final int SignInButton_colorScheme = 1;

        public static final int[] SignInButton = {2130968713, 2130968817, 2130969415};

        public static final int LoadingImageView_circleCrop = 0;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int[] LoadingImageView = {2130968777, 2130969100, 2130969101};
    }

    public static final class color {

        private color() {}

        public static final int notification_material_background_media_default_color = 2131099918;

        public static final int secondary_text_default_material_dark = 2131099935;

        public static final int secondary_text_default_material_light = 2131099936;

        public static final int primary_text_default_material_dark = 2131099927;

        public static final int ripple_material_light = 2131099933;

        public static final int common_google_signin_btn_text_dark = 2131099737;

        public static final int common_google_signin_btn_text_light = 2131099742;

        public static final int common_google_signin_btn_tint = 2131099747;

        public static final int common_google_signin_btn_text_dark_pressed = 2131099741;

        public static final int common_google_signin_btn_text_dark_default = 2131099738;

        public static final int common_google_signin_btn_text_dark_focused = 2131099740;

        public static final int common_google_signin_btn_text_dark_disabled = 2131099739;

        public static final int common_google_signin_btn_text_light_disabled = 2131099744;

        public static final int common_google_signin_btn_text_light_focused = 2131099745;

        public static final int common_google_signin_btn_text_light_pressed = 2131099746;

        public static final int common_google_signin_btn_text_light_default = 2131099743;

        public static final int notification_action_color_filter = 2131099916;

        public static final int notification_icon_bg_color = 2131099917;
    }

    public static final class integer {

        private integer() {}

        public static final int cancel_button_image_alpha = 2131427332;

        public static final int status_bar_notification_info_maxnum = 2131427357;

        public static final int google_play_services_version = 2131427344;
    }
}
