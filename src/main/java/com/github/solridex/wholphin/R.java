package com.github.solridex.wholphin;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int app_theme_colors = 0x7f030000;

        public static int aspect_ratios = 0x7f030001;

        public static int backdrop_style_options = 0x7f030002;

        public static int background_style = 0x7f030003;

        public static int content_scale = 0x7f030004;

        public static int ffmpeg_extension_options = 0x7f030006;

        public static int font_colors = 0x7f030007;

        public static int image_types = 0x7f030008;

        public static int player_backend_options = 0x7f030009;

        public static int player_backend_options_subtitles = 0x7f03000a;

        public static int screensaver_item_types = 0x7f03000b;

        public static int show_next_up_when_options = 0x7f03000c;

        public static int skip_behaviors = 0x7f03000d;

        public static int subtitle_edge = 0x7f03000e;

        public static int theme_song_volume = 0x7f03000f;
    }

    public static final class color {
        private color() {}

        public static int ic_banner_background = 0x7f06003c;

        public static int ic_launcher_background = 0x7f06003d;
    }

    public static final class drawable {
        private drawable() {}

        public static int baseline_fast_forward_24 = 0x7f08004f;

        public static int baseline_fast_rewind_24 = 0x7f080050;

        public static int baseline_more_vert_96 = 0x7f080051;

        public static int baseline_pause_24 = 0x7f080052;

        public static int baseline_play_arrow_24 = 0x7f080053;

        public static int baseline_skip_next_24 = 0x7f080054;

        public static int baseline_skip_previous_24 = 0x7f080055;

        public static int baseline_stop_24 = 0x7f080056;

        public static int baseline_undo_24 = 0x7f080057;

        public static int captions_svgrepo_com = 0x7f080060;

        public static int circular_arrow_right = 0x7f080061;

        public static int gf_dvr = 0x7f0800b3;

        public static int ic_rotten_tomatoes_fresh = 0x7f0800bb;

        public static int ic_rotten_tomatoes_rotten = 0x7f0800bc;

        public static int vector_settings = 0x7f08011a;

        public static int video_solid = 0x7f08011b;
    }

    public static final class font {
        private font() {}

        public static int fa_solid_900 = 0x7f090000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int eclipse = 0x7f0e0000;

        public static int ic_banner = 0x7f0e0001;

        public static int ic_banner_foreground = 0x7f0e0002;

        public static int ic_launcher = 0x7f0e0003;

        public static int ic_launcher_foreground = 0x7f0e0004;

        public static int ic_launcher_round = 0x7f0e0005;
    }

    public static final class plurals {
        private plurals() {}

        public static int behind_the_scenes = 0x7f0f0000;

        public static int clips = 0x7f0f0001;

        public static int days = 0x7f0f0002;

        public static int deleted_scenes = 0x7f0f0003;

        public static int downloads = 0x7f0f0004;

        public static int featurettes = 0x7f0f0007;

        public static int hours = 0x7f0f0008;

        public static int interviews = 0x7f0f0009;

        public static int items = 0x7f0f000a;

        public static int minutes = 0x7f0f000b;

        public static int movies = 0x7f0f000c;

        public static int other_extras = 0x7f0f000d;

        public static int people = 0x7f0f000e;

        public static int samples = 0x7f0f000f;

        public static int scenes = 0x7f0f0010;

        public static int seconds = 0x7f0f0011;

        public static int shorts = 0x7f0f0012;

        public static int theme_songs = 0x7f0f0013;

        public static int theme_videos = 0x7f0f0014;

        public static int trailers = 0x7f0f0015;

        public static int tv_shows = 0x7f0f0016;
    }

    public static final class raw {
        private raw() {}

        public static int aboutlibraries = 0x7f100000;
    }

    public static final class string {
        private string() {}

        public static int about = 0x7f11001b;

        public static int ac3_supported = 0x7f11001c;

        public static int active_recordings = 0x7f11001d;

        public static int actor = 0x7f11001e;

        public static int add_favorite = 0x7f11001f;

        public static int add_row = 0x7f110020;

        public static int add_row_for = 0x7f110021;

        public static int add_server = 0x7f110022;

        public static int add_to_playlist = 0x7f110023;

        public static int add_user = 0x7f110024;

        public static int advanced_settings = 0x7f110025;

        public static int advanced_ui = 0x7f110026;

        public static int aired_episode_order = 0x7f110027;

        public static int anamorphic = 0x7f110028;

        public static int animate = 0x7f11002c;

        public static int api_key = 0x7f11002d;

        public static int app_name = 0x7f11002e;

        public static int app_name_long = 0x7f11002f;

        public static int app_theme = 0x7f110030;

        public static int apply_all_rows = 0x7f110031;

        public static int arranger = 0x7f110032;

        public static int artist = 0x7f110033;

        public static int aspect_ratio = 0x7f110034;

        public static int aspect_ratios_16_9 = 0x7f110035;

        public static int aspect_ratios_4_3 = 0x7f110036;

        public static int aspect_ratios_poster = 0x7f110037;

        public static int aspect_ratios_square = 0x7f110038;

        public static int audio = 0x7f110039;

        public static int auto_check_for_updates = 0x7f11003a;

        public static int auto_play_next = 0x7f11003b;

        public static int auto_play_next_delay = 0x7f11003c;

        public static int automatic = 0x7f11003d;

        public static int avc = 0x7f11003e;

        public static int backdrop_display = 0x7f11003f;

        public static int backdrop_style_dynamic = 0x7f110040;

        public static int backdrop_style_image = 0x7f110041;

        public static int background = 0x7f110042;

        public static int background_color = 0x7f110043;

        public static int background_opacity = 0x7f110044;

        public static int background_style = 0x7f110045;

        public static int background_style_boxed = 0x7f110046;

        public static int background_style_wrap = 0x7f110047;

        public static int behind_the_scenes = 0x7f110048;

        public static int birthplace = 0x7f110049;

        public static int bit_depth = 0x7f11004a;

        public static int bit_unit = 0x7f11004b;

        public static int bitrate = 0x7f11004c;

        public static int black = 0x7f11004d;

        public static int blue = 0x7f11004e;

        public static int blur = 0x7f11004f;

        public static int bold_blue = 0x7f110050;

        public static int bold_font = 0x7f110051;

        public static int born = 0x7f110052;

        public static int brightness = 0x7f110053;

        public static int cancel = 0x7f11005b;

        public static int cancel_recording = 0x7f11005c;

        public static int cancel_series_recording = 0x7f11005d;

        public static int cast_and_crew = 0x7f11005e;

        public static int channels = 0x7f11005f;

        public static int chapters = 0x7f110060;

        public static int check_for_updates = 0x7f110061;

        public static int choose_stream = 0x7f110062;

        public static int clear_image_cache = 0x7f110063;

        public static int clear_track_choices = 0x7f110064;

        public static int clips = 0x7f110065;

        public static int codec = 0x7f110068;

        public static int collection = 0x7f110069;

        public static int collections = 0x7f11006a;

        public static int color_code_programs = 0x7f11006b;

        public static int color_primaries = 0x7f11006c;

        public static int color_space = 0x7f11006d;

        public static int color_transfer = 0x7f11006e;

        public static int columns = 0x7f11006f;

        public static int combine_continue_next = 0x7f110070;

        public static int combine_continue_next_summary = 0x7f110071;

        public static int commercial = 0x7f110072;

        public static int community_rating = 0x7f110073;

        public static int compose_error_message_title = 0x7f110074;

        public static int composer = 0x7f110075;

        public static int conductor = 0x7f110076;

        public static int confirm = 0x7f110077;

        public static int confirm_pin = 0x7f110078;

        public static int container = 0x7f110079;

        public static int content_scale_crop = 0x7f11007a;

        public static int content_scale_fill = 0x7f11007b;

        public static int content_scale_fill_height = 0x7f11007c;

        public static int content_scale_fill_width = 0x7f11007d;

        public static int content_scale_fit = 0x7f11007e;

        public static int continue_watching = 0x7f11007f;

        public static int contrast = 0x7f110080;

        public static int create_playlist = 0x7f110082;

        public static int creator = 0x7f110083;

        public static int critic_rating = 0x7f110084;

        public static int customize_home = 0x7f110085;

        public static int customize_home_summary = 0x7f110086;

        public static int cyan = 0x7f110087;

        public static int dark_gray = 0x7f110088;

        public static int decade = 0x7f110089;

        public static int decimal_seconds = 0x7f11008a;

        public static int decrease_all_cards_size = 0x7f11008b;

        public static int default_track = 0x7f11008f;

        public static int delete = 0x7f110090;

        public static int delete_item = 0x7f110091;

        public static int deleted_scenes = 0x7f110092;

        public static int died = 0x7f110093;

        public static int direct_play_ass = 0x7f110094;

        public static int direct_play_pgs = 0x7f110095;

        public static int directed_by = 0x7f110096;

        public static int director = 0x7f110097;

        public static int disable_if_crash = 0x7f110098;

        public static int disabled = 0x7f110099;

        public static int discard_change = 0x7f11009a;

        public static int discover = 0x7f11009b;

        public static int discovered_servers = 0x7f11009c;

        public static int display_preset_compact = 0x7f11009d;

        public static int display_preset_default = 0x7f11009e;

        public static int display_preset_episode_thumbnails = 0x7f11009f;

        public static int display_preset_series_thumb = 0x7f1100a0;

        public static int display_presets = 0x7f1100a1;

        public static int display_presets_description = 0x7f1100a2;

        public static int dolby_atmos = 0x7f1100a3;

        public static int dolby_digital = 0x7f1100a4;

        public static int dolby_digital_plus = 0x7f1100a5;

        public static int dolby_vision = 0x7f1100a6;

        public static int download_and_update = 0x7f1100a7;

        public static int downloading = 0x7f1100a8;

        public static int downmix_stereo = 0x7f1100a9;

        public static int dts = 0x7f1100ab;

        public static int dts_hd = 0x7f1100ac;

        public static int dts_hd_ma = 0x7f1100ad;

        public static int dts_x = 0x7f1100ae;

        public static int duration = 0x7f1100af;

        public static int edge_color = 0x7f1100b0;

        public static int edge_size = 0x7f1100b1;

        public static int edge_style = 0x7f1100b2;

        public static int enabled = 0x7f1100b3;

        public static int ends_at = 0x7f1100b4;

        public static int engineer = 0x7f1100b5;

        public static int enter_pin = 0x7f1100b6;

        public static int enter_server_address = 0x7f1100b7;

        public static int enter_server_url = 0x7f1100b8;

        public static int enter_url_api_key = 0x7f1100b9;

        public static int episodes = 0x7f1100ba;

        public static int error_loading_collection = 0x7f1100bb;

        public static int exoplayer = 0x7f110101;

        public static int exoplayer_options = 0x7f110102;

        public static int external_track = 0x7f110104;

        public static int extras = 0x7f110105;

        public static int fa_angle_down = 0x7f110106;

        public static int fa_angle_up = 0x7f110107;

        public static int fa_angles_down = 0x7f110108;

        public static int fa_angles_up = 0x7f110109;

        public static int fa_arrow_down_long = 0x7f11010a;

        public static int fa_arrow_left_arrow_right = 0x7f11010b;

        public static int fa_arrow_left_long = 0x7f11010c;

        public static int fa_arrow_right_arrow_left = 0x7f11010d;

        public static int fa_arrow_right_long = 0x7f11010e;

        public static int fa_arrow_up_long = 0x7f11010f;

        public static int fa_arrows_rotate = 0x7f110110;

        public static int fa_bell = 0x7f110111;

        public static int fa_caret_down = 0x7f110112;

        public static int fa_caret_left = 0x7f110113;

        public static int fa_caret_right = 0x7f110114;

        public static int fa_caret_up = 0x7f110115;

        public static int fa_check = 0x7f110116;

        public static int fa_circle_play = 0x7f110117;

        public static int fa_clock = 0x7f110118;

        public static int fa_closed_captioning = 0x7f110119;

        public static int fa_cloud_arrow_down = 0x7f11011a;

        public static int fa_cloud_arrow_up = 0x7f11011b;

        public static int fa_download = 0x7f11011c;

        public static int fa_ellipsis = 0x7f11011d;

        public static int fa_ellipsis_vertical = 0x7f11011e;

        public static int fa_eye = 0x7f11011f;

        public static int fa_eye_slash = 0x7f110120;

        public static int fa_file_video = 0x7f110121;

        public static int fa_film = 0x7f110122;

        public static int fa_filter = 0x7f110123;

        public static int fa_heart = 0x7f110124;

        public static int fa_house = 0x7f110125;

        public static int fa_image = 0x7f110126;

        public static int fa_images = 0x7f110127;

        public static int fa_list_ul = 0x7f110128;

        public static int fa_location_dot = 0x7f110129;

        public static int fa_magnifying_glass_minus = 0x7f11012a;

        public static int fa_magnifying_glass_plus = 0x7f11012b;

        public static int fa_microphone = 0x7f11012c;

        public static int fa_music = 0x7f11012d;

        public static int fa_open_folder = 0x7f11012e;

        public static int fa_pause = 0x7f11012f;

        public static int fa_play = 0x7f110130;

        public static int fa_rotate_left = 0x7f110131;

        public static int fa_rotate_right = 0x7f110132;

        public static int fa_shuffle = 0x7f110133;

        public static int fa_sliders = 0x7f110134;

        public static int fa_tag = 0x7f110135;

        public static int fa_tv = 0x7f110136;

        public static int fa_user = 0x7f110137;

        public static int fa_video = 0x7f110138;

        public static int fa_volume_high = 0x7f110139;

        public static int fa_volume_low = 0x7f11013a;

        public static int favorite_channels_at_beginning = 0x7f11013b;

        public static int favorite_items = 0x7f11013c;

        public static int favorites = 0x7f11013d;

        public static int featurettes = 0x7f11013e;

        public static int ffmpeg_extension_pref = 0x7f11013f;

        public static int ffmpeg_fallback = 0x7f110140;

        public static int ffmpeg_never = 0x7f110141;

        public static int ffmpeg_prefer = 0x7f110142;

        public static int file_size = 0x7f110143;

        public static int filter = 0x7f110144;

        public static int font = 0x7f110145;

        public static int font_color = 0x7f110146;

        public static int font_opacity = 0x7f110147;

        public static int font_size = 0x7f110148;

        public static int for_all_ages = 0x7f110149;

        public static int for_episodes = 0x7f11014a;

        public static int force_dovi_profile_7 = 0x7f11014b;

        public static int force_dovi_profile_7_summary = 0x7f11014c;

        public static int forced_track = 0x7f11014d;

        public static int framerate = 0x7f11014e;

        public static int general = 0x7f11014f;

        public static int genre = 0x7f110308;

        public static int genres = 0x7f110150;

        public static int genres_in = 0x7f110151;

        public static int global_content_scale = 0x7f110152;

        public static int go_to = 0x7f110153;

        public static int go_to_series = 0x7f110154;

        public static int green = 0x7f110155;

        public static int guest_star = 0x7f110156;

        public static int guest_stars = 0x7f110157;

        public static int hdr = 0x7f110158;

        public static int hdr10 = 0x7f110159;

        public static int hdr10_plus = 0x7f11015a;

        public static int hdr_subtitle_style = 0x7f11015b;

        public static int height = 0x7f11015c;

        public static int hide = 0x7f11015d;

        public static int hide_controller_timeout = 0x7f11015e;

        public static int hide_debug_info = 0x7f11015f;

        public static int hlg = 0x7f110160;

        public static int home = 0x7f110161;

        public static int home_rows = 0x7f110162;

        public static int hue = 0x7f110163;

        public static int image_cache_size = 0x7f110164;

        public static int image_subtitle_opacity = 0x7f110165;

        public static int image_type = 0x7f110166;

        public static int image_type_primary = 0x7f110167;

        public static int image_type_thumb = 0x7f110168;

        public static int immediate = 0x7f110169;

        public static int in_app_screensaver = 0x7f11016a;

        public static int include_types = 0x7f11016c;

        public static int include_types_summary = 0x7f11016d;

        public static int incorrect = 0x7f11016e;

        public static int increase_all_cards_size = 0x7f11016f;

        public static int install_update = 0x7f110171;

        public static int installed_version = 0x7f110172;

        public static int interlaced = 0x7f110173;

        public static int interviews = 0x7f110174;

        public static int intro = 0x7f110175;

        public static int italic_font = 0x7f110176;

        public static int jump_letters = 0x7f110177;

        public static int language = 0x7f110178;

        public static int layout = 0x7f110179;

        public static int level = 0x7f11017a;

        public static int library = 0x7f11017b;

        public static int license_info = 0x7f11017c;

        public static int light_gray = 0x7f11017d;

        public static int list = 0x7f110309;

        public static int live_tv = 0x7f11017e;

        public static int live_tv_repeat = 0x7f11017f;

        public static int load_from_server = 0x7f110180;

        public static int load_from_web_client = 0x7f110181;

        public static int loading = 0x7f110182;

        public static int local = 0x7f110183;

        public static int login = 0x7f110184;

        public static int lyricist = 0x7f110185;

        public static int magenta = 0x7f1101d7;

        public static int mark_entire_series_as_played = 0x7f1101d8;

        public static int mark_entire_series_as_unplayed = 0x7f1101d9;

        public static int mark_unwatched = 0x7f1101da;

        public static int mark_watched = 0x7f1101db;

        public static int max_age_rating = 0x7f1101dc;

        public static int max_bitrate = 0x7f1101dd;

        public static int max_days_next_up = 0x7f1101de;

        public static int max_homepage_items = 0x7f1101df;

        public static int media_information = 0x7f1101e7;

        public static int mixer = 0x7f1101e8;

        public static int more = 0x7f1101e9;

        public static int more_like_this = 0x7f1101ea;

        public static int movies = 0x7f1101eb;

        public static int mpv = 0x7f1101ec;

        public static int mpv_conf = 0x7f1101ed;

        public static int mpv_hardware_decoding = 0x7f1101ee;

        public static int mpv_options = 0x7f1101ef;

        public static int mpv_use_gpu_next = 0x7f1101f0;

        public static int nal = 0x7f1101f1;

        public static int name = 0x7f1101f2;

        public static int nav_drawer_pins = 0x7f1101f3;

        public static int nav_drawer_pins_summary = 0x7f1101f4;

        public static int nav_drawer_switch_on_focus = 0x7f1101f5;

        public static int nav_drawer_switch_on_focus_summary_off = 0x7f1101f6;

        public static int next_up = 0x7f1101f8;

        public static int next_up_outro = 0x7f1101f9;

        public static int next_up_playback_end = 0x7f1101fa;

        public static int no = 0x7f1101fb;

        public static int no_data = 0x7f1101fc;

        public static int no_limit = 0x7f1101fd;

        public static int no_max = 0x7f1101fe;

        public static int no_more_images = 0x7f1101ff;

        public static int no_results = 0x7f110200;

        public static int no_scheduled_recordings = 0x7f110201;

        public static int no_servers_found = 0x7f110202;

        public static int no_subtitles_found = 0x7f110203;

        public static int no_trailers = 0x7f110204;

        public static int no_update_available = 0x7f110205;

        public static int none = 0x7f110206;

        public static int official_rating = 0x7f110209;

        public static int one_click_pause = 0x7f11020a;

        public static int one_click_pause_summary_on = 0x7f11020b;

        public static int only_forced_subtitles = 0x7f11020c;

        public static int orange = 0x7f11020d;

        public static int other_extras = 0x7f11020e;

        public static int outro = 0x7f11020f;

        public static int overwrite_local_settings = 0x7f110210;

        public static int overwrite_server_settings = 0x7f110211;

        public static int pass_out_protection = 0x7f110212;

        public static int password = 0x7f110213;

        public static int path = 0x7f110214;

        public static int pending = 0x7f110215;

        public static int people = 0x7f110216;

        public static int photos = 0x7f110217;

        public static int pin_too_short = 0x7f110218;

        public static int pixel_format = 0x7f110219;

        public static int play = 0x7f11021a;

        public static int play_count = 0x7f11021b;

        public static int play_from_here = 0x7f11021c;

        public static int play_slideshow = 0x7f11021d;

        public static int play_theme_music = 0x7f11021e;

        public static int play_trailer = 0x7f11021f;

        public static int play_videos_during_slideshow = 0x7f110220;

        public static int play_with_transcoding = 0x7f110221;

        public static int playback = 0x7f110222;

        public static int playback_debug_info = 0x7f110223;

        public static int playback_overrides = 0x7f110224;

        public static int playback_speed = 0x7f110225;

        public static int played = 0x7f110226;

        public static int player_backend = 0x7f110227;

        public static int player_backend_options_subtitles_prefer_mpv = 0x7f110228;

        public static int playlist = 0x7f110229;

        public static int playlists = 0x7f11022a;

        public static int pref_key_update_last_check = 0x7f11022b;

        public static int pref_key_update_last_check_threshold = 0x7f11022c;

        public static int prefer_mpv = 0x7f11022d;

        public static int press_back_to_cancel = 0x7f11022f;

        public static int press_enter_to_confirm = 0x7f110230;

        public static int preview = 0x7f110231;

        public static int processing = 0x7f110232;

        public static int producer = 0x7f110233;

        public static int profile = 0x7f110234;

        public static int profile_specific_settings = 0x7f110235;

        public static int purple = 0x7f110236;

        public static int queue = 0x7f110237;

        public static int quick_connect = 0x7f110238;

        public static int quick_connect_code = 0x7f110239;

        public static int quick_connect_code_error = 0x7f11023a;

        public static int quick_connect_success = 0x7f11023b;

        public static int quick_connect_summary = 0x7f11023c;

        public static int recap = 0x7f11023f;

        public static int recently_added = 0x7f110240;

        public static int recently_added_in = 0x7f110241;

        public static int recently_recorded = 0x7f110242;

        public static int recently_released = 0x7f110243;

        public static int recently_released_in = 0x7f110244;

        public static int recommended = 0x7f110245;

        public static int record_program = 0x7f110246;

        public static int record_series = 0x7f110247;

        public static int red = 0x7f110248;

        public static int ref_frames = 0x7f110249;

        public static int refresh_rate_switching = 0x7f11024a;

        public static int remember_selected_tab = 0x7f11024b;

        public static int remove = 0x7f11024c;

        public static int remove_favorite = 0x7f11024d;

        public static int remove_seerr_server = 0x7f11024e;

        public static int request = 0x7f11024f;

        public static int request_4k = 0x7f110250;

        public static int require_pin_code = 0x7f110251;

        public static int reset = 0x7f110252;

        public static int resolution = 0x7f110253;

        public static int resolution_switching = 0x7f110254;

        public static int restart = 0x7f110255;

        public static int resume = 0x7f110256;

        public static int retry = 0x7f110257;

        public static int rewatch_next_up = 0x7f110258;

        public static int rotate_left = 0x7f110259;

        public static int rotate_right = 0x7f11025a;

        public static int runtime_sort = 0x7f11025b;

        public static int sample_rate = 0x7f11025c;

        public static int sample_rate_unit = 0x7f11025d;

        public static int samples = 0x7f11025e;

        public static int saturation = 0x7f11025f;

        public static int save = 0x7f110260;

        public static int save_for_album = 0x7f110261;

        public static int save_to_server = 0x7f110262;

        public static int scenes = 0x7f110263;

        public static int screensaver = 0x7f110264;

        public static int screensaver_settings = 0x7f110265;

        public static int sdr = 0x7f110266;

        public static int search = 0x7f110267;

        public static int search_and_download = 0x7f110268;

        public static int search_and_download_subtitles = 0x7f110269;

        public static int search_for = 0x7f11026a;

        public static int searching = 0x7f11026c;

        public static int seek_bar_steps = 0x7f11026d;

        public static int seerr_integration = 0x7f11026e;

        public static int seerr_jellyfin_user = 0x7f11026f;

        public static int seerr_local_user = 0x7f110270;

        public static int seerr_login = 0x7f110271;

        public static int seerr_server_added = 0x7f110272;

        public static int select_all = 0x7f110273;

        public static int select_server = 0x7f110274;

        public static int select_user = 0x7f110275;

        public static int send_app_logs = 0x7f110277;

        public static int send_app_logs_summary = 0x7f110278;

        public static int send_crash_reports = 0x7f110279;

        public static int send_crash_reports_summary = 0x7f11027a;

        public static int send_media_info_log_to_server = 0x7f11027b;

        public static int series_continueing = 0x7f11027c;

        public static int settings = 0x7f11027d;

        public static int settings_saved = 0x7f11027e;

        public static int shorts = 0x7f11027f;

        public static int show = 0x7f110280;

        public static int show_clock = 0x7f110281;

        public static int show_debug_info = 0x7f110282;

        public static int show_details = 0x7f110283;

        public static int show_media_management = 0x7f110284;

        public static int show_next_up_when = 0x7f110285;

        public static int show_titles = 0x7f110286;

        public static int shuffle = 0x7f110287;

        public static int sign_in_auto = 0x7f110288;

        public static int skip = 0x7f110289;

        public static int skip_ask = 0x7f11028a;

        public static int skip_automatically = 0x7f11028b;

        public static int skip_back_on_resume_preference = 0x7f11028c;

        public static int skip_back_preference = 0x7f11028d;

        public static int skip_commercials_behavior = 0x7f11028e;

        public static int skip_forward_preference = 0x7f11028f;

        public static int skip_ignore = 0x7f110290;

        public static int skip_intro_behavior = 0x7f110291;

        public static int skip_outro_behavior = 0x7f110292;

        public static int skip_previews_behavior = 0x7f110293;

        public static int skip_recap_behavior = 0x7f110294;

        public static int skip_segment_commercial = 0x7f110295;

        public static int skip_segment_intro = 0x7f110296;

        public static int skip_segment_outro = 0x7f110297;

        public static int skip_segment_preview = 0x7f110298;

        public static int skip_segment_recap = 0x7f110299;

        public static int skip_segment_unknown = 0x7f11029a;

        public static int slideshow_at_beginning = 0x7f11029b;

        public static int slideshow_duration = 0x7f11029c;

        public static int smart = 0x7f11030a;

        public static int software_decoding_av1 = 0x7f11029e;

        public static int sort_by_date_added = 0x7f11029f;

        public static int sort_by_date_episode_added = 0x7f1102a0;

        public static int sort_by_date_played = 0x7f1102a1;

        public static int sort_by_date_released = 0x7f1102a2;

        public static int sort_by_name = 0x7f1102a3;

        public static int sort_by_random = 0x7f1102a4;

        public static int sort_channels_recently_watched = 0x7f1102a5;

        public static int spacing = 0x7f1102a6;

        public static int start_after = 0x7f1102a7;

        public static int start_screensaver = 0x7f1102a8;

        public static int stop_slideshow = 0x7f1102ad;

        public static int studios = 0x7f1102ae;

        public static int submit = 0x7f1102af;

        public static int subtitle = 0x7f1102b0;

        public static int subtitle_delay = 0x7f1102b1;

        public static int subtitle_download_too_long = 0x7f1102b2;

        public static int subtitle_edge_outline = 0x7f1102b3;

        public static int subtitle_edge_shadow = 0x7f1102b4;

        public static int subtitle_margin = 0x7f1102b5;

        public static int subtitle_style = 0x7f1102b6;

        public static int subtitles = 0x7f1102b7;

        public static int success = 0x7f1102b8;

        public static int suggestions = 0x7f1102b9;

        public static int suggestions_for = 0x7f1102ba;

        public static int switch_servers = 0x7f1102bd;

        public static int switch_user = 0x7f1102be;

        public static int theme_songs = 0x7f1102c1;

        public static int theme_videos = 0x7f1102c2;

        public static int title = 0x7f1102c3;

        public static int top_unwatched = 0x7f1102c6;

        public static int trailer = 0x7f1102c7;

        public static int trailers = 0x7f1102c8;

        public static int trending = 0x7f1102c9;

        public static int truehd = 0x7f1102ca;

        public static int tv_dvr_schedule = 0x7f1102cb;

        public static int tv_guide = 0x7f1102cc;

        public static int tv_season = 0x7f1102cd;

        public static int tv_seasons = 0x7f1102ce;

        public static int tv_shows = 0x7f1102cf;

        public static int ui_interface = 0x7f1102d0;

        public static int unknown = 0x7f1102d1;

        public static int up_to_age = 0x7f1102d2;

        public static int upcoming_movies = 0x7f1102d3;

        public static int upcoming_tv = 0x7f1102d4;

        public static int update_available = 0x7f1102d5;

        public static int update_url = 0x7f1102d6;

        public static int update_url_summary = 0x7f1102d7;

        public static int updates = 0x7f1102d8;

        public static int upgrade_mpv_toast = 0x7f1102d9;

        public static int url = 0x7f1102da;

        public static int use_series = 0x7f1102db;

        public static int use_server_credentials = 0x7f1102dc;

        public static int use_thumb_images = 0x7f1102dd;

        public static int username = 0x7f1102de;

        public static int username_or_password = 0x7f1102df;

        public static int verbose_logging = 0x7f1102e2;

        public static int version = 0x7f1102e3;

        public static int video = 0x7f1102e4;

        public static int video_range = 0x7f1102e5;

        public static int video_range_type = 0x7f1102e6;

        public static int video_scale = 0x7f1102e7;

        public static int videos = 0x7f1102e8;

        public static int view_options = 0x7f1102e9;

        public static int voice_error_audio = 0x7f1102ea;

        public static int voice_error_busy = 0x7f1102eb;

        public static int voice_error_client = 0x7f1102ec;

        public static int voice_error_network = 0x7f1102ed;

        public static int voice_error_network_timeout = 0x7f1102ee;

        public static int voice_error_no_match = 0x7f1102ef;

        public static int voice_error_permissions = 0x7f1102f0;

        public static int voice_error_server = 0x7f1102f1;

        public static int voice_error_speech_timeout = 0x7f1102f2;

        public static int voice_error_start_failed = 0x7f1102f3;

        public static int voice_error_timeout = 0x7f1102f4;

        public static int voice_error_unknown = 0x7f1102f5;

        public static int voice_search = 0x7f1102f6;

        public static int voice_search_prompt = 0x7f1102f7;

        public static int voice_starting = 0x7f1102f8;

        public static int volume_full = 0x7f1102f9;

        public static int volume_high = 0x7f1102fa;

        public static int volume_low = 0x7f1102fb;

        public static int volume_lowest = 0x7f1102fc;

        public static int volume_medium = 0x7f1102fd;

        public static int watch_live = 0x7f1102fe;

        public static int white = 0x7f1102ff;

        public static int will_remove_pin = 0x7f110300;

        public static int writer = 0x7f110301;

        public static int year = 0x7f110302;

        public static int years_old = 0x7f110303;

        public static int yellow = 0x7f110304;

        public static int yes = 0x7f110305;

        public static int zoom_in = 0x7f110306;

        public static int zoom_out = 0x7f110307;
    }

    public static final class style {
        private style() {}

        public static int Theme_DexTV = 0x7f120153;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 0x7f140000;

        public static int provider_paths = 0x7f140001;
    }
}
