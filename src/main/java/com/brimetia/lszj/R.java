package com.brimetia.lszj;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static final int tds_common_anim_loading = 0x7f010000;

        public static final int tds_common_slide_sheet_land_slide_in = 0x7f010001;

        public static final int tds_common_slide_sheet_land_slide_out = 0x7f010002;

        public static final int tds_common_slide_sheet_port_slide_in = 0x7f010003;

        public static final int tds_common_slide_sheet_port_slide_out = 0x7f010004;

        public static final int ttos_moment_in_bottom = 0x7f010005;

        public static final int ttos_moment_out_bottom = 0x7f010006;
    }

    public static final class color {

        private color() {}

        public static final int tapMomentBlack = 0x7f020000;

        public static final int ttos_moment_black = 0x7f020001;

        public static final int ttos_moment_font = 0x7f020002;

        public static final int ttos_moment_white = 0x7f020003;
    }

    public static final class drawable {

        private drawable() {}

        public static final int bg_loading = 0x7f030000;

        public static final int cancel = 0x7f030001;

        public static final int error_background = 0x7f030002;

        public static final int ic_refresh = 0x7f030003;

        public static final int network_error = 0x7f030004;

        public static final int quick_action_bar_close = 0x7f030005;

        public static final int tds_common_alert_negative_gray_bg = 0x7f030006;

        public static final int tds_common_alert_positive_bg = 0x7f030007;

        public static final int tds_common_authorize_cancel = 0x7f030008;

        public static final int tds_common_bg_gray_radius_8dp = 0x7f030009;

        public static final int tds_common_bg_loading = 0x7f03000a;

        public static final int tds_common_bg_toast = 0x7f03000b;

        public static final int tds_common_bg_white_radius_8dp = 0x7f03000c;

        public static final int tds_common_btn_close = 0x7f03000d;

        public static final int tds_common_ic_avatar_default = 0x7f03000e;

        public static final int tds_common_ic_preloading_avatar = 0x7f03000f;

        public static final int tds_common_ic_refresh = 0x7f030010;

        public static final int tds_common_loading_toast = 0x7f030011;

        public static final int tds_common_permission_alert_bg = 0x7f030012;

        public static final int tds_common_permission_close = 0x7f030013;

        public static final int tds_common_permission_negative_bg = 0x7f030014;

        public static final int tds_common_permission_positive_bg = 0x7f030015;

        public static final int ttos_moment_action_sheet = 0x7f030016;

        public static final int ttos_moment_alert_bg = 0x7f030017;

        public static final int ttos_moment_alert_close = 0x7f030018;

        public static final int ttos_moment_alert_negative_bg = 0x7f030019;

        public static final int ttos_moment_alert_positive_bg = 0x7f03001a;

        public static final int ttos_moment_back = 0x7f03001b;

        public static final int ttos_moment_close = 0x7f03001c;

        public static final int ttos_moment_close_normal = 0x7f03001d;

        public static final int ttos_moment_close_pressed = 0x7f03001e;

        public static final int ttos_moment_download = 0x7f03001f;

        public static final int ttos_moment_indicator_bg = 0x7f030020;

        public static final int ttos_moment_loading = 0x7f030021;

        public static final int ttos_moment_permission_close = 0x7f030022;

        public static final int ttos_moment_permission_top = 0x7f030023;
    }

    public static final class id {

        private id() {}

        public static final int action_bar_back_iv = 0x7f040000;

        public static final int action_bar_close_tv = 0x7f040001;

        public static final int action_bar_comint_tv = 0x7f040002;

        public static final int action_bar_title = 0x7f040003;

        public static final int bt_permission_cancel = 0x7f040004;

        public static final int bt_permission_ok = 0x7f040005;

        public static final int close = 0x7f040006;

        public static final int container = 0x7f040007;

        public static final int fl_toast_loading = 0x7f040008;

        public static final int iv_alert_close = 0x7f040009;

        public static final int iv_permission_close = 0x7f04000a;

        public static final int iv_toast_loading = 0x7f04000b;

        public static final int layout_content = 0x7f04000c;

        public static final int layout_titlebar = 0x7f04000d;

        public static final int ll_container = 0x7f04000e;

        public static final int ll_root = 0x7f04000f;

        public static final int loading = 0x7f040010;

        public static final int moment_container = 0x7f040011;

        public static final int moment_fg_container = 0x7f040012;

        public static final int preLoadingLinearLayout = 0x7f040013;

        public static final int progress = 0x7f040014;

        public static final int refreshAreaLinearLayout = 0x7f040015;

        public static final int refreshMessageTextView = 0x7f040016;

        public static final int rl_permission_top = 0x7f040017;

        public static final int root = 0x7f040018;

        public static final int sdk_fg_container = 0x7f040019;

        public static final int taptap_sdk_container = 0x7f04001a;

        public static final int tds_common_tag_unhandled_key_event_manager = 0x7f04001b;

        public static final int tds_common_tag_unhandled_key_listeners = 0x7f04001c;

        public static final int thinking_analytics_tag_view_fragment_name = 0x7f04001d;

        public static final int thinking_analytics_tag_view_id = 0x7f04001e;

        public static final int thinking_analytics_tag_view_ignored = 0x7f04001f;

        public static final int thinking_analytics_tag_view_onclick_timestamp = 0x7f040020;

        public static final int thinking_analytics_tag_view_properties = 0x7f040021;

        public static final int thinking_analytics_tag_view_value = 0x7f040022;

        public static final int trickView = 0x7f040023;

        public static final int tv_alert_button_container = 0x7f040024;

        public static final int tv_alert_content = 0x7f040025;

        public static final int tv_alert_negative = 0x7f040026;

        public static final int tv_alert_positive = 0x7f040027;

        public static final int tv_alert_title = 0x7f040028;

        public static final int tv_bottom_cancel = 0x7f040029;

        public static final int tv_negative = 0x7f04002a;

        public static final int tv_permission_content = 0x7f04002b;

        public static final int tv_permission_title = 0x7f04002c;

        public static final int tv_positive = 0x7f04002d;

        public static final int tv_toast_message = 0x7f04002e;

        public static final int unitySurfaceView = 0x7f04002f;

        public static final int webView = 0x7f040030;

        public static final int web_container = 0x7f040031;

        public static final int webview = 0x7f040032;
    }

    public static final class layout {

        private layout() {}

        public static final int fragment_login = 0x7f050000;

        public static final int fragment_webview_login = 0x7f050001;

        public static final int quick_actionbar_layout = 0x7f050002;

        public static final int quick_activity_web_view = 0x7f050003;

        public static final int sdk_activity_container = 0x7f050004;

        public static final int tds_common_activity_oauth_entry = 0x7f050005;

        public static final int tds_common_permission_forward_setting = 0x7f050006;

        public static final int tds_common_view_alert = 0x7f050007;

        public static final int tds_common_view_preloading = 0x7f050008;

        public static final int tds_common_view_refresh_area = 0x7f050009;

        public static final int tds_common_view_toast = 0x7f05000a;

        public static final int tds_common_view_toast_message = 0x7f05000b;

        public static final int tds_common_webview_authorize = 0x7f05000c;

        public static final int ttos_moment_activity_container = 0x7f05000d;

        public static final int ttos_moment_dialog_alert = 0x7f05000e;

        public static final int ttos_moment_dialog_bottom_sheet = 0x7f05000f;

        public static final int ttos_moment_fragment_moment = 0x7f050010;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int app_icon = 0x7f060000;

        public static final int app_icon_round = 0x7f060001;

        public static final int ic_launcher_background = 0x7f060002;

        public static final int ic_launcher_foreground = 0x7f060003;
    }

    public static final class string {

        private string() {}

        public static final int FreeformWindowOrientation_landscape = 0x7f070000;

        public static final int FreeformWindowOrientation_portrait = 0x7f070001;

        public static final int FreeformWindowSize_maximize = 0x7f070002;

        public static final int FreeformWindowSize_phone = 0x7f070003;

        public static final int FreeformWindowSize_tablet = 0x7f070004;

        public static final int app_name = 0x7f070005;

        public static final int dialog_cancel = 0x7f070006;

        public static final int dialog_confirm = 0x7f070007;

        public static final int dialog_content = 0x7f070008;

        public static final int dialog_title = 0x7f070009;

        public static final int game_view_content_description = 0x7f07000a;

        public static final int load_fail_hint = 0x7f07000b;

        public static final int permission_intent_confirm = 0x7f07000c;

        public static final int permission_intent_reason = 0x7f07000d;

        public static final int permission_intent_title = 0x7f07000e;

        public static final int permission_tip_confirm = 0x7f07000f;

        public static final int permission_tip_reason = 0x7f070010;

        public static final int permission_tip_title = 0x7f070011;

        public static final int quick_common_cancel = 0x7f070012;

        public static final int quick_common_close = 0x7f070013;

        public static final int save_fail = 0x7f070014;

        public static final int save_image = 0x7f070015;

        public static final int save_success = 0x7f070016;
    }

    public static final class style {

        private style() {}

        public static final int AlertDialogStyle = 0x7f080000;

        public static final int BaseUnityTheme = 0x7f080001;

        public static final int BottomSheetStyle = 0x7f080002;

        public static final int Theme_Tap_Light_NoActionBar = 0x7f080003;

        public static final int UnityThemeSelector = 0x7f080004;

        public static final int UnityThemeSelector_Translucent = 0x7f080005;

        public static final int dialog = 0x7f080006;

        public static final int dialog_fragment_animation = 0x7f080007;

        public static final int tds_common_DialogTheme = 0x7f080008;

        public static final int tds_common_animation_slideSheetDialog_landscape = 0x7f080009;

        public static final int tds_common_animation_slideSheetDialog_portrait = 0x7f08000a;

        public static final int tds_common_permission_dialog = 0x7f08000b;
    }

    public static final class xml {

        private xml() {}

        public static final int security_config = 0x7f090000;
    }
}
