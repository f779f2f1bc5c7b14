package com.facebook.ads;

public final class R {

    public static final class attr {
        public static final int adSize=0x7f030022;
        public static final int adSizes=0x7f030023;
        public static final int adUnitId=0x7f030024;
        public static final int buttonSize=0x7f03004a;
        public static final int colorScheme=0x7f03007b;
        public static final int circleCrop=0x7f03006a;
        public static final int imageAspectRatio=0x7f0300c7;
        public static final int imageAspectRatioAdjust=0x7f0300c8;
        public static final int layoutManager=0x7f0300d5;
        public static final int reverseLayout=0x7f030144;
        public static final int spanCount=0x7f030154;
        public static final int stackFromEnd=0x7f03015a;
        public static final int scopeUris=0x7f030146;
    }

    public static final class id {
        public static final int dark=0x7f080042;
        public static final int auto=0x7f080023;
        public static final int light=0x7f080074;
        public static final int center=0x7f080032;
        public static final int none=0x7f080095;
        public static final int text=0x7f0800df;
        public static final int text2=0x7f0800e0;
        public static final int icon_only=0x7f08006b;
        public static final int standard=0x7f0800d7;
        public static final int wide=0x7f0800fb;
        public static final int button=0x7f08002b;
        public static final int radio=0x7f0800ac;
        public static final int adjust_height=0x7f08001c;
        public static final int adjust_width=0x7f08001d;
        public static final int wrap_content=0x7f0800fe;
        public static final int match_parent=0x7f08007d;

        public static final int normal=0x7f080096;
        public static final int item_touch_helper_previous_elevation=0x7f080071;
    }

    public static final class integer {

        public static final int google_play_services_version=0x7f090007;
    }

    public static final class style {

        public static final int Theme_IAPTheme=0x7f0e012f;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f060081;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f060082;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f060083;
    }

    public static final class string {

        public static final int common_google_play_services_enable_button=0x7f0d0025;
        public static final int common_google_play_services_enable_text=0x7f0d0026;
        public static final int common_google_play_services_enable_title=0x7f0d0027;
        public static final int common_google_play_services_install_button=0x7f0d0028;
        public static final int common_google_play_services_install_text=0x7f0d0029;
        public static final int common_google_play_services_install_title=0x7f0d002a;
        public static final int common_google_play_services_notification_ticker=0x7f0d002c;
        public static final int common_google_play_services_unknown_issue=0x7f0d002d;
        public static final int common_google_play_services_unsupported_text=0x7f0d002e;
        public static final int common_google_play_services_update_button=0x7f0d002f;
        public static final int common_google_play_services_update_text=0x7f0d0030;
        public static final int common_google_play_services_update_title=0x7f0d0031;
        public static final int common_google_play_services_updating_text=0x7f0d0032;
        public static final int common_google_play_services_wear_update_text=0x7f0d0033;
        public static final int common_open_on_phone=0x7f0d0034;
        public static final int common_signin_button_text=0x7f0d0035;
        public static final int common_signin_button_text_long=0x7f0d0036;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone=0x7f070061;
        public static final int common_google_signin_btn_icon_dark=0x7f070062;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f070063;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f070064;
        public static final int common_google_signin_btn_icon_light=0x7f070067;
        public static final int common_google_signin_btn_icon_light_focused=0x7f070068;
        public static final int common_google_signin_btn_icon_light_normal=0x7f070069;
        public static final int common_google_signin_btn_text_dark=0x7f07006b;
        public static final int common_google_signin_btn_text_dark_focused=0x7f07006c;
        public static final int common_google_signin_btn_text_dark_normal=0x7f07006d;
        public static final int common_google_signin_btn_text_light=0x7f070070;
        public static final int common_google_signin_btn_text_light_focused=0x7f070071;
        public static final int common_google_signin_btn_text_light_normal=0x7f070072;
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark=0x7f050029;
        public static final int common_google_signin_btn_text_dark_default=0x7f05002a;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f05002b;
        public static final int common_google_signin_btn_text_dark_focused=0x7f05002c;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f05002d;
        public static final int common_google_signin_btn_text_light=0x7f05002e;
        public static final int common_google_signin_btn_text_light_default=0x7f05002f;
        public static final int common_google_signin_btn_text_light_disabled=0x7f050030;
        public static final int common_google_signin_btn_text_light_focused=0x7f050031;
        public static final int common_google_signin_btn_text_light_pressed=0x7f050032;
    }

    public static final class styleable {

        public static final int[] AdsAttrs = {0x7f030022,0x7f030023,0x7f030024};
        public static final int AdsAttrs_adSize=0x00000000;
        public static final int AdsAttrs_adSizes=0x00000001;
        public static final int AdsAttrs_adUnitId=0x00000002;
        public static final int[] SignInButton = {0x7f03004a,0x7f03007b,0x7f030146};
        public static final int SignInButton_buttonSize=0x00000000;
        public static final int SignInButton_colorScheme=0x00000001;
        public static final int SignInButton_scopeUris=0x00000002;

        public static final int[] LoadingImageView = {0x7f03006a,0x7f0300c7,0x7f0300c8};
        public static final int LoadingImageView_circleCrop=0x00000000;
        public static final int LoadingImageView_imageAspectRatio=0x00000001;
        public static final int LoadingImageView_imageAspectRatioAdjust=0x00000002;

        public static final int[] RecyclerView={
                0x010100c4, 0x010100f1, 0x7f0300a9,0x7f0300aa,
                0x7f0300ab, 0x7f0300ac, 0x7f0300ad,
                0x7f0300d5, 0x7f030144, 0x7f030154,0x7f03015a
        };
        public static final int RecyclerView_android_descendantFocusability=1;
        public static final int RecyclerView_android_orientation=0;
        public static final int RecyclerView_fastScrollEnabled=2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=6;
        public static final int RecyclerView_layoutManager=7;
        public static final int RecyclerView_reverseLayout=8;
        public static final int RecyclerView_spanCount=9;
        public static final int RecyclerView_stackFromEnd=10;
    }
}
