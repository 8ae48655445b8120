package com.ralsarel.d2.cn.base;

public final class R {
    public static final class xml {
        public static final int provider_paths=0x7f080000;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int UnityThemeSelector=0x7f070001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int game_view_content_description=0x7f060001;
        public static final int hello_world=0x7f060002;
        public static final int menu_settings=0x7f060003;
        public static final int spermission_cancel=0x7f060004;
        public static final int spermission_ok=0x7f060005;
        public static final int spermission_tips=0x7f060006;
        public static final int title_activity_splash=0x7f060007;
    }
    public static final class mipmap {
        public static final int app_icon=0x7f050000;
        public static final int app_icon_round=0x7f050001;
        public static final int ic_launcher_background=0x7f050002;
        public static final int ic_launcher_foreground=0x7f050003;
    }
    public static final class menu {
        public static final int activity_splash=0x7f040000;
    }
    public static final class id {
        public static final int menu_settings=0x7f030000;
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int ic_action_search=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int loading=0x7f020004;
        public static final int unity_static_splash=0x7f020005;
    }
    public static final class dimen {
        public static final int padding_large=0x7f010000;
        public static final int padding_medium=0x7f010001;
        public static final int padding_small=0x7f010002;
    }
}
