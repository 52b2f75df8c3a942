package com.brimetia.quick_utilities;

public final class R {

    private R() {}

    public static final class drawable {

        private drawable() {}

        public static final int quick_action_bar_close = 0x7f030005;
    }

    public static final class id {

        private id() {}

        public static final int action_bar_back_iv = 0x7f040000;

        public static final int action_bar_close_tv = 0x7f040001;

        public static final int action_bar_comint_tv = 0x7f040002;

        public static final int action_bar_title = 0x7f040003;

        public static final int layout_content = 0x7f04000c;

        public static final int layout_titlebar = 0x7f04000d;

        public static final int webView = 0x7f040030;
    }

    public static final class layout {

        private layout() {}

        public static final int quick_actionbar_layout = 0x7f050002;

        public static final int quick_activity_web_view = 0x7f050003;
    }

    public static final class string {

        private string() {}

        public static final int quick_common_cancel = 0x7f070012;

        public static final int quick_common_close = 0x7f070013;
    }
}
