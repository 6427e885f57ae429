package com.pelvavan.hugoskaterpremium;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int blank_background = 2130771968;
        public static final int fb_fyber = 2130771969;
        public static final int fb_ts_black_overlay = 2130771970;
        public static final int fb_ts_button_bg_default = 2130771971;
        public static final int fb_ts_button_bg_disabled = 2130771972;
        public static final int fb_ts_divider = 2130771973;
        public static final int fb_ts_happy = 2130771974;
        public static final int fb_ts_list_primary = 2130771975;
        public static final int fb_ts_list_secondary = 2130771976;
        public static final int fb_ts_low_key_no_fill = 2130771977;
        public static final int fb_ts_placements = 2130771978;
        public static final int fb_ts_sad = 2130771979;
        public static final int fb_ts_text_disabled = 2130771980;
        public static final int fb_ts_toolbar_background = 2130771981;
        public static final int fb_ts_troubled = 2130771982;
        public static final int ia_endcard_background = 2130771983;
        public static final int ia_endcard_gray = 2130771984;
        public static final int ia_fullscreen_background = 2130771985;
        public static final int ia_mraid_expanded_dimmed_bk = 2130771986;
        public static final int ia_overlay_bg_color = 2130771987;
        public static final int ia_overlay_stroke_color = 2130771988;
        public static final int ia_video_background_color = 2130771989;
        public static final int ia_video_overlay_stroke = 2130771990;
        public static final int ia_video_overlay_text = 2130771991;
        public static final int ia_video_overlay_text_background = 2130771992;
        public static final int ia_video_overlay_text_background_pressed = 2130771993;
        public static final int ia_video_overlay_text_shadow = 2130771994;
        public static final int ia_video_progressbar = 2130771995;
        public static final int ia_video_progressbar_background = 2130771996;
        public static final int ia_video_progressbar_green = 2130771997;
        public static final int ia_video_transparent_overlay = 2130771998;
    }

    public static final class dimen {
        private dimen() {}

        public static final int fb_ts_mediation_padding_top = 2130837504;
        public static final int fb_ts_padding_top = 2130837505;
        public static final int fb_ts_row_placement_button_horizontal_margin = 2130837506;
        public static final int fb_ts_row_placement_data_horizontal_margin = 2130837507;
        public static final int fb_ts_row_placement_data_min_height = 2130837508;
        public static final int fb_ts_row_placement_divider_height = 2130837509;
        public static final int fb_ts_row_placement_horizontal_margin = 2130837510;
        public static final int fb_ts_row_placement_icon_size = 2130837511;
        public static final int fb_ts_row_placement_name_bottom_margin = 2130837512;
        public static final int fb_ts_row_placement_vertical_margin = 2130837513;
        public static final int ia_bg_corner_radius = 2130837514;
        public static final int ia_button_padding_lateral = 2130837515;
        public static final int ia_endcard_button_margin_bottom = 2130837516;
        public static final int ia_endcard_button_padding_vertical = 2130837517;
        public static final int ia_endcard_overlay_button_height_large = 2130837518;
        public static final int ia_endcard_overlay_button_height_medium = 2130837519;
        public static final int ia_endcard_overlay_button_width_large = 2130837520;
        public static final int ia_endcard_overlay_button_width_medium = 2130837521;
        public static final int ia_image_control_padding = 2130837522;
        public static final int ia_image_control_size = 2130837523;
        public static final int ia_inner_drawable_padding = 2130837524;
        public static final int ia_overlay_control_margin = 2130837525;
        public static final int ia_overlay_stroke_width = 2130837526;
        public static final int ia_play_button_size = 2130837527;
        public static final int ia_progress_bar_height = 2130837528;
        public static final int ia_round_control_padding = 2130837529;
        public static final int ia_round_control_size = 2130837530;
        public static final int ia_round_overlay_radius = 2130837531;
        public static final int ia_video_control_margin = 2130837532;
        public static final int ia_video_overlay_button_width = 2130837533;
        public static final int ia_video_overlay_text_large = 2130837534;
        public static final int ia_video_overlay_text_large_plus = 2130837535;
        public static final int ia_video_overlay_text_small = 2130837536;
        public static final int ia_video_text_padding = 2130837537;
        public static final int page_loading_textview_textsize = 2130837538;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_circle_overlay = 2130903040;
        public static final int bg_green = 2130903041;
        public static final int bg_green_medium = 2130903042;
        public static final int bg_text_overlay = 2130903043;
        public static final int dialog_full_holo_light = 2130903044;
        public static final int fb_ic_activities_failure = 2130903045;
        public static final int fb_ic_activities_success = 2130903046;
        public static final int fb_ic_arrow_back = 2130903047;
        public static final int fb_ic_banner = 2130903048;
        public static final int fb_ic_close_black = 2130903049;
        public static final int fb_ic_close_white = 2130903050;
        public static final int fb_ic_configured_failure = 2130903051;
        public static final int fb_ic_configured_success = 2130903052;
        public static final int fb_ic_credentials_failure = 2130903053;
        public static final int fb_ic_credentials_success = 2130903054;
        public static final int fb_ic_fyber = 2130903055;
        public static final int fb_ic_fyber_pink_64x64 = 2130903056;
        public static final int fb_ic_interstitial = 2130903057;
        public static final int fb_ic_network_adcolony = 2130903058;
        public static final int fb_ic_network_admob = 2130903059;
        public static final int fb_ic_network_applovin = 2130903060;
        public static final int fb_ic_network_chartboost = 2130903061;
        public static final int fb_ic_network_default = 2130903062;
        public static final int fb_ic_network_facebook = 2130903063;
        public static final int fb_ic_network_hyprmx = 2130903064;
        public static final int fb_ic_network_inmobi = 2130903065;
        public static final int fb_ic_network_ironsource = 2130903066;
        public static final int fb_ic_network_mintegral = 2130903067;
        public static final int fb_ic_network_mytarget = 2130903068;
        public static final int fb_ic_network_ogury = 2130903069;
        public static final int fb_ic_network_pangle = 2130903070;
        public static final int fb_ic_network_snap = 2130903071;
        public static final int fb_ic_network_tapjoy = 2130903072;
        public static final int fb_ic_network_unityads = 2130903073;
        public static final int fb_ic_network_verizon = 2130903074;
        public static final int fb_ic_network_vungle = 2130903075;
        public static final int fb_ic_permissions_failure = 2130903076;
        public static final int fb_ic_permissions_success = 2130903077;
        public static final int fb_ic_rewarded = 2130903078;
        public static final int fb_ic_sdk_integrated_failure = 2130903079;
        public static final int fb_ic_sdk_integrated_success = 2130903080;
        public static final int fb_ic_smiley_happy = 2130903081;
        public static final int fb_ic_smiley_sad = 2130903082;
        public static final int fb_ic_ts_test_mode = 2130903083;
        public static final int fb_ic_warning = 2130903084;
        public static final int fb_instance_failure = 2130903085;
        public static final int fb_instance_fill = 2130903086;
        public static final int fb_instance_no_fill = 2130903087;
        public static final int fb_instance_requesting = 2130903088;
        public static final int fb_instance_timeout = 2130903089;
        public static final int fb_ts_button_background_default = 2130903090;
        public static final int fb_ts_button_background_disabled = 2130903091;
        public static final int fb_ts_happy = 2130903092;
        public static final int fb_ts_placements = 2130903093;
        public static final int fb_ts_sad = 2130903094;
        public static final int fyber_logo = 2130903095;
        public static final int ia_close = 2130903096;
        public static final int ia_collapse = 2130903097;
        public static final int ia_expand = 2130903098;
        public static final int ia_ib_background = 2130903099;
        public static final int ia_ib_close = 2130903100;
        public static final int ia_ib_left_arrow = 2130903101;
        public static final int ia_ib_refresh = 2130903102;
        public static final int ia_ib_right_arrow = 2130903103;
        public static final int ia_ib_unleft_arrow = 2130903104;
        public static final int ia_ib_unright_arrow = 2130903105;
        public static final int ia_mute = 2130903106;
        public static final int ia_play = 2130903107;
        public static final int ia_progress_bar_drawable = 2130903108;
        public static final int ia_round_overlay_bg = 2130903109;
        public static final int ia_round_overlay_bg_with_close = 2130903110;
        public static final int ia_sel_expand_collapse = 2130903111;
        public static final int ia_sel_mute = 2130903112;
        public static final int ia_unmute = 2130903113;
        public static final int icon_large = 2130903114;
        public static final int icon_small = 2130903115;
        public static final int notification = 2130903116;
        public static final int progressbar_middle = 2130903117;
        public static final int tw_widget_progressbar_effect_holo_light = 2130903118;
        public static final int tw_widget_progressbar_holo_light = 2130903119;
    }

    public static final class id {
        private id() {}

        public static final int TestSuite_Close = 2130968576;
        public static final int TestSuite_CloseImageButton = 2130968577;
        public static final int TestSuite_Header = 2130968578;
        public static final int TestSuite_MediationSummaryLabel = 2130968579;
        public static final int TestSuite_NetworkList = 2130968580;
        public static final int TestSuite_Network_BackImageButton = 2130968581;
        public static final int TestSuite_Network_CloseImageButton = 2130968582;
        public static final int TestSuite_Network_StatusInfoList = 2130968583;
        public static final int TestSuite_Network_TitleLabel = 2130968584;
        public static final int TestSuite_Networks = 2130968585;
        public static final int TestSuite_Placements = 2130968586;
        public static final int TestSuite_StatusFrame = 2130968587;
        public static final int TestSuite_StatusIcon = 2130968588;
        public static final int TestSuite_StatusMediationHeader = 2130968589;
        public static final int TestSuite_TitleLabel = 2130968590;
        public static final int ad_type = 2130968591;
        public static final int auction_finish_indicator = 2130968592;
        public static final int auction_result = 2130968593;
        public static final int auction_summary_container = 2130968594;
        public static final int auction_summary_no_fill_container = 2130968595;
        public static final int auction_winner_icon = 2130968596;
        public static final int auction_winner_name = 2130968597;
        public static final int back = 2130968598;
        public static final int background_frame = 2130968599;
        public static final int banner_placeholder = 2130968600;
        public static final int banner_placeholder_frame = 2130968601;
        public static final int body = 2130968602;
        public static final int destroy_button = 2130968603;
        public static final int details = 2130968604;
        public static final int fb_auction_feedback = 2130968605;
        public static final int fb_banner_placeholder = 2130968606;
        public static final int fb_placement_request_status = 2130968607;
        public static final int fb_ts_traditional_placement_holder_key = 2130968608;
        public static final int fragment_frame = 2130968609;
        public static final int ia_ad_content = 2130968610;
        public static final int ia_b_end_card_call_to_action = 2130968611;
        public static final int ia_buffering_overlay = 2130968612;
        public static final int ia_close_button_background_item = 2130968613;
        public static final int ia_close_button_item = 2130968614;
        public static final int ia_default_endcard_video_overlay = 2130968615;
        public static final int ia_endcard_video_overlay = 2130968616;
        public static final int ia_iv_additional_close_button = 2130968617;
        public static final int ia_iv_close_button = 2130968618;
        public static final int ia_iv_expand_collapse_button = 2130968619;
        public static final int ia_iv_last_frame = 2130968620;
        public static final int ia_iv_mute_button = 2130968621;
        public static final int ia_iv_play_button = 2130968622;
        public static final int ia_ll_close_button = 2130968623;
        public static final int ia_paused_video_overlay = 2130968624;
        public static final int ia_texture_view_host = 2130968625;
        public static final int ia_tv_call_to_action = 2130968626;
        public static final int ia_tv_close_button = 2130968627;
        public static final int ia_tv_remaining_time = 2130968628;
        public static final int ia_tv_skip = 2130968629;
        public static final int ia_video_progressbar = 2130968630;
        public static final int imageView = 2130968631;
        public static final int inn_texture_view = 2130968632;
        public static final int inneractive_vast_endcard_gif = 2130968633;
        public static final int inneractive_vast_endcard_html = 2130968634;
        public static final int inneractive_vast_endcard_iframe = 2130968635;
        public static final int inneractive_vast_endcard_static = 2130968636;
        public static final int inneractive_webview_internal_browser = 2130968637;
        public static final int inneractive_webview_mraid = 2130968638;
        public static final int inneractive_webview_vast_endcard = 2130968639;
        public static final int inneractive_webview_vast_vpaid = 2130968640;
        public static final int instance_auto_ecpm = 2130968641;
        public static final int instance_data = 2130968642;
        public static final int instance_id = 2130968643;
        public static final int instance_manual_ecpm = 2130968644;
        public static final int instance_status = 2130968645;
        public static final int instances_within_placement_info_list = 2130968646;
        public static final int loading_ad_finish_indicator = 2130968647;
        public static final int message = 2130968648;
        public static final int mraid_video_view = 2130968649;
        public static final int network_icon = 2130968650;
        public static final int network_instance = 2130968651;
        public static final int network_name = 2130968652;
        public static final int option_switch = 2130968653;
        public static final int placement_actions = 2130968654;
        public static final int placement_actions_buttons = 2130968655;
        public static final int placement_data = 2130968656;
        public static final int placement_icon = 2130968657;
        public static final int placement_id = 2130968658;
        public static final int placement_name = 2130968659;
        public static final int placement_type = 2130968660;
        public static final int placement_type_icon = 2130968661;
        public static final int placements_header = 2130968662;
        public static final int placements_header_2 = 2130968663;
        public static final int placements_header_3 = 2130968664;
        public static final int placements_list = 2130968665;
        public static final int primary_icon = 2130968666;
        public static final int progressBar2 = 2130968667;
        public static final int progress_group = 2130968668;
        public static final int progress_message = 2130968669;
        public static final int request = 2130968670;
        public static final int request_button = 2130968671;
        public static final int request_label = 2130968672;
        public static final int request_status_auction = 2130968673;
        public static final int request_status_auction_group = 2130968674;
        public static final int request_status_audit_group = 2130968675;
        public static final int request_status_audit_waterfall_group = 2130968676;
        public static final int request_status_loading_ad = 2130968677;
        public static final int request_status_programmatic_group = 2130968678;
        public static final int row_content = 2130968679;
        public static final int sdk_version = 2130968680;
        public static final int secondary_icon = 2130968681;
        public static final int show = 2130968682;
        public static final int show_button = 2130968683;
        public static final int text_first_line = 2130968684;
        public static final int text_hash_id = 2130968685;
        public static final int text_placement_id = 2130968686;
        public static final int text_placement_name = 2130968687;
        public static final int text_placement_type = 2130968688;
        public static final int text_second_line = 2130968689;
        public static final int unitySurfaceView = 2130968690;
        public static final int view = 2130968691;
        public static final int waterfall_auditing_finish_indicator = 2130968692;
        public static final int winning_price = 2130968693;
    }

    public static final class integer {
        private integer() {}

        public static final int fb_splash_screen_extended_duration = 2131034112;
        public static final int fb_splash_screen_min_duration = 2131034113;
        public static final int fb_splash_screen_slide_in_duration = 2131034114;
        public static final int ia_ib_button_size_dp = 2131034115;
        public static final int ia_ib_toolbar_height_dp = 2131034116;
    }

    public static final class layout {
        private layout() {}

        public static final int fb_activity_test_suite = 2131099648;
        public static final int fb_auction_no_fill = 2131099649;
        public static final int fb_auction_winner_summary = 2131099650;
        public static final int fb_banner_placeholder = 2131099651;
        public static final int fb_banner_placement_buttons = 2131099652;
        public static final int fb_error_toast = 2131099653;
        public static final int fb_fragment_banner_placement_details = 2131099654;
        public static final int fb_fragment_full_screen_placement_details = 2131099655;
        public static final int fb_fragment_main = 2131099656;
        public static final int fb_fragment_network_status = 2131099657;
        public static final int fb_fragment_networks_list = 2131099658;
        public static final int fb_fragment_placements_list = 2131099659;
        public static final int fb_fragment_splash_screen = 2131099660;
        public static final int fb_full_screen_placement_buttons = 2131099661;
        public static final int fb_instances_in_placement = 2131099662;
        public static final int fb_mediation_status_header = 2131099663;
        public static final int fb_placement_details_header = 2131099664;
        public static final int fb_placement_request_feedback = 2131099665;
        public static final int fb_placement_request_status = 2131099666;
        public static final int fb_placements_header = 2131099667;
        public static final int fb_row_banner_placement = 2131099668;
        public static final int fb_row_full_screen_placement = 2131099669;
        public static final int fb_row_fyber_placement = 2131099670;
        public static final int fb_row_info_two_lines = 2131099671;
        public static final int fb_row_instance_in_placement = 2131099672;
        public static final int fb_row_section_footer = 2131099673;
        public static final int fb_row_section_header = 2131099674;
        public static final int fb_row_test_mode = 2131099675;
        public static final int ia_buffering_overlay = 2131099676;
        public static final int ia_default_video_end_card = 2131099677;
        public static final int ia_fullscreen_activity = 2131099678;
        public static final int ia_rich_media_video = 2131099679;
        public static final int ia_video_view = 2131099680;
        public static final int progress_dialog = 2131099681;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int app_icon = 2131165184;
        public static final int app_icon_round = 2131165185;
    }

    public static final class string {
        private string() {}

        public static final int IDS_SAPPS_BODY_WAITING_ING = 2131230720;
        public static final int IDS_SAPPS_HEADER_ITEM_PURCHASED = 2131230721;
        public static final int IDS_SAPPS_POP_ALREADY_PURCHASED = 2131230722;
        public static final int IDS_SAPPS_POP_AN_ERROR_OCCURRED_WHILE_RESETTING_SAMSUNG_IN_APP_PURCHASE = 2131230723;
        public static final int IDS_SAPPS_POP_AN_INVALID_VALUE_HAS_BEEN_PROVIDED_FOR_SAMSUNG_IN_APP_PURCHASE = 2131230724;
        public static final int IDS_SAPPS_POP_AN_UNEXPECTED_ERROR_HAS_OCCURRED_SAMSUNG_ACCOUNT_AUTHENTICATION_HAS_BEEN_CANCELLED = 2131230725;
        public static final int IDS_SAPPS_POP_A_NEW_VERSION_OF_SAMSUNG_IN_APP_PURCHASE_IS_AVAILABLE_UPDATE_Q = 2131230726;
        public static final int IDS_SAPPS_POP_NETWORK_UNAVAILABLE = 2131230727;
        public static final int IDS_SAPPS_POP_PAYMENT_CANCELLED = 2131230728;
        public static final int IDS_SAPPS_POP_PRODUCT_DOES_NOT_EXIST_IN_THIS_STORE = 2131230729;
        public static final int IDS_SAPPS_POP_SAMSUNG_IN_APP_PURCHASE = 2131230730;
        public static final int IDS_SAPPS_POP_SAMSUNG_IN_APP_PURCHASE_NEEDS_TO_BE_UPDATED = 2131230731;
        public static final int IDS_SAPPS_POP_TO_PURCHASE_ITEMS_YOU_NEED_TO_INSTALL_SAMSUNG_IN_APP_PURCHASE_INSTALL_Q = 2131230732;
        public static final int IDS_SAPPS_POP_UNKNOWN_ERROR_OCCURRED = 2131230733;
        public static final int IDS_SAPPS_POP_YOUR_PURCHASE_VIA_SAMSUNG_IN_APP_PURCHASE_IS_INVALID_A_FAKE_APPLICATION_HAS_BEEN_DETECTED_CHECK_THE_APP_MSG = 2131230734;
        public static final int app_id = 2131230735;
        public static final int app_name = 2131230736;
        public static final int auto_ecpm = 2131230737;
        public static final int dlg_msg_payment_success = 2131230738;
        public static final int facebook_app_id = 2131230739;
        public static final int fb_title_activity_test_suite = 2131230740;
        public static final int fb_ts_action_back_description = 2131230741;
        public static final int fb_ts_action_close_description = 2131230742;
        public static final int fb_ts_configuration_fetching = 2131230743;
        public static final int fb_ts_configuration_fetching_extended = 2131230744;
        public static final int fb_ts_footer_auditing_traditional_waterfall = 2131230745;
        public static final int fb_ts_footer_finish_indicator = 2131230746;
        public static final int fb_ts_footer_loading_ad = 2131230747;
        public static final int fb_ts_footer_running_programmatic_auction = 2131230748;
        public static final int fb_ts_main_screen_close_button = 2131230749;
        public static final int fb_ts_main_screen_version_text = 2131230750;
        public static final int fb_ts_mediation = 2131230751;
        public static final int fb_ts_mediation_network_list_footer = 2131230752;
        public static final int fb_ts_mediation_network_status_clear_text_traffic_permitted_false = 2131230753;
        public static final int fb_ts_mediation_network_status_minimum_os_requirements_not_met = 2131230754;
        public static final int fb_ts_mediation_network_status_missing_activities = 2131230755;
        public static final int fb_ts_mediation_network_status_missing_credentials = 2131230756;
        public static final int fb_ts_mediation_network_status_missing_permissions = 2131230757;
        public static final int fb_ts_mediation_network_status_missing_sdk = 2131230758;
        public static final int fb_ts_mediation_network_status_no_dashboard_config = 2131230759;
        public static final int fb_ts_mediation_network_status_success = 2131230760;
        public static final int fb_ts_mediation_network_status_unknown_reason = 2131230761;
        public static final int fb_ts_mediation_status_happy = 2131230762;
        public static final int fb_ts_mediation_status_sad = 2131230763;
        public static final int fb_ts_mediation_summary_happy = 2131230764;
        public static final int fb_ts_mediation_summary_sad = 2131230765;
        public static final int fb_ts_mediation_summary_sad_main_screen_hint = 2131230766;
        public static final int fb_ts_name = 2131230767;
        public static final int fb_ts_network_all_activities_present = 2131230768;
        public static final int fb_ts_network_all_permissions_present = 2131230769;
        public static final int fb_ts_network_bidding_placements_header = 2131230770;
        public static final int fb_ts_network_biding_testing_disabled = 2131230771;
        public static final int fb_ts_network_configuration_failed = 2131230772;
        public static final int fb_ts_network_configuration_ok = 2131230773;
        public static final int fb_ts_network_credentials_found = 2131230774;
        public static final int fb_ts_network_credentials_not_found = 2131230775;
        public static final int fb_ts_network_instance_ad_unit_id = 2131230776;
        public static final int fb_ts_network_instance_default = 2131230777;
        public static final int fb_ts_network_instance_instance_id = 2131230778;
        public static final int fb_ts_network_instance_named_location = 2131230779;
        public static final int fb_ts_network_instance_placement_id = 2131230780;
        public static final int fb_ts_network_instance_placement_name = 2131230781;
        public static final int fb_ts_network_instance_placement_reference_id = 2131230782;
        public static final int fb_ts_network_instance_slot_id = 2131230783;
        public static final int fb_ts_network_instance_zone_id = 2131230784;
        public static final int fb_ts_network_integration_status_header = 2131230785;
        public static final int fb_ts_network_mediation_placements_footer = 2131230786;
        public static final int fb_ts_network_mediation_placements_header = 2131230787;
        public static final int fb_ts_network_missing_activities = 2131230788;
        public static final int fb_ts_network_missing_permissions = 2131230789;
        public static final int fb_ts_network_placement_destroy = 2131230790;
        public static final int fb_ts_network_placement_details_header_placement_id = 2131230791;
        public static final int fb_ts_network_placement_details_header_placement_name = 2131230792;
        public static final int fb_ts_network_placement_details_header_placement_type = 2131230793;
        public static final int fb_ts_network_placement_request = 2131230794;
        public static final int fb_ts_network_placement_show = 2131230795;
        public static final int fb_ts_network_placement_type_banner = 2131230796;
        public static final int fb_ts_network_placement_type_interstitial = 2131230797;
        public static final int fb_ts_network_placement_type_offerwall = 2131230798;
        public static final int fb_ts_network_placement_type_rewarded = 2131230799;
        public static final int fb_ts_network_sdk_integrated = 2131230800;
        public static final int fb_ts_network_sdk_not_integrated = 2131230801;
        public static final int fb_ts_network_test_mode_add_test_device = 2131230802;
        public static final int fb_ts_network_test_mode_header = 2131230803;
        public static final int fb_ts_placement_list_footer = 2131230804;
        public static final int fb_ts_placements = 2131230805;
        public static final int fb_ts_placements_header_2 = 2131230806;
        public static final int fb_ts_placements_header_3 = 2131230807;
        public static final int fb_ts_placements_header_3_main = 2131230808;
        public static final int fb_ts_sdk_version = 2131230809;
        public static final int fb_ts_waterfall_bidding_instances_header = 2131230810;
        public static final int fb_ts_waterfall_instances_empty_header = 2131230811;
        public static final int fb_ts_waterfall_instances_header = 2131230812;
        public static final int game_view_content_description = 2131230813;
        public static final int ia_str_video_error = 2131230814;
        public static final int ia_video_before_skip_format = 2131230815;
        public static final int ia_video_install_now_text = 2131230816;
        public static final int ia_video_skip_text = 2131230817;
        public static final int instance_id = 2131230818;
        public static final int manual_ecpm = 2131230819;
        public static final int net_payout = 2131230820;
        public static final int winner_ad = 2131230821;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int BaseUnityTheme = 2131296258;
        public static final int FB_AppTheme = 2131296259;
        public static final int FB_FB_Placements_TextAppearance1 = 2131296260;
        public static final int FB_FB_Placements_TextAppearance2 = 2131296261;
        public static final int FB_FullscreenActionBarStyle = 2131296262;
        public static final int FB_FullscreenTheme = 2131296263;
        public static final int FB_FullscreenTheme_Content = 2131296264;
        public static final int FB_ListView_TextAppearance = 2131296265;
        public static final int FB_ListView_TextAppearance_Error = 2131296266;
        public static final int FB_ListView_TextAppearance_Footer = 2131296267;
        public static final int FB_ListView_TextAppearance_Header = 2131296268;
        public static final int FB_ListView_TextAppearance_Primary = 2131296269;
        public static final int FB_ListView_TextAppearance_Warning = 2131296270;
        public static final int FB_MediationStatus = 2131296271;
        public static final int FB_MediationStatus_TextAppearance = 2131296272;
        public static final int FB_MediationStatus_TextAppearance_Display = 2131296273;
        public static final int FB_Placements = 2131296274;
        public static final int FB_TestSuiteHeader2_TextAppearance = 2131296276;
        public static final int FB_TestSuiteHeader_TextAppearance = 2131296275;
        public static final int IapProgressBar = 2131296277;
        public static final int InneractiveAppTheme_Home = 2131296278;
        public static final int Theme_Empty = 2131296279;
        public static final int UnityThemeSelector = 2131296280;
        public static final int UnityThemeSelector_Translucent = 2131296281;
        public static final int ia_bottom_left_overlay = 2131296282;
        public static final int ia_bottom_right_overlay = 2131296283;
        public static final int ia_expand_collapse_button_style = 2131296284;
        public static final int ia_mute_button_style = 2131296285;
        public static final int ia_play_button_style = 2131296286;
        public static final int ia_top_left_overlay = 2131296287;
        public static final int ia_top_right_overlay = 2131296288;
        public static final int ia_tv_call_to_action_style = 2131296289;
        public static final int ia_tv_remaining_time_style = 2131296290;
        public static final int ia_tv_skip_style = 2131296291;
        public static final int ia_video_overlay_text_view = 2131296292;
        public static final int ia_video_progressbar_style = 2131296293;
    }
}
