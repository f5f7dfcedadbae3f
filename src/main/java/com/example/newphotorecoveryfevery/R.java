package com.example.newphotorecoveryfevery;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_transition_bottom_to_top_animation = 2130771996;
        public static final int fade_transition_left_to_right_animation = 2130771997;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int bg_color = 2131099681;
        public static final int black = 2131099682;
        public static final int card_bg = 2131099695;
        public static final int drawer_bg_color = 2131099753;
        public static final int light_bg_color = 2131099760;
        public static final int light_blue = 2131099761;
        public static final int purple_200 = 2131100293;
        public static final int purple_500 = 2131100294;
        public static final int purple_700 = 2131100295;
        public static final int red = 2131100296;
        public static final int ripple_bg_color = 2131100297;
        public static final int teal_200 = 2131100310;
        public static final int teal_700 = 2131100311;
        public static final int white = 2131100314;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165330;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int android_icon = 2131230842;
        public static final int audios_btn = 2131230843;
        public static final int audios_btn_ripple = 2131230844;
        public static final int back_btn = 2131230847;
        public static final int bg = 2131230848;
        public static final int blue_button_ripple = 2131230849;
        public static final int cancel_icon = 2131230858;
        public static final int deep_scan_btn = 2131230878;
        public static final int deep_scan_btn_ripple = 2131230879;
        public static final int deep_scan_button = 2131230880;
        public static final int documents_btn = 2131230886;
        public static final int documents_btn_ripple = 2131230887;
        public static final int drawer_banner_bg = 2131230888;
        public static final int drawer_icon = 2131230889;
        public static final int drawer_item_bg = 2131230890;
        public static final int drawer_item_outline = 2131230891;
        public static final int drawer_menu_icon = 2131230892;
        public static final int duplicate_btn = 2131230893;
        public static final int duplicate_btn_ripple = 2131230894;
        public static final int exit_btns_bg = 2131230895;
        public static final int exit_btns_bg_ripple = 2131230896;
        public static final int exit_dialog_bg = 2131230897;
        public static final int exit_icon = 2131230898;
        public static final int get_started = 2131230899;
        public static final int ic_android = 2131230902;
        public static final int ic_baseline_more_vert_24 = 2131230904;
        public static final int ic_docs = 2131230907;
        public static final int ic_empty_box = 2131230908;
        public static final int ic_image = 2131230909;
        public static final int ic_launcher_background = 2131230911;
        public static final int ic_round_check_circle_24 = 2131230919;
        public static final int image_btn_ripple = 2131230921;
        public static final int images_btn = 2131230922;
        public static final int main_screen_audios_button = 2131230935;
        public static final int main_screen_backup_button = 2131230936;
        public static final int main_screen_clean_up_button = 2131230937;
        public static final int main_screen_document_icon = 2131230938;
        public static final int main_screen_documents_button = 2131230939;
        public static final int main_screen_photos_button = 2131230940;
        public static final int main_screen_saved_button = 2131230941;
        public static final int main_screen_videos_button = 2131230942;
        public static final int more_apps = 2131230953;
        public static final int native_bg = 2131230991;
        public static final int placeholder = 2131231007;
        public static final int quick_scan_button = 2131231008;
        public static final int rate_icon = 2131231009;
        public static final int recovered_files_btn = 2131231010;
        public static final int recovered_files_btn_ripple = 2131231011;
        public static final int share_icon = 2131231012;
        public static final int smart_scan_btn = 2131231013;
        public static final int smart_scan_btn_ripple = 2131231014;
        public static final int splash = 2131231015;
        public static final int splash_bg = 2131231016;
        public static final int splash_logo = 2131231017;
        public static final int system_info = 2131231018;
        public static final int system_info_ripple = 2131231019;
        public static final int tv_btn_bg_ripple = 2131231023;
        public static final int tv_red_btn_ripple = 2131231024;
        public static final int video_btn = 2131231025;
        public static final int video_btn_ripple = 2131231026;

        private drawable() {
        }
    }

    public static final class font {
        public static final int adamina = 2131296256;
        public static final int bubblegum_sans = 2131296257;
        public static final int poppins_medium = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int adPlacholder = 2131361863;
        public static final int ad_stars = 2131361864;
        public static final int adaptive_banner_frame = 2131361865;
        public static final int animationView = 2131361876;
        public static final int back = 2131361887;
        public static final int btnAudios = 2131361905;
        public static final int btnBack = 2131361906;
        public static final int btnDeepScan = 2131361907;
        public static final int btnDocuments = 2131361908;
        public static final int btnDrawer = 2131361909;
        public static final int btnDuplicate = 2131361910;
        public static final int btnImages = 2131361911;
        public static final int btnOkay = 2131361912;
        public static final int btnRecovered = 2131361913;
        public static final int btnRestoreFiles = 2131361914;
        public static final int btnSmartScan = 2131361915;
        public static final int btnStart = 2131361916;
        public static final int btnStop = 2131361917;
        public static final int btnSystemInfo = 2131361918;
        public static final int btnUserConsent = 2131361919;
        public static final int btnVideos = 2131361920;
        public static final int cancelDrawer = 2131361924;
        public static final int cancelScanningDialog = 2131361925;
        public static final int card_view = 2131361928;
        public static final int container = 2131361951;
        public static final int cvFree = 2131361964;
        public static final int cvTotal = 2131361965;
        public static final int cvUsed = 2131361966;
        public static final int deleteItem = 2131361974;
        public static final int des_layout = 2131361977;
        public static final int device_detail_title = 2131361983;
        public static final int device_detail_value = 2131361984;
        public static final int device_details = 2131361985;
        public static final int drawerExitApp = 2131362002;
        public static final int drawerLayout = 2131362003;
        public static final int drawerMoreApps = 2131362004;
        public static final int drawerRateApp = 2131362005;
        public static final int drawerShareApp = 2131362006;
        public static final int duplicates_found = 2131362008;
        public static final int exitDialogLayout = 2131362021;
        public static final int exitExitApp = 2131362022;
        public static final int exitRate = 2131362023;
        public static final int foldersRV = 2131362040;
        public static final int image = 2131362067;
        public static final int iv_checked = 2131362076;
        public static final int iv_first_item = 2131362077;
        public static final int iv_second_item = 2131362078;
        public static final int iv_third_item = 2131362079;
        public static final int iv_thumbnail = 2131362080;
        public static final int lavLoading = 2131362084;
        public static final int lav_progressbar = 2131362085;
        public static final int ly = 2131362098;
        public static final int ly_no_file_found = 2131362099;
        public static final int ly_scanning = 2131362100;
        public static final int name_size_text_view = 2131362162;
        public static final int nativeAction = 2131362163;
        public static final int nativeAdvertiser = 2131362165;
        public static final int nativeBody = 2131362166;
        public static final int nativeHeadline = 2131362167;
        public static final int nativeIcon = 2131362168;
        public static final int nativeMedia = 2131362169;
        public static final int nativePrice = 2131362170;
        public static final int nativeStore = 2131362171;
        public static final int native_ad = 2131362172;
        public static final int nav_popup_delete = 2131362173;
        public static final int nav_popup_info = 2131362174;
        public static final int nav_popup_view = 2131362175;
        public static final int noDataLayout = 2131362186;
        public static final int no_files_text_view = 2131362189;
        public static final int os_detail_title = 2131362204;
        public static final int os_detail_value = 2131362205;
        public static final int os_details = 2131362206;
        public static final int os_img = 2131362207;
        public static final int os_title = 2131362208;
        public static final int placeholder = 2131362224;
        public static final int popup_origin = 2131362225;
        public static final int progress_text = 2131362231;
        public static final int recoveredRV = 2131362235;
        public static final int recycler_view = 2131362237;
        public static final int remainingView = 2131362238;
        public static final int scan_container = 2131362253;
        public static final int scannedRV = 2131362254;
        public static final int scanningText = 2131362255;
        public static final int status_text_view = 2131362325;
        public static final int tabLayout = 2131362331;
        public static final int tv_back = 2131362380;
        public static final int tv_file_name = 2131362381;
        public static final int tv_items_count = 2131362382;
        public static final int tv_items_desc = 2131362383;
        public static final int tv_scanned_files_count = 2131362384;
        public static final int tv_scanned_files_media_type = 2131362385;
        public static final int txtFreeSpace = 2131362386;
        public static final int txtHeading = 2131362387;
        public static final int txtNo = 2131362388;
        public static final int txtNoData = 2131362389;
        public static final int txtTotalStorage = 2131362390;
        public static final int txtUsedStorage = 2131362391;
        public static final int txtWait = 2131362392;
        public static final int txtYes = 2131362393;
        public static final int viewPager = 2131362400;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_duplicate_files = 2131558428;
        public static final int activity_folders = 2131558429;
        public static final int activity_permission = 2131558430;
        public static final int activity_quick_deep_selection = 2131558431;
        public static final int activity_recovered_files = 2131558432;
        public static final int activity_scanned_files = 2131558433;
        public static final int activity_selection = 2131558434;
        public static final int activity_splash = 2131558435;
        public static final int activity_system_info = 2131558436;
        public static final int custom_device_details_layout = 2131558440;
        public static final int custom_os_details_layout = 2131558442;
        public static final int delete_dialog_box = 2131558443;
        public static final int dup_large_scanning_dialog = 2131558459;
        public static final int exit_dialog = 2131558460;
        public static final int folder_item = 2131558461;
        public static final int fragment_device = 2131558462;
        public static final int fragment_o_s = 2131558463;
        public static final int fragment_recovered_audios = 2131558464;
        public static final int fragment_recovered_document = 2131558465;
        public static final int fragment_recovered_photos = 2131558466;
        public static final int fragment_recovered_videos = 2131558467;
        public static final int fragment_storage = 2131558468;
        public static final int li_large_dup = 2131558469;
        public static final int loading_ad = 2131558476;
        public static final int my_drawer = 2131558528;
        public static final int native_mini = 2131558529;
        public static final int restored_dialog_layout = 2131558546;
        public static final int restored_file_item = 2131558547;
        public static final int scanned_file_item = 2131558548;
        public static final int scanning_dialog_box = 2131558549;

        private layout() {
        }
    }

    public static final class menu {
        public static final int popup = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_application_id = 2131951643;
        public static final int appOpen_id = 2131951645;
        public static final int app_name = 2131951646;
        public static final int bannerId = 2131951648;
        public static final int collapsible_id = 2131951659;
        public static final int default_web_client_id = 2131951679;
        public static final int first_fragment_label = 2131951688;
        public static final int gcm_defaultSenderId = 2131951689;
        public static final int google_api_key = 2131951690;
        public static final int google_app_id = 2131951691;
        public static final int google_crash_reporting_api_key = 2131951692;
        public static final int google_storage_bucket = 2131951693;
        public static final int hello_blank_fragment = 2131951694;
        public static final int hello_first_fragment = 2131951695;
        public static final int hello_second_fragment = 2131951696;
        public static final int interstitial_id = 2131951699;
        public static final int moreApps = 2131951734;
        public static final int native_ad = 2131951797;
        public static final int next = 2131951801;
        public static final int previous = 2131951818;
        public static final int project_id = 2131951819;
        public static final int second_fragment_label = 2131951831;
        public static final int splashInterstitial_id = 2131951834;
        public static final int title_activity_selection = 2131951836;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_Launcher = 2132017161;
        public static final int Theme_NewPhotoRecoveryFevery = 2132017769;
        public static final int Theme_NewPhotoRecoveryFevery_AppBarOverlay = 2132017770;
        public static final int Theme_NewPhotoRecoveryFevery_NoActionBar = 2132017771;
        public static final int Theme_NewPhotoRecoveryFevery_PopupOverlay = 2132017772;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148226;
        public static final int provider_paths = 2132148227;

        private xml() {
        }
    }
}
