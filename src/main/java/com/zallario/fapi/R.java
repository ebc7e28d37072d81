package com.zallario.fapi;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int fade_in = 0x7f0a001d;
        public static int fade_out = 0x7f0a001e;
        public static int item_animation_fall_down = 0x7f0a0020;
        public static int layout_animation_fall_down = 0x7f0a0021;
        public static int match_status = 0x7f0a0022;
        public static int slide_down1 = 0x7f0a002c;
        public static int slide_down2 = 0x7f0a002d;
    }

    public static final class attr {
        private attr() {}

        public static int arrowColor = 0x7f030039;
        public static int arrowPressedColor = 0x7f03003b;
        public static int backgroundColor = 0x7f030046;
        public static int backgroundTopColor = 0x7f030050;
        public static int backgroundViewColor = 0x7f030051;
        public static int dividersColor = 0x7f03012d;
        public static int greenColor = 0x7f03019c;
        public static int min_tabs_count = 0x7f030282;
        public static int navigationIconTintColor = 0x7f030297;
        public static int redColor = 0x7f0302ee;
        public static int scoreBackgroundLiveColor = 0x7f0302fa;
        public static int shirtTextColor = 0x7f03030e;
        public static int shirt_number = 0x7f03030f;
        public static int textCommandsColor = 0x7f03038b;
        public static int textMainColor = 0x7f030390;
        public static int textSecondColor = 0x7f030391;
        public static int transparentColor = 0x7f0303ca;
        public static int whiteColor = 0x7f0303dd;
    }

    public static final class bool {
        private bool() {}

        public static int isTablet = 0x7f040007;
        public static int module_season = 0x7f040008;
        public static int tableAsScreen = 0x7f04000a;
        public static int topScorersShowCommandLogo = 0x7f04000b;
        public static int useHardwareAcceleration = 0x7f04000c;
    }

    public static final class color {
        private color() {}

        public static int arrow = 0x7f05001d;
        public static int arrowPressed = 0x7f05001e;
        public static int bets_bg = 0x7f050023;
        public static int bg_color = 0x7f050024;
        public static int bg_top_color = 0x7f050025;
        public static int black = 0x7f050026;
        public static int bottom_nav_color = 0x7f050027;
        public static int bottom_nav_menu_text = 0x7f050028;
        public static int bottom_nav_menu_text_checked = 0x7f050029;
        public static int dividers = 0x7f050070;
        public static int dm_bg_color = 0x7f050071;
        public static int dm_bg_top_color = 0x7f050072;
        public static int dm_bottom_nav_menu_text = 0x7f050073;
        public static int dm_bottom_nav_menu_text_checked = 0x7f050074;
        public static int dm_dividers = 0x7f050075;
        public static int dm_league_color = 0x7f050076;
        public static int dm_text_commands = 0x7f050077;
        public static int dm_text_main = 0x7f050078;
        public static int dm_text_second = 0x7f050079;
        public static int dm_view_bg = 0x7f05007a;
        public static int green = 0x7f05007f;
        public static int grey = 0x7f050080;
        public static int grey2 = 0x7f050081;
        public static int ic_adaptive_background = 0x7f050084;
        public static int info_tab_text_color = 0x7f050085;
        public static int league_color = 0x7f050086;
        public static int liveBackground = 0x7f050087;
        public static int red = 0x7f0500f0;
        public static int textGrey = 0x7f0500ff;
        public static int text_commands = 0x7f050100;
        public static int text_main = 0x7f050101;
        public static int text_second = 0x7f050102;
        public static int title_bg = 0x7f050103;
        public static int title_grey = 0x7f050104;
        public static int view_bg = 0x7f050107;
        public static int white = 0x7f050108;
    }

    public static final class dimen {
        private dimen() {}

        public static int bets_width = 0x7f060050;
        public static int md_keylines = 0x7f0600d2;
        public static int nav_header_vertical_spacing = 0x7f060192;
        public static int navheader_height = 0x7f060193;
        public static int size1 = 0x7f0601a9;
        public static int size10 = 0x7f0601aa;
        public static int size12 = 0x7f0601ab;
        public static int size14 = 0x7f0601ac;
        public static int size15 = 0x7f0601ad;
        public static int size2 = 0x7f0601ae;
        public static int size20 = 0x7f0601af;
        public static int size25 = 0x7f0601b0;
        public static int size3 = 0x7f0601b1;
        public static int size30 = 0x7f0601b2;
        public static int size32 = 0x7f0601b3;
        public static int size36 = 0x7f0601b4;
        public static int size4 = 0x7f0601b5;
        public static int size40 = 0x7f0601b6;
        public static int size48 = 0x7f0601b7;
        public static int size5 = 0x7f0601b8;
        public static int size64 = 0x7f0601b9;
        public static int size7 = 0x7f0601ba;
        public static int size72 = 0x7f0601bb;
        public static int size8 = 0x7f0601bc;
        public static int size90 = 0x7f0601bd;
        public static int txt10 = 0x7f0601c7;
        public static int txt12 = 0x7f0601c8;
        public static int txt13 = 0x7f0601c9;
        public static int txt14 = 0x7f0601ca;
        public static int txt16 = 0x7f0601cb;
        public static int txt18 = 0x7f0601cc;
        public static int txt20 = 0x7f0601cd;
        public static int txt22 = 0x7f0601ce;
        public static int txt24 = 0x7f0601cf;
        public static int txt9 = 0x7f0601d0;
    }

    public static final class drawable {
        private drawable() {}

        public static int ball = 0x7f070061;
        public static int empty = 0x7f070083;
        public static int empty_shirt = 0x7f070084;
        public static int event_card_both = 0x7f070085;
        public static int event_card_red = 0x7f070086;
        public static int event_card_yellow = 0x7f070087;
        public static int event_goal = 0x7f070088;
        public static int event_goal_dm = 0x7f070089;
        public static int event_missedpenalty = 0x7f07008a;
        public static int event_subst_in = 0x7f07008b;
        public static int event_subst_out = 0x7f07008c;
        public static int ic_adaptive_foreground = 0x7f07008f;
        public static int ic_alarm = 0x7f070090;
        public static int ic_alarm_off = 0x7f070091;
        public static int ic_alarm_on = 0x7f070092;
        public static int ic_back = 0x7f070094;
        public static int ic_checkmark = 0x7f070095;
        public static int ic_download = 0x7f070097;
        public static int ic_facebook_app_logo = 0x7f070098;
        public static int ic_launcher_background = 0x7f07009a;
        public static int ic_lock = 0x7f07009b;
        public static int ic_menu_white_24dp = 0x7f07009c;
        public static int ic_no_ads = 0x7f0700a1;
        public static int ic_notification = 0x7f0700a2;
        public static int ic_push_ball = 0x7f0700a3;
        public static int ic_settings = 0x7f0700a4;
        public static int ic_share = 0x7f0700a5;
        public static int ic_soccer_field_transparent = 0x7f0700a6;
        public static int ic_star = 0x7f0700a7;
        public static int ic_table = 0x7f0700a8;
        public static int ic_top = 0x7f0700a9;
        public static int ic_volume_up = 0x7f0700aa;
        public static int ic_whistle = 0x7f0700ab;
        public static int l_arrow = 0x7f0700ac;
        public static int l_arrow_p = 0x7f0700ad;
        public static int launch = 0x7f0700ae;
        public static int launch_screen = 0x7f0700af;
        public static int left_arrow = 0x7f0700b0;
        public static int push_ball = 0x7f0700e0;
        public static int r_arrow = 0x7f0700e1;
        public static int r_arrow_p = 0x7f0700e2;
        public static int right_arrow = 0x7f0700e3;
        public static int table = 0x7f0700e4;
        public static int var = 0x7f0700e8;
    }

    public static final class id {
        private id() {}

        public static int a_progress = 0x7f08000e;
        public static int a_val = 0x7f08000f;
        public static int action_share = 0x7f080042;
        public static int adLocker = 0x7f080046;
        public static int adView = 0x7f080047;
        public static int ads_group = 0x7f08004b;
        public static int appTitle = 0x7f080052;
        public static int appbar = 0x7f080053;
        public static int awayFlag = 0x7f08005a;
        public static int away_field = 0x7f08005b;
        public static int back = 0x7f08005c;
        public static int bet_1 = 0x7f080061;
        public static int bet_2 = 0x7f080062;
        public static int bet_3 = 0x7f080063;
        public static int bet_layout1 = 0x7f080064;
        public static int bet_layout2 = 0x7f080065;
        public static int bet_layout3 = 0x7f080066;
        public static int bets = 0x7f080067;
        public static int bets_layout = 0x7f080068;
        public static int bottom_menu_matches = 0x7f08006b;
        public static int bottom_menu_tables = 0x7f08006c;
        public static int bottom_menu_top_scorers = 0x7f08006d;
        public static int bottom_navigation = 0x7f08006e;
        public static int center = 0x7f080077;
        public static int checkmark1 = 0x7f08007e;
        public static int checkmark2 = 0x7f08007f;
        public static int checkmark3 = 0x7f080080;
        public static int command = 0x7f08008d;
        public static int commandLogo = 0x7f08008e;
        public static int container = 0x7f080090;
        public static int current_season = 0x7f080097;
        public static int data_list = 0x7f08009d;
        public static int day = 0x7f08009f;
        public static int dayName = 0x7f0800a0;
        public static int description = 0x7f0800a6;
        public static int description2 = 0x7f0800a7;
        public static int diff = 0x7f0800ae;
        public static int drawer = 0x7f0800bb;
        public static int draws = 0x7f0800bc;
        public static int emptyFragment = 0x7f0800c3;
        public static int eventImage = 0x7f0800c8;
        public static int eventImage2 = 0x7f0800c9;
        public static int field_layout = 0x7f0800ce;
        public static int flag = 0x7f0800d5;
        public static int footballer_name = 0x7f0800d8;
        public static int footballer_name2 = 0x7f0800d9;
        public static int fragmentContainer = 0x7f0800db;
        public static int fragmentContainerRight = 0x7f0800dc;
        public static int gamble_text = 0x7f0800de;
        public static int goals = 0x7f0800e2;
        public static int h_progress = 0x7f0800e9;
        public static int h_val = 0x7f0800ea;
        public static int hiddenFragment = 0x7f0800ec;
        public static int homeFlag = 0x7f0800f0;
        public static int home_field = 0x7f0800f1;
        public static int icon_group = 0x7f0800f5;
        public static int imageView = 0x7f0800fb;
        public static int info = 0x7f0800fc;
        public static int info_pager = 0x7f0800fd;
        public static int info_tabs = 0x7f0800fe;
        public static int left_arrow = 0x7f08010b;
        public static int lineupLayout = 0x7f080110;
        public static int lineups_data = 0x7f080111;
        public static int loader = 0x7f080115;
        public static int localCommand = 0x7f080116;
        public static int localLogo = 0x7f080117;
        public static int localScore = 0x7f080118;
        public static int losts = 0x7f080119;
        public static int main_content = 0x7f08011a;
        public static int main_root = 0x7f08011b;
        public static int match = 0x7f08011d;
        public static int match2 = 0x7f08011e;
        public static int matchLayout = 0x7f08011f;
        public static int matches = 0x7f080120;
        public static int minute = 0x7f080147;
        public static int minute2 = 0x7f080148;
        public static int name = 0x7f080168;
        public static int nav_graph = 0x7f08016a;
        public static int nav_header_view = 0x7f08016b;
        public static int nav_view = 0x7f08016c;
        public static int no_ads = 0x7f080170;
        public static int openMatchFragment = 0x7f08017d;
        public static int placeholder = 0x7f08018c;
        public static int points = 0x7f08018d;
        public static int position = 0x7f08018e;
        public static int privacy = 0x7f080190;
        public static int progressBar = 0x7f080191;
        public static int pros1 = 0x7f080194;
        public static int pros2 = 0x7f080195;
        public static int pros3 = 0x7f080196;
        public static int pushAlarm = 0x7f080197;
        public static int rate_app = 0x7f080199;
        public static int right_arrow = 0x7f0801a0;
        public static int roundedMatchesFragment = 0x7f0801a4;
        public static int scoreSeparator = 0x7f0801aa;
        public static int seasons = 0x7f0801bb;
        public static int second_group = 0x7f0801bc;
        public static int settings = 0x7f0801c2;
        public static int settingsFragment = 0x7f0801c3;
        public static int settings_group = 0x7f0801c4;
        public static int shirt = 0x7f0801c5;
        public static int shirt_number = 0x7f0801c6;
        public static int singleMatchesFragment = 0x7f0801cc;
        public static int singleTableFragment = 0x7f0801cd;
        public static int statusText = 0x7f0801e7;
        public static int subscribe = 0x7f0801ec;
        public static int tab_name = 0x7f0801ef;
        public static int tabs = 0x7f0801f0;
        public static int time = 0x7f080213;
        public static int title = 0x7f080214;
        public static int titleView = 0x7f080216;
        public static int todayMatchesFragment = 0x7f080218;
        public static int toolbar = 0x7f08021a;
        public static int topScorersFragment = 0x7f08021d;
        public static int venue = 0x7f08022d;
        public static int visitorCommand = 0x7f080235;
        public static int visitorLogo = 0x7f080236;
        public static int visitorScore = 0x7f080237;
        public static int wins = 0x7f080239;
    }

    public static final class integer {
        private integer() {}

        public static int api_version = 0x7f090002;
        public static int app_id = 0x7f090004;
        public static int min_tabs_count = 0x7f09000c;
    }

    public static final class layout {
        private layout() {}

        public static int base_activity = 0x7f0b001d;
        public static int content_fragment = 0x7f0b0020;
        public static int data_list = 0x7f0b0022;
        public static int empty = 0x7f0b0032;
        public static int item_day = 0x7f0b0034;
        public static int item_event = 0x7f0b0035;
        public static int item_field = 0x7f0b0036;
        public static int item_lineup = 0x7f0b0037;
        public static int item_match = 0x7f0b0038;
        public static int item_mini_title = 0x7f0b0039;
        public static int item_stat = 0x7f0b003a;
        public static int item_table_header = 0x7f0b003b;
        public static int item_table_name = 0x7f0b003c;
        public static int item_table_row = 0x7f0b003d;
        public static int item_title_1 = 0x7f0b003e;
        public static int item_top_scorer_row = 0x7f0b003f;
        public static int layout_bets = 0x7f0b0040;
        public static int layout_lineups = 0x7f0b0041;
        public static int navheader = 0x7f0b0075;
        public static int navigation_activity = 0x7f0b0076;
        public static int open_match = 0x7f0b007e;
        public static int shirt_view = 0x7f0b0092;
        public static int subscription_dialog = 0x7f0b0093;
    }

    public static final class menu {
        private menu() {}

        public static int app_bar = 0x7f0c0000;
        public static int bottom_navigation = 0x7f0c0001;
        public static int menu_navigation = 0x7f0c0002;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_adaptive = 0x7f0d0000;
        public static int ic_adaptive_round = 0x7f0d0001;
        public static int ic_launcher = 0x7f0d0002;
    }

    public static final class navigation {
        private navigation() {}

        public static int nav_graph = 0x7f0e0000;
    }

    public static final class string {
        private string() {}

        public static int APP_NAME = 0x7f110000;
        public static int APP_TITLE = 0x7f110001;
        public static int Ads = 0x7f110002;
        public static int Advertisements = 0x7f110003;
        public static int CANCEL = 0x7f110004;
        public static int CHECK_CONNECTION = 0x7f110005;
        public static int COUNTRY_XE = 0x7f110006;
        public static int COUNTRY_XI = 0x7f110007;
        public static int COUNTRY_XK = 0x7f110008;
        public static int COUNTRY_XS = 0x7f110009;
        public static int COUNTRY_XW = 0x7f11000a;
        public static int Club = 0x7f11000b;
        public static int DEV_KEY = 0x7f11000c;
        public static int DartScoreboard = 0x7f11000d;
        public static int DevOption_shirts1 = 0x7f11000e;
        public static int DevSettings = 0x7f11000f;
        public static int Draws = 0x7f110010;
        public static int GOAL = 0x7f110011;
        public static int Gamble = 0x7f110012;
        public static int GoalDifference = 0x7f110013;
        public static int Groups = 0x7f110014;
        public static int LiveScores = 0x7f110015;
        public static int Losts = 0x7f110016;
        public static int MATCHES = 0x7f110017;
        public static int MATCH_ENDED = 0x7f110018;
        public static int MATCH_STARTED = 0x7f110019;
        public static int MatchDay = 0x7f11001a;
        public static int NO_ADS = 0x7f11001b;
        public static int NO_DATA = 0x7f11001c;
        public static int NotificationsDialogMessage = 0x7f11001d;
        public static int NotificationsDialogTitle = 0x7f11001e;
        public static int PRIVACY = 0x7f11001f;
        public static int Plays = 0x7f110020;
        public static int Points = 0x7f110021;
        public static int RATE_APP = 0x7f110022;
        public static int Restore = 0x7f110023;
        public static int SETTINGS = 0x7f110024;
        public static int SHARE = 0x7f110025;
        public static int Settings_About = 0x7f110026;
        public static int Settings_Version = 0x7f110027;
        public static int Table = 0x7f110028;
        public static int TopScorer = 0x7f110029;
        public static int Wins = 0x7f11002a;
        public static int abandoned = 0x7f11002b;
        public static int ads_app_id = 0x7f110047;
        public static int ads_id = 0x7f110048;
        public static int ads_interstitial_id = 0x7f110049;
        public static int api_cache_domain = 0x7f11004b;
        public static int api_domain = 0x7f11004c;
        public static int cancelled = 0x7f110050;
        public static int coaches = 0x7f110056;
        public static int com_crashlytics_android_build_id = 0x7f110057;
        public static int default_web_client_id = 0x7f11006b;
        public static int firebase_database_url = 0x7f110075;
        public static int gcm_defaultSenderId = 0x7f110076;
        public static int google_api_key = 0x7f110077;
        public static int google_app_id = 0x7f110078;
        public static int google_crash_reporting_api_key = 0x7f110079;
        public static int google_storage_bucket = 0x7f11007a;
        public static int half_time = 0x7f11007b;
        public static int info_details = 0x7f11007e;
        public static int info_lineups = 0x7f11007f;
        public static int info_statistics = 0x7f110080;
        public static int instagram_file_provider = 0x7f110081;
        public static int interrupted = 0x7f110082;
        public static int liga1 = 0x7f110084;
        public static int liga2 = 0x7f110085;
        public static int liga3 = 0x7f110086;
        public static int liga4 = 0x7f110087;
        public static int liga5 = 0x7f110088;
        public static int no_ads_product = 0x7f1100c0;
        public static int path_prefix = 0x7f1100d0;
        public static int postponed = 0x7f1100d1;
        public static int project_id = 0x7f1100d2;
        public static int push_enabled = 0x7f1100d3;
        public static int push_notifications = 0x7f1100d4;
        public static int push_sound = 0x7f1100d5;
        public static int push_vibro = 0x7f1100d6;
        public static int rate_url = 0x7f1100d7;
        public static int referee = 0x7f1100d8;
        public static int score_separator = 0x7f1100e0;
        public static int start_lineups = 0x7f1100e2;
        public static int start_lineups_possibly = 0x7f1100e3;
        public static int stat_name_1 = 0x7f1100e4;
        public static int stat_name_10 = 0x7f1100e5;
        public static int stat_name_11 = 0x7f1100e6;
        public static int stat_name_12 = 0x7f1100e7;
        public static int stat_name_13 = 0x7f1100e8;
        public static int stat_name_2 = 0x7f1100e9;
        public static int stat_name_3 = 0x7f1100ea;
        public static int stat_name_4 = 0x7f1100eb;
        public static int stat_name_5 = 0x7f1100ec;
        public static int stat_name_6 = 0x7f1100ed;
        public static int stat_name_7 = 0x7f1100ee;
        public static int stat_name_8 = 0x7f1100ef;
        public static int stat_name_9 = 0x7f1100f0;
        public static int stat_period_0 = 0x7f1100f1;
        public static int stat_period_1 = 0x7f1100f2;
        public static int stat_period_2 = 0x7f1100f3;
        public static int stat_period_3 = 0x7f1100f4;
        public static int stat_period_4 = 0x7f1100f5;
        public static int subscription_button = 0x7f1100f7;
        public static int subscription_button_back = 0x7f1100f8;
        public static int subscription_desc_1 = 0x7f1100f9;
        public static int subscription_desc_2 = 0x7f1100fa;
        public static int subscription_desc_3 = 0x7f1100fb;
        public static int subscription_desc_4 = 0x7f1100fc;
        public static int subscription_no_ads_product = 0x7f1100fd;
        public static int subscription_option_1 = 0x7f1100fe;
        public static int subscription_option_2 = 0x7f1100ff;
        public static int subscription_option_3 = 0x7f110100;
        public static int substitute = 0x7f110101;
        public static int tableName = 0x7f110103;
        public static int teams_select = 0x7f110104;
        public static int today_matches = 0x7f110105;
        public static int today_matches_no = 0x7f110106;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f120008;
        public static int ScoreText = 0x7f12013d;
        public static int SettingsTheme = 0x7f12013e;
        public static int SoccerAppTheme = 0x7f120154;
        public static int TextCommand = 0x7f1201b4;
        public static int TextPosition = 0x7f1201b5;
        public static int TextStatus = 0x7f1201b6;
        public static int Theme_Transparent = 0x7f120206;
        public static int ToolBarPopupTheme = 0x7f120239;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CustomTabLayout = { 0x7f030282 };
        public static int CustomTabLayout_min_tabs_count = 0;
        public static int[] LineupShirtView = { 0x7f03030f };
        public static int LineupShirtView_shirt_number = 0;
    }

    public static final class xml {
        private xml() {}

        public static int filepaths = 0x7f140001;
        public static int pref_general = 0x7f140004;
    }
}
