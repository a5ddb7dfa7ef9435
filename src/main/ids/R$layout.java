/*
 * Maps layout names to int ids in the Android resource-id scheme: each public static field names
 * one layout and holds its id, and nothing else lives here. There are no methods and no call order
 * to respect; readers just load a field, and the values are in place once the class is
 * initialized. All values share the upper 16 bits 0x7f0d, while the low 16 bits count up by one
 * from 0x0000 through 0x02fa with no gap. That count follows the fields in character order of
 * their names, so an id says where its name sorts and nothing about what the layout contains.
 */
package ru.lorrevio.client;

/**
 * Declared final, so it can't be subclassed, and it holds only static fields. In Java '$' is an
 * ordinary identifier character, so R$layout is one plain class name here. The fields are static
 * but not final, so none is a compile-time constant. A reading class therefore loads the current
 * value at run time instead of copying the number into its own bytecode. The same rule means these
 * fields can't be used as case labels in a switch. Any assignment to one changes it for every
 * reader of this class within the same class loader.
 */
public final class R$layout {
        /**
         * First entry, index 0. Each value is 0x7f0d0000 plus the entry's position in name order,
         * so this one is 0x7f0d0000 + 0 = 2131558400, the decimal form an id takes when printed as
         * a plain int. In the Android id layout the top byte 0x7f is the package byte used for an
         * app's own resources. The next byte, 0x0d, is the type index, the same for every field
         * here, so ids of other resource types from the same package differ in that byte. The low
         * 16 bits are the entry number.
         */
        public static int abc_action_bar_title_item = 0x7f0d0000;
        public static int abc_action_bar_up_container = 0x7f0d0001;
        public static int abc_action_menu_item_layout = 0x7f0d0002;
        public static int abc_action_menu_layout = 0x7f0d0003;
        public static int abc_action_mode_bar = 0x7f0d0004;
        public static int abc_action_mode_close_item_material = 0x7f0d0005;
        public static int abc_activity_chooser_view = 0x7f0d0006;
        public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
        public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
        public static int abc_alert_dialog_material = 0x7f0d0009;
        public static int abc_alert_dialog_title_material = 0x7f0d000a;
        /**
         * Order comes from character codes, not meaning. This name falls between
         * abc_alert_dialog_title_material (0x0a) and abc_dialog_title_material (0x0c) only
         * because, at the first letter after the shared prefix, 'c' lies between 'a' and 'd'. One
         * more name sorting into this range would need a value in between, and none is free,
         * because the numbering is dense.
         */
        public static int abc_cascading_menu_item_layout = 0x7f0d000b;
        public static int abc_dialog_title_material = 0x7f0d000c;
        public static int abc_expanded_menu_layout = 0x7f0d000d;
        public static int abc_list_menu_item_checkbox = 0x7f0d000e;
        public static int abc_list_menu_item_icon = 0x7f0d000f;
        public static int abc_list_menu_item_layout = 0x7f0d0010;
        public static int abc_list_menu_item_radio = 0x7f0d0011;
        public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
        public static int abc_popup_menu_item_layout = 0x7f0d0013;
        public static int abc_screen_content_include = 0x7f0d0014;
        /**
         * A name that is a prefix of a longer one sorts first. So abc_screen_simple takes 0x15 and
         * abc_screen_simple_overlay_action_mode takes 0x16. Both come before abc_screen_toolbar at
         * 0x17, since at the first differing letter 's' of "simple" is below 't' of "toolbar".
         * Likewise abc_screen_content_include sits above all three at 0x14, because 'c' < 's'.
         */
        public static int abc_screen_simple = 0x7f0d0015;
        public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
        public static int abc_screen_toolbar = 0x7f0d0017;
        public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
        public static int abc_search_view = 0x7f0d0019;
        public static int abc_select_dialog_material = 0x7f0d001a;
        public static int abc_tooltip = 0x7f0d001b;
        /**
         * The 28 abc_ names above use indices 0 through 27 (0x1b), so the next name in order gets
         * 0x1c = 28. Worked the other way, the low 16 bits of any value here equal the number of
         * names that sort ahead of it. For example, 0x1c tells a reader that 28 names precede this
         * one.
         */
        public static int activity_astrostar_popup = 0x7f0d001c;
        public static int activity_create_stream = 0x7f0d001d;
        public static int activity_debug = 0x7f0d001e;
        public static int activity_empty_toolbar_and_frame = 0x7f0d001f;
        public static int activity_fragment_container = 0x7f0d0020;
        public static int activity_notice_container = 0x7f0d0021;
        public static int activity_service_sale = 0x7f0d0022;
        public static int activity_teamo_scores_popup = 0x7f0d0023;
        public static int activity_toolbar_and_frame = 0x7f0d0024;
        /**
         * The activity_v2_ names run 0x25 to 0x28, and the activity_v3_ names follow from 0x29 to
         * 0x31, because the digit '2' (0x32) sorts below '3' (0x33). Within each run the order
         * starts over from the next differing character. The v3 names therefore go album, call,
         * chat_screen, developer_settings and so on.
         */
        public static int activity_v2_gdpr_activate = 0x7f0d0025;
        public static int activity_v2_splash = 0x7f0d0026;
        public static int activity_v2_tracker_update = 0x7f0d0027;
        public static int activity_v2_web = 0x7f0d0028;
        public static int activity_v3_album = 0x7f0d0029;
        public static int activity_v3_call = 0x7f0d002a;
        public static int activity_v3_chat_screen = 0x7f0d002b;
        public static int activity_v3_developer_settings = 0x7f0d002c;
        public static int activity_v3_diamonds_showcase = 0x7f0d002d;
        public static int activity_v3_feature_ratio = 0x7f0d002e;
        public static int activity_v3_promo_code = 0x7f0d002f;
        public static int activity_v3_settings = 0x7f0d0030;
        public static int activity_v3_sticker = 0x7f0d0031;
        /**
         * The activity_ run ends at 0x31, and this name starts a new run. At the second character
         * 'd' follows the 'c' of every "ac" name above, so it takes 0x32 = 50, again the count of
         * names ahead of it. In decimal, 0x7f0d0032 = 2131558400 + 50 = 2131558450.
         */
        public static int admob_empty_layout = 0x7f0d0032;
        public static int adv_creative_encounters_card = 0x7f0d0033;
        public static int adv_creative_photoviewer_rv = 0x7f0d0034;
        public static int adv_creative_universal_list_rv = 0x7f0d0035;
        /**
         * adv_creative_ names (0x33 to 0x35) come before adv_encounters_ names because 'c' < 'e'.
         * adv_encounters_card (0x36) precedes adv_encounters_card_type_app (0x37) by the prefix
         * rule. The two _type_ names then order 'a' before 'c', giving 0x37 then 0x38.
         */
        public static int adv_encounters_card = 0x7f0d0036;
        public static int adv_encounters_card_type_app = 0x7f0d0037;
        public static int adv_encounters_card_type_content = 0x7f0d0038;
        public static int adv_photoviewer_rv = 0x7f0d0039;
        public static int adv_universal_list_rv = 0x7f0d003a;
        /**
         * advanced_payment_ names follow adv_universal_list_rv even though the shorter "adv" names
         * look related. The fourth character of "adv_" is '_' (0x5F), and that sorts below the 'a'
         * (0x61) of "adva". The five form names then order loading, mobile_id, native, sbp,
         * webview, at 0x3b to 0x3f.
         */
        public static int advanced_payment_form_loading = 0x7f0d003b;
        public static int advanced_payment_mobile_id_form = 0x7f0d003c;
        public static int advanced_payment_native_form = 0x7f0d003d;
        public static int advanced_payment_sbp_form = 0x7f0d003e;
        public static int advanced_payment_webview_form = 0x7f0d003f;
        public static int animated_dots_text_layout = 0x7f0d0040;
        /**
         * A bare name and the same name with _1 appended take adjacent values, bare first. Here
         * the bare name is 0x41 and its _1 form is 0x42, because the shorter name is a prefix of
         * the longer. The same pairing repeats for the large_banner and medium_rectangle names
         * just below.
         */
        public static int apnxt_banner = 0x7f0d0041;
        public static int apnxt_banner_1 = 0x7f0d0042;
        public static int apnxt_full_screen = 0x7f0d0043;
        public static int apnxt_large_banner = 0x7f0d0044;
        public static int apnxt_large_banner_1 = 0x7f0d0045;
        public static int apnxt_medium_rectangle = 0x7f0d0046;
        public static int apnxt_medium_rectangle_1 = 0x7f0d0047;
        /**
         * The s1t1, s1t2, s1t3, s2t1, s3t1 and s3t2 suffixes are compared one character at a time.
         * Where an _item form exists, it lands directly after its base name, since the base is its
         * prefix. For example, s1t1 and s1t1_item are 0x48 and 0x49, and s1t2 only comes at 0x4a
         * after them.
         */
        public static int apnxt_s1t1 = 0x7f0d0048;
        public static int apnxt_s1t1_item = 0x7f0d0049;
        public static int apnxt_s1t2 = 0x7f0d004a;
        public static int apnxt_s1t2_item = 0x7f0d004b;
        public static int apnxt_s1t3 = 0x7f0d004c;
        public static int apnxt_s1t3_item = 0x7f0d004d;
        public static int apnxt_s2t1 = 0x7f0d004e;
        public static int apnxt_s3t1 = 0x7f0d004f;
        public static int apnxt_s3t2 = 0x7f0d0050;
        public static int apnxt_s3t2_item = 0x7f0d0051;
        public static int apnxt_video_activity = 0x7f0d0052;
        public static int attach_photo_item = 0x7f0d0053;
        public static int autocomplete_field_item = 0x7f0d0054;
        /**
         * A run of names sharing one prefix starts here at 0x55 = 85 and ends at 0xeb = 235. That
         * is 235 − 85 + 1 = 151 consecutive entries. Inside the run the same character-order rule
         * sets every position, including where numbered suffixes land.
         */
        public static int bigo_ad_activity_form = 0x7f0d0055;
        public static int bigo_ad_activity_interstitial = 0x7f0d0056;
        public static int bigo_ad_activity_interstitial_banner = 0x7f0d0057;
        public static int bigo_ad_activity_interstitial_bottom_card = 0x7f0d0058;
        public static int bigo_ad_activity_interstitial_landingpage = 0x7f0d0059;
        public static int bigo_ad_activity_interstitial_native_center = 0x7f0d005a;
        public static int bigo_ad_activity_interstitial_native_top = 0x7f0d005b;
        public static int bigo_ad_activity_interstitial_percent_warning = 0x7f0d005c;
        public static int bigo_ad_activity_interstitial_percent_warning_landscape = 0x7f0d005d;
        public static int bigo_ad_activity_interstitial_rich_video = 0x7f0d005e;
        /**
         * The _19_29 form (0x5f) precedes the bare _2 form (0x60). Comparison stops at the first
         * differing character, and there '1' < '2'. A number inside a suffix is never weighed as a
         * number.
         */
        public static int bigo_ad_activity_interstitial_rich_video_19_29 = 0x7f0d005f;
        public static int bigo_ad_activity_interstitial_rich_video_2 = 0x7f0d0060;
        public static int bigo_ad_activity_interstitial_rich_video_3 = 0x7f0d0061;
        public static int bigo_ad_activity_interstitial_rich_video_4 = 0x7f0d0062;
        public static int bigo_ad_activity_interstitial_rich_video_5 = 0x7f0d0063;
        /**
         * When the numeric suffixes all have the same digit count, character order and numeric
         * order agree. So component_19 through component_26 map to 0x64 through 0x6b, rising by
         * one per step: 19 → 0x64, 20 → 0x65, and so on up to 26 → 0x6b.
         */
        public static int bigo_ad_activity_interstitial_rich_video_component_19 = 0x7f0d0064;
        public static int bigo_ad_activity_interstitial_rich_video_component_20 = 0x7f0d0065;
        public static int bigo_ad_activity_interstitial_rich_video_component_21 = 0x7f0d0066;
        public static int bigo_ad_activity_interstitial_rich_video_component_22 = 0x7f0d0067;
        public static int bigo_ad_activity_interstitial_rich_video_component_23 = 0x7f0d0068;
        public static int bigo_ad_activity_interstitial_rich_video_component_24 = 0x7f0d0069;
        public static int bigo_ad_activity_interstitial_rich_video_component_25 = 0x7f0d006a;
        public static int bigo_ad_activity_interstitial_rich_video_component_26 = 0x7f0d006b;
        /**
         * Mixed digit counts break numeric order. download_10, _11 and _12 take 0x6c to 0x6e, and
         * only then do download_6 to _9 follow at 0x6f to 0x72, because '1' sorts before '6'. Code
         * that needs these names in numeric order can't take it from the id order.
         */
        public static int bigo_ad_activity_interstitial_rich_video_download_10 = 0x7f0d006c;
        public static int bigo_ad_activity_interstitial_rich_video_download_11 = 0x7f0d006d;
        public static int bigo_ad_activity_interstitial_rich_video_download_12 = 0x7f0d006e;
        public static int bigo_ad_activity_interstitial_rich_video_download_6 = 0x7f0d006f;
        public static int bigo_ad_activity_interstitial_rich_video_download_7 = 0x7f0d0070;
        public static int bigo_ad_activity_interstitial_rich_video_download_8 = 0x7f0d0071;
        public static int bigo_ad_activity_interstitial_rich_video_download_9 = 0x7f0d0072;
        /**
         * The bare _end name (0x73) precedes all of its _end_ variants, because it is a prefix of
         * each. The variants then run _14_15, _16_17, _18, _19, _2, _3, _4, _6, _7, _8, _9 by
         * first differing character. The two landscape forms close the group at 0x7f and 0x80,
         * since the digits 0x30 to 0x39 sort below lowercase letters.
         */
        public static int bigo_ad_activity_interstitial_rich_video_end = 0x7f0d0073;
        public static int bigo_ad_activity_interstitial_rich_video_end_14_15 = 0x7f0d0074;
        public static int bigo_ad_activity_interstitial_rich_video_end_16_17 = 0x7f0d0075;
        public static int bigo_ad_activity_interstitial_rich_video_end_18 = 0x7f0d0076;
        public static int bigo_ad_activity_interstitial_rich_video_end_19 = 0x7f0d0077;
        public static int bigo_ad_activity_interstitial_rich_video_end_2 = 0x7f0d0078;
        public static int bigo_ad_activity_interstitial_rich_video_end_3 = 0x7f0d0079;
        public static int bigo_ad_activity_interstitial_rich_video_end_4 = 0x7f0d007a;
        public static int bigo_ad_activity_interstitial_rich_video_end_6 = 0x7f0d007b;
        public static int bigo_ad_activity_interstitial_rich_video_end_7 = 0x7f0d007c;
        public static int bigo_ad_activity_interstitial_rich_video_end_8 = 0x7f0d007d;
        public static int bigo_ad_activity_interstitial_rich_video_end_9 = 0x7f0d007e;
        public static int bigo_ad_activity_interstitial_rich_video_end_landscape = 0x7f0d007f;
        public static int bigo_ad_activity_interstitial_rich_video_end_landscape_2 = 0x7f0d0080;
        /**
         * Digits sort below the letters 'i' and 'm'. The numbered multi_img names therefore take
         * 0x81 to 0x85, and the multi_img_item_layout and multi_img_media_layout names come after
         * them at 0x86 and 0x87. Between the last two, 'i' < 'm' decides.
         */
        public static int bigo_ad_activity_interstitial_rich_video_multi_img_13 = 0x7f0d0081;
        public static int bigo_ad_activity_interstitial_rich_video_multi_img_14 = 0x7f0d0082;
        public static int bigo_ad_activity_interstitial_rich_video_multi_img_15 = 0x7f0d0083;
        public static int bigo_ad_activity_interstitial_rich_video_multi_img_16 = 0x7f0d0084;
        public static int bigo_ad_activity_interstitial_rich_video_multi_img_17 = 0x7f0d0085;
        public static int bigo_ad_activity_interstitial_rich_video_multi_img_item_layout = 0x7f0d0086;
        public static int bigo_ad_activity_interstitial_rich_video_multi_img_media_layout = 0x7f0d0087;
        /**
         * Each numbered landscape style is followed directly by its longer variants, by the prefix
         * rule. Style _1 (0x88) comes before _1_full_media (0x89), which comes before _2 (0x8a).
         * The same holds for _3 and _3_no_gp_element (0x8c, 0x8d), and for _4 and _4_full_media
         * (0x8e, 0x8f).
         */
        public static int bigo_ad_activity_interstitial_style_landscape_1 = 0x7f0d0088;
        public static int bigo_ad_activity_interstitial_style_landscape_1_full_media = 0x7f0d0089;
        public static int bigo_ad_activity_interstitial_style_landscape_2 = 0x7f0d008a;
        public static int bigo_ad_activity_interstitial_style_landscape_2_full_media = 0x7f0d008b;
        public static int bigo_ad_activity_interstitial_style_landscape_3 = 0x7f0d008c;
        public static int bigo_ad_activity_interstitial_style_landscape_3_no_gp_element = 0x7f0d008d;
        public static int bigo_ad_activity_interstitial_style_landscape_4 = 0x7f0d008e;
        public static int bigo_ad_activity_interstitial_style_landscape_4_full_media = 0x7f0d008f;
        public static int bigo_ad_activity_pop_up_style_1 = 0x7f0d0090;
        public static int bigo_ad_activity_pop_up_style_2 = 0x7f0d0091;
        public static int bigo_ad_activity_pop_up_style_3 = 0x7f0d0092;
        public static int bigo_ad_activity_pop_up_style_4 = 0x7f0d0093;
        public static int bigo_ad_activity_pop_up_style_5 = 0x7f0d0094;
        public static int bigo_ad_activity_pop_up_style_6 = 0x7f0d0095;
        /**
         * The name ending in activity_popup (0x96) sorts after the six ending in
         * activity_pop_up_style_1 to _6 (0x90 to 0x95). They differ at the fourth letter of the
         * word, and there '_' (0x5F) is below 'u' (0x75). Two names that read alike can therefore
         * sit several ids apart.
         */
        public static int bigo_ad_activity_popup = 0x7f0d0096;
        public static int bigo_ad_activity_popup_banner = 0x7f0d0097;
        public static int bigo_ad_activity_reward = 0x7f0d0098;
        public static int bigo_ad_activity_webview = 0x7f0d0099;
        public static int bigo_ad_banner_placeholder_img = 0x7f0d009a;
        public static int bigo_ad_dialog_reward_retain = 0x7f0d009b;
        public static int bigo_ad_download_msg = 0x7f0d009c;
        public static int bigo_ad_download_msg_white = 0x7f0d009d;
        /**
         * Each base name and the same name plus _dark take two adjacent values, base first. Here
         * the pair is 0x9e and 0x9f, and the pattern repeats pair by pair down to 0xa8 and 0xa9.
         * The base is a prefix of its _dark form, which is what keeps each pair together.
         */
        public static int bigo_ad_form_content = 0x7f0d009e;
        public static int bigo_ad_form_content_dark = 0x7f0d009f;
        public static int bigo_ad_form_fill_question = 0x7f0d00a0;
        public static int bigo_ad_form_fill_question_dark = 0x7f0d00a1;
        public static int bigo_ad_form_layout = 0x7f0d00a2;
        public static int bigo_ad_form_layout_dark = 0x7f0d00a3;
        public static int bigo_ad_form_notice_privacy = 0x7f0d00a4;
        public static int bigo_ad_form_notice_privacy_dark = 0x7f0d00a5;
        public static int bigo_ad_form_question = 0x7f0d00a6;
        public static int bigo_ad_form_question_dark = 0x7f0d00a7;
        public static int bigo_ad_form_select_question = 0x7f0d00a8;
        public static int bigo_ad_form_select_question_dark = 0x7f0d00a9;
        public static int bigo_ad_item_inter_countdown_bg = 0x7f0d00aa;
        public static int bigo_ad_item_interaction_horizontal = 0x7f0d00ab;
        public static int bigo_ad_item_interaction_vertical = 0x7f0d00ac;
        public static int bigo_ad_item_splash_countdown_bg = 0x7f0d00ad;
        public static int bigo_ad_label_layout = 0x7f0d00ae;
        public static int bigo_ad_layout_gesture_slide = 0x7f0d00af;
        public static int bigo_ad_layout_gesture_zoom = 0x7f0d00b0;
        public static int bigo_ad_layout_ic_item = 0x7f0d00b1;
        public static int bigo_ad_layout_interstitial_ad_mark_top_left = 0x7f0d00b2;
        public static int bigo_ad_layout_interstitial_ad_warning_bottom = 0x7f0d00b3;
        public static int bigo_ad_layout_interstitial_icon_item_cta_des_style1 = 0x7f0d00b4;
        public static int bigo_ad_layout_interstitial_icon_item_cta_des_style2 = 0x7f0d00b5;
        public static int bigo_ad_layout_interstitial_icon_item_cta_style1 = 0x7f0d00b6;
        public static int bigo_ad_layout_interstitial_icon_item_cta_style2 = 0x7f0d00b7;
        public static int bigo_ad_layout_interstitial_icon_item_style = 0x7f0d00b8;
        public static int bigo_ad_layout_interstitial_icon_view_flow = 0x7f0d00b9;
        public static int bigo_ad_layout_interstitial_mid_page_loading_view = 0x7f0d00ba;
        public static int bigo_ad_layout_interstitial_mid_page_loading_view_landscape = 0x7f0d00bb;
        public static int bigo_ad_layout_interstitial_mid_page_native_fallback_view_download_info_landscape = 0x7f0d00bc;
        public static int bigo_ad_layout_interstitial_mid_page_native_fallback_view_landscape = 0x7f0d00bd;
        public static int bigo_ad_layout_interstitial_mid_page_native_view = 0x7f0d00be;
        public static int bigo_ad_layout_interstitial_mid_page_native_view_landscape = 0x7f0d00bf;
        public static int bigo_ad_layout_interstitial_rich_video_multi_img_bottom = 0x7f0d00c0;
        public static int bigo_ad_layout_more = 0x7f0d00c1;
        public static int bigo_ad_layout_space = 0x7f0d00c2;
        public static int bigo_ad_layout_space_black = 0x7f0d00c3;
        public static int bigo_ad_native_banner_medium = 0x7f0d00c4;
        public static int bigo_ad_native_banner_small = 0x7f0d00c5;
        public static int bigo_ad_optionview_feedback = 0x7f0d00c6;
        public static int bigo_ad_pop_up_ad_msg = 0x7f0d00c7;
        public static int bigo_ad_popup_close_btn = 0x7f0d00c8;
        public static int bigo_ad_splash_ad_label = 0x7f0d00c9;
        /**
         * endpage1 and endpage1_slide (0xca, 0xcb) come before the endpage_item_ names (0xcc to
         * 0xcf). At the character after "endpage", the digit '1' (0x31) is below '_' (0x5F).
         */
        public static int bigo_ad_splash_endpage1 = 0x7f0d00ca;
        public static int bigo_ad_splash_endpage1_slide = 0x7f0d00cb;
        public static int bigo_ad_splash_endpage_item_click_guide = 0x7f0d00cc;
        public static int bigo_ad_splash_endpage_item_cta = 0x7f0d00cd;
        public static int bigo_ad_splash_endpage_item_flash = 0x7f0d00ce;
        public static int bigo_ad_splash_endpage_item_slide = 0x7f0d00cf;
        public static int bigo_ad_splash_item_arrow = 0x7f0d00d0;
        public static int bigo_ad_splash_item_click_guide = 0x7f0d00d1;
        public static int bigo_ad_splash_item_cta = 0x7f0d00d2;
        public static int bigo_ad_splash_item_cta_bg = 0x7f0d00d3;
        public static int bigo_ad_splash_item_flash = 0x7f0d00d4;
        public static int bigo_ad_splash_item_ripple = 0x7f0d00d5;
        public static int bigo_ad_splash_item_slide = 0x7f0d00d6;
        public static int bigo_ad_splash_style_3_item_cta = 0x7f0d00d7;
        public static int bigo_ad_splash_style_3_multi_img = 0x7f0d00d8;
        public static int bigo_ad_splash_style_4_cta_widget = 0x7f0d00d9;
        public static int bigo_ad_splash_style_5_card_widget = 0x7f0d00da;
        /**
         * The four fullscreen names order as plain, _immersive, _interaction, then
         * _interaction_immersive (0xdb to 0xde). "_im" sorts before "_in" because 'm' < 'n', and
         * the prefix rule puts each shorter name ahead of its extension.
         */
        public static int bigo_ad_splash_style_fullscreen = 0x7f0d00db;
        public static int bigo_ad_splash_style_fullscreen_immersive = 0x7f0d00dc;
        public static int bigo_ad_splash_style_fullscreen_interaction = 0x7f0d00dd;
        public static int bigo_ad_splash_style_fullscreen_interaction_immersive = 0x7f0d00de;
        public static int bigo_ad_splash_style_halfscreen = 0x7f0d00df;
        public static int bigo_ad_splash_style_halfscreen_interaction = 0x7f0d00e0;
        public static int bigo_ad_splash_style_root = 0x7f0d00e1;
        public static int bigo_ad_success_submit = 0x7f0d00e2;
        public static int bigo_ad_success_submit_dark = 0x7f0d00e3;
        public static int bigo_ad_view_click_guide = 0x7f0d00e4;
        public static int bigo_ad_view_click_guide_1 = 0x7f0d00e5;
        public static int bigo_ad_view_click_guide_2 = 0x7f0d00e6;
        public static int bigo_ad_view_click_guide_3 = 0x7f0d00e7;
        public static int bigo_ad_view_click_guide_landscape_1 = 0x7f0d00e8;
        public static int bigo_ad_view_click_guide_landscape_2 = 0x7f0d00e9;
        public static int bigo_ad_view_click_guide_landscape_3 = 0x7f0d00ea;
        public static int bigo_ad_view_slide_gesture = 0x7f0d00eb;
        /**
         * The long shared-prefix run ends at 0xeb. This name takes 0xec = 236 because, at the
         * third character, 'g' of the run's prefix is below 'r' of "birth". The name after it,
         * blue_button, follows at 0xed since 'i' < 'l' at the second character.
         */
        public static int birth_popup_window = 0x7f0d00ec;
        public static int blue_button = 0x7f0d00ed;
        public static int bottom_sheet_dialog = 0x7f0d00ee;
        public static int browser_actions_context_menu_page = 0x7f0d00ef;
        public static int browser_actions_context_menu_row = 0x7f0d00f0;
        public static int call_notification_big_view = 0x7f0d00f1;
        public static int call_notification_view = 0x7f0d00f2;
        public static int carousel_view = 0x7f0d00f3;
        /**
         * change_field_ names run from 0xf4 to 0xfe in suffix order: about_me, age_range,
         * birthday, choice_item, description, list, look_for, more_items, name, number, title.
         * change_travel follows at 0xff because 'f' < 't'.
         */
        public static int change_field_about_me = 0x7f0d00f4;
        public static int change_field_age_range = 0x7f0d00f5;
        public static int change_field_birthday = 0x7f0d00f6;
        public static int change_field_choice_item = 0x7f0d00f7;
        public static int change_field_description = 0x7f0d00f8;
        public static int change_field_list = 0x7f0d00f9;
        public static int change_field_look_for = 0x7f0d00fa;
        public static int change_field_more_items = 0x7f0d00fb;
        public static int change_field_name = 0x7f0d00fc;
        public static int change_field_number = 0x7f0d00fd;
        public static int change_field_title = 0x7f0d00fe;
        public static int change_travel = 0x7f0d00ff;
        public static int choose_upload_content_item = 0x7f0d0100;
        /**
         * Names are compared as whole strings and not split on '_'. This one follows
         * choose_upload_content_item (0x100) because "co" sorts after "ch" at the second
         * character. It precedes constraint_feature_rating_collapsed (0x102) because, at the third
         * character, 'm' < 'n'.
         */
        public static int com_startapp_sdk_webview = 0x7f0d0101;
        public static int constraint_feature_rating_collapsed = 0x7f0d0102;
        public static int constraint_feature_rating_expand = 0x7f0d0103;
        public static int contact_delete_progress = 0x7f0d0104;
        public static int contact_request_badge = 0x7f0d0105;
        public static int custom_dialog = 0x7f0d0106;
        public static int datapicker_layout = 0x7f0d0107;
        /**
         * The debug_panel_ names (0x108 to 0x10e) and the deubg_panel_ names (0x120, 0x121) are
         * not adjacent. default_loading_layout (0x10f) and the whole design_ run fall between
         * them, because at the third character 'b' < 'f' < 's' < 'u'. A search by prefix has to
         * use both prefixes as they stand.
         */
        public static int debug_panel_item_action_button = 0x7f0d0108;
        public static int debug_panel_item_ad_unit = 0x7f0d0109;
        public static int debug_panel_item_ad_units = 0x7f0d010a;
        public static int debug_panel_item_divider = 0x7f0d010b;
        public static int debug_panel_item_mediation_adapter = 0x7f0d010c;
        public static int debug_panel_item_switch = 0x7f0d010d;
        public static int debug_panel_toolbar = 0x7f0d010e;
        public static int default_loading_layout = 0x7f0d010f;
        /**
         * The design_ run covers 0x110 to 0x11f, 16 entries. Within it, design_navigation_item
         * (0x118) comes before its _header, _separator and _subheader extensions. The later
         * navigation_menu names come after all of those, since 'i' < 'm' at the word "item".
         */
        public static int design_bottom_navigation_item = 0x7f0d0110;
        public static int design_bottom_sheet_dialog = 0x7f0d0111;
        public static int design_layout_snackbar = 0x7f0d0112;
        public static int design_layout_snackbar_include = 0x7f0d0113;
        public static int design_layout_tab_icon = 0x7f0d0114;
        public static int design_layout_tab_text = 0x7f0d0115;
        public static int design_menu_item_action_area = 0x7f0d0116;
        public static int design_native_ads_layout = 0x7f0d0117;
        public static int design_navigation_item = 0x7f0d0118;
        public static int design_navigation_item_header = 0x7f0d0119;
        public static int design_navigation_item_separator = 0x7f0d011a;
        public static int design_navigation_item_subheader = 0x7f0d011b;
        public static int design_navigation_menu = 0x7f0d011c;
        public static int design_navigation_menu_item = 0x7f0d011d;
        public static int design_text_input_end_icon = 0x7f0d011e;
        public static int design_text_input_start_icon = 0x7f0d011f;
        public static int deubg_panel_item_header = 0x7f0d0120;
        public static int deubg_panel_item_key_value = 0x7f0d0121;
        public static int dialog_fingerprint = 0x7f0d0122;
        public static int dialog_single_text_select_item = 0x7f0d0123;
        /**
         * A run of 48 names with one shared prefix goes from 0x124 to 0x153: 0x153 − 0x124 = 47,
         * plus 1 for the first. Inside it, rate_stars, rate_stars_sent, rate_thumbs and
         * rate_thumbs_sent take 0x13a to 0x13d by the prefix rule and 's' < 't'.
         */
        public static int ecc_activity_chat_activity = 0x7f0d0124;
        public static int ecc_activity_images = 0x7f0d0125;
        public static int ecc_activity_permissions = 0x7f0d0126;
        public static int ecc_bottom_sheet_dialog_attachment = 0x7f0d0127;
        public static int ecc_chat_error_layout = 0x7f0d0128;
        public static int ecc_consult_file_layout = 0x7f0d0129;
        public static int ecc_fragment_chat = 0x7f0d012a;
        public static int ecc_fragment_dialog_permission_description = 0x7f0d012b;
        public static int ecc_fragment_directory_picker = 0x7f0d012c;
        public static int ecc_fragment_image = 0x7f0d012d;
        public static int ecc_item_buttons_survey = 0x7f0d012e;
        public static int ecc_item_consult_chat_file = 0x7f0d012f;
        public static int ecc_item_consult_voice_message = 0x7f0d0130;
        public static int ecc_item_consultant_text_with_file = 0x7f0d0131;
        public static int ecc_item_date = 0x7f0d0132;
        public static int ecc_item_empty = 0x7f0d0133;
        public static int ecc_item_file_and_media = 0x7f0d0134;
        public static int ecc_item_filepicker = 0x7f0d0135;
        public static int ecc_item_files_date_mark = 0x7f0d0136;
        public static int ecc_item_free_space = 0x7f0d0137;
        public static int ecc_item_message_popup_menu_item = 0x7f0d0138;
        public static int ecc_item_quick_replies = 0x7f0d0139;
        public static int ecc_item_rate_stars = 0x7f0d013a;
        public static int ecc_item_rate_stars_sent = 0x7f0d013b;
        public static int ecc_item_rate_thumbs = 0x7f0d013c;
        public static int ecc_item_rate_thumbs_sent = 0x7f0d013d;
        public static int ecc_item_request_resolve_thread = 0x7f0d013e;
        public static int ecc_item_schedule_info = 0x7f0d013f;
        public static int ecc_item_search_result = 0x7f0d0140;
        public static int ecc_item_system_message = 0x7f0d0141;
        public static int ecc_item_user_chat_file = 0x7f0d0142;
        public static int ecc_item_user_text_with_file = 0x7f0d0143;
        public static int ecc_layout_chip = 0x7f0d0144;
        public static int ecc_layout_survey_button = 0x7f0d0145;
        public static int ecc_open_graph_layout = 0x7f0d0146;
        public static int ecc_quote_holder_view = 0x7f0d0147;
        public static int ecc_rating_popup = 0x7f0d0148;
        public static int ecc_rating_star = 0x7f0d0149;
        public static int ecc_remote_push_expanded = 0x7f0d014a;
        public static int ecc_remote_push_small = 0x7f0d014b;
        public static int ecc_snackbar = 0x7f0d014c;
        public static int ecc_view_bottom_attachment_sheet = 0x7f0d014d;
        public static int ecc_view_message_popup_menu = 0x7f0d014e;
        public static int ecc_view_progress_button = 0x7f0d014f;
        public static int ecc_view_search_list = 0x7f0d0150;
        public static int ecc_view_searchbar = 0x7f0d0151;
        public static int ecc_view_welcome = 0x7f0d0152;
        public static int ecc_voice_record_view_layout = 0x7f0d0153;
        /**
         * This name follows the 48-entry run because, at the second character, 'm' is above 'c'.
         * It takes 0x154 = 340. The encounters_ names after it run 0x155 to 0x15d, because "em" <
         * "en".
         */
        public static int empty_photos_stub = 0x7f0d0154;
        public static int encounters_button_info_section = 0x7f0d0155;
        public static int encounters_interest_chip = 0x7f0d0156;
        public static int encounters_interest_section_content = 0x7f0d0157;
        public static int encounters_photo_section_item = 0x7f0d0158;
        public static int encounters_user_info = 0x7f0d0159;
        public static int encounters_user_info_section = 0x7f0d015a;
        public static int encounters_user_info_section_more_interests = 0x7f0d015b;
        public static int encounters_user_info_trip_item = 0x7f0d015c;
        public static int encounters_user_info_trip_more_item = 0x7f0d015d;
        public static int expand_button = 0x7f0d015e;
        public static int featured_photo_x3_big_banner = 0x7f0d015f;
        public static int featured_x3_promo_medium = 0x7f0d0160;
        public static int featured_x3_promo_small = 0x7f0d0161;
        public static int fill_profile_interrupt_fragment = 0x7f0d0162;
        public static int fingerprint_dialog_layout = 0x7f0d0163;
        /**
         * The fragment_ run spans 0x164 to 0x1b1, which is 0x4d + 1 = 78 entries.
         * fill_profile_interrupt_fragment and fingerprint_dialog_layout come just before it,
         * because "fil" < "fin" < "fra".
         */
        public static int fragment_astrostar_compatibility_popup = 0x7f0d0164;
        public static int fragment_astrostar_popup = 0x7f0d0165;
        public static int fragment_astrostar_submit = 0x7f0d0166;
        public static int fragment_astrostar_terms = 0x7f0d0167;
        public static int fragment_bottom_menu = 0x7f0d0168;
        public static int fragment_dev_settings_switch_on = 0x7f0d0169;
        public static int fragment_developer_device_info = 0x7f0d016a;
        public static int fragment_developer_notification_test = 0x7f0d016b;
        public static int fragment_developer_settings_universal = 0x7f0d016c;
        public static int fragment_edna_chat = 0x7f0d016d;
        public static int fragment_featured_photo_x3_banner = 0x7f0d016e;
        public static int fragment_gdpr_activate = 0x7f0d016f;
        public static int fragment_gdpr_reject = 0x7f0d0170;
        public static int fragment_geo_restrictoins = 0x7f0d0171;
        public static int fragment_loading_shadow = 0x7f0d0172;
        public static int fragment_login = 0x7f0d0173;
        public static int fragment_mobile_vip_activate = 0x7f0d0174;
        public static int fragment_photo_restriction = 0x7f0d0175;
        public static int fragment_profile_field_edit = 0x7f0d0176;
        public static int fragment_profile_sharing = 0x7f0d0177;
        public static int fragment_progress_shade = 0x7f0d0178;
        public static int fragment_rate_dislike = 0x7f0d0179;
        /**
         * The rate_ names fall in character order: dislike, feedback_1, feedback_2, like, start,
         * thanks take 0x179 through 0x17e. The ids carry no sequence beyond that name order.
         */
        public static int fragment_rate_feedback_1 = 0x7f0d017a;
        public static int fragment_rate_feedback_2 = 0x7f0d017b;
        public static int fragment_rate_like = 0x7f0d017c;
        public static int fragment_rate_start = 0x7f0d017d;
        public static int fragment_rate_thanks = 0x7f0d017e;
        public static int fragment_select_action = 0x7f0d017f;
        public static int fragment_social_authorization = 0x7f0d0180;
        public static int fragment_support_form = 0x7f0d0181;
        public static int fragment_teamo_scores = 0x7f0d0182;
        public static int fragment_this_is_me = 0x7f0d0183;
        public static int fragment_trial_product = 0x7f0d0184;
        public static int fragment_upload_crop_photo = 0x7f0d0185;
        /**
         * fragment_v2_ names (0x186, 0x187) precede every fragment_v3_ name (from 0x188), because
         * '2' < '3'. Inside the v3 names, sorting goes by the next word, so account_theme is at
         * 0x188 and vip_category at 0x1b1.
         */
        public static int fragment_v2_encounters = 0x7f0d0186;
        public static int fragment_v2_settings_remove = 0x7f0d0187;
        public static int fragment_v3_account_theme = 0x7f0d0188;
        public static int fragment_v3_advanced_payment = 0x7f0d0189;
        public static int fragment_v3_album = 0x7f0d018a;
        public static int fragment_v3_auto_complete_geo_select = 0x7f0d018b;
        public static int fragment_v3_billing_tests_settings = 0x7f0d018c;
        public static int fragment_v3_call_video_views = 0x7f0d018d;
        public static int fragment_v3_camera_content = 0x7f0d018e;
        public static int fragment_v3_charged_account_view = 0x7f0d018f;
        public static int fragment_v3_chat_screen = 0x7f0d0190;
        public static int fragment_v3_choose_photo = 0x7f0d0191;
        public static int fragment_v3_contact_requests = 0x7f0d0192;
        public static int fragment_v3_delete_anketa_enter_code = 0x7f0d0193;
        public static int fragment_v3_developer_endpoint_settings = 0x7f0d0194;
        public static int fragment_v3_developer_feature_settings = 0x7f0d0195;
        public static int fragment_v3_diamonds_showcase = 0x7f0d0196;
        public static int fragment_v3_dnd_time_setting = 0x7f0d0197;
        public static int fragment_v3_featurephoto_screen = 0x7f0d0198;
        public static int fragment_v3_geo_select = 0x7f0d0199;
        public static int fragment_v3_gifts_category = 0x7f0d019a;
        public static int fragment_v3_gifts_showcase = 0x7f0d019b;
        public static int fragment_v3_liveness = 0x7f0d019c;
        public static int fragment_v3_make_top = 0x7f0d019d;
        public static int fragment_v3_promo_code = 0x7f0d019e;
        /**
         * fragment_v3_registration (0x19f) is a prefix of the next seven names and so sorts first.
         * They follow in order: _birth, _email, _name, _promo_code, _promo_code_success, _root,
         * _select_list, at 0x1a0 to 0x1a6.
         */
        public static int fragment_v3_registration = 0x7f0d019f;
        public static int fragment_v3_registration_birth = 0x7f0d01a0;
        public static int fragment_v3_registration_email = 0x7f0d01a1;
        public static int fragment_v3_registration_name = 0x7f0d01a2;
        public static int fragment_v3_registration_promo_code = 0x7f0d01a3;
        public static int fragment_v3_registration_promo_code_success = 0x7f0d01a4;
        public static int fragment_v3_registration_root = 0x7f0d01a5;
        public static int fragment_v3_registration_select_list = 0x7f0d01a6;
        public static int fragment_v3_request_content = 0x7f0d01a7;
        /**
         * fragment_v3_restore (0x1a8) likewise precedes _code, _cross_email, _email and _messenger
         * (0x1a9 to 0x1ac). In "_cross_email" before "_email", 'c' < 'e' decides; the word "email"
         * in the longer name is never reached.
         */
        public static int fragment_v3_restore = 0x7f0d01a8;
        public static int fragment_v3_restore_code = 0x7f0d01a9;
        public static int fragment_v3_restore_cross_email = 0x7f0d01aa;
        public static int fragment_v3_restore_email = 0x7f0d01ab;
        public static int fragment_v3_restore_messenger = 0x7f0d01ac;
        public static int fragment_v3_social_photo_upload = 0x7f0d01ad;
        public static int fragment_v3_topupshowcase_view = 0x7f0d01ae;
        public static int fragment_v3_update_location = 0x7f0d01af;
        public static int fragment_v3_upload_content_navigation = 0x7f0d01b0;
        public static int fragment_v3_vip_category = 0x7f0d01b1;
        public static int geo_requesting_restrictions = 0x7f0d01b2;
        public static int gift_popup_window = 0x7f0d01b3;
        public static int image_frame = 0x7f0d01b4;
        public static int ime_base_split_test_activity = 0x7f0d01b5;
        public static int ime_secondary_split_test_activity = 0x7f0d01b6;
        public static int inline_notice_component = 0x7f0d01b7;
        public static int inline_notice_stub = 0x7f0d01b8;
        /**
         * The interest_blob_active names nest by prefix. The bare form is 0x1b9, then _edit 0x1ba,
         * _edit_small 0x1bb and _small 0x1bc, since "_e" < "_s". interest_blob_more and _more_huge
         * follow at 0x1bd and 0x1be.
         */
        public static int interest_blob_active = 0x7f0d01b9;
        public static int interest_blob_active_edit = 0x7f0d01ba;
        public static int interest_blob_active_edit_small = 0x7f0d01bb;
        public static int interest_blob_active_small = 0x7f0d01bc;
        public static int interest_blob_more = 0x7f0d01bd;
        public static int interest_blob_more_huge = 0x7f0d01be;
        /**
         * The item_ run starts at 0x1bf = 447. item_account_dating_field comes before its
         * _about_me, _interests and _name extensions, and item_account_premium_service follows at
         * 0x1c3 because 'd' < 'p'.
         */
        public static int item_account_dating_field = 0x7f0d01bf;
        public static int item_account_dating_field_about_me = 0x7f0d01c0;
        public static int item_account_dating_field_interests = 0x7f0d01c1;
        public static int item_account_dating_field_name = 0x7f0d01c2;
        public static int item_account_premium_service = 0x7f0d01c3;
        public static int item_action_dialog = 0x7f0d01c4;
        public static int item_bottom_sheet = 0x7f0d01c5;
        public static int item_bottom_sheet_cancel = 0x7f0d01c6;
        public static int item_chat_attach_photo_load = 0x7f0d01c7;
        public static int item_chat_sticker = 0x7f0d01c8;
        public static int item_choose_photo_album = 0x7f0d01c9;
        public static int item_create_stream_rule = 0x7f0d01ca;
        public static int item_developer_setting = 0x7f0d01cb;
        public static int item_profile_share = 0x7f0d01cc;
        public static int item_rate_problem = 0x7f0d01cd;
        public static int item_sharing_cancel = 0x7f0d01ce;
        public static int item_sharing_method = 0x7f0d01cf;
        public static int item_theme_background = 0x7f0d01d0;
        public static int item_upload_source = 0x7f0d01d1;
        public static int item_v3_album_photo = 0x7f0d01d2;
        public static int item_v3_photos_loading_more = 0x7f0d01d3;
        public static int item_v3_upload_content_group = 0x7f0d01d4;
        public static int item_v3_upload_content_method = 0x7f0d01d5;
        public static int light_blue_button = 0x7f0d01d6;
        public static int light_orange_button = 0x7f0d01d7;
        public static int link_list_item = 0x7f0d01d8;
        public static int link_list_travel = 0x7f0d01d9;
        public static int list_item_block_tracker_text = 0x7f0d01da;
        public static int list_item_progressbar = 0x7f0d01db;
        public static int loading_alert = 0x7f0d01dc;
        /**
         * m3_ names (0x1dd to 0x1e5) precede the m3expressive_ names (0x1e6, 0x1e7), because '_'
         * (0x5F) is below 'e' (0x65). mainlayout follows at 0x1e8 because '3' (0x33) is below 'a'
         * (0x61) at the second character.
         */
        public static int m3_alert_dialog = 0x7f0d01dd;
        public static int m3_alert_dialog_actions = 0x7f0d01de;
        public static int m3_alert_dialog_title = 0x7f0d01df;
        public static int m3_auto_complete_simple_item = 0x7f0d01e0;
        public static int m3_button_group_overflow_button = 0x7f0d01e1;
        public static int m3_navigation_menu_divider = 0x7f0d01e2;
        public static int m3_navigation_menu_subheader = 0x7f0d01e3;
        public static int m3_overflow_linear_layout_overflow_button = 0x7f0d01e4;
        public static int m3_side_sheet_dialog = 0x7f0d01e5;
        public static int m3expressive_alert_dialog = 0x7f0d01e6;
        public static int m3expressive_alert_dialog_title = 0x7f0d01e7;
        public static int mainlayout = 0x7f0d01e8;
        /**
         * The material_ run takes 0x1e9 to 0x1f6. Within it clock_display is followed by
         * clock_display_divider, and clock_period_toggle by clock_period_toggle_land, each longer
         * name directly after its prefix.
         */
        public static int material_chip_input_combo = 0x7f0d01e9;
        public static int material_clock_display = 0x7f0d01ea;
        public static int material_clock_display_divider = 0x7f0d01eb;
        public static int material_clock_period_toggle = 0x7f0d01ec;
        public static int material_clock_period_toggle_land = 0x7f0d01ed;
        public static int material_clockface_textview = 0x7f0d01ee;
        public static int material_clockface_view = 0x7f0d01ef;
        public static int material_radial_view_group = 0x7f0d01f0;
        public static int material_textinput_timepicker = 0x7f0d01f1;
        public static int material_time_chip = 0x7f0d01f2;
        public static int material_time_input = 0x7f0d01f3;
        public static int material_timepicker = 0x7f0d01f4;
        public static int material_timepicker_dialog = 0x7f0d01f5;
        public static int material_timepicker_textinput_display = 0x7f0d01f6;
        /**
         * A 47-entry shared-prefix run spans 0x1f7 to 0x225: 0x225 − 0x1f7 = 46, plus 1. Its
         * numbered variants obey the same rule, so a suffix like _1302 sorts directly after the
         * name it extends.
         */
        public static int mbridge_activity = 0x7f0d01f7;
        public static int mbridge_alertview_layout = 0x7f0d01f8;
        public static int mbridge_bt_container = 0x7f0d01f9;
        public static int mbridge_cm_alertview = 0x7f0d01fa;
        public static int mbridge_cm_feedback_notice_layout = 0x7f0d01fb;
        public static int mbridge_cm_feedbackview = 0x7f0d01fc;
        public static int mbridge_cm_loading_layout = 0x7f0d01fd;
        public static int mbridge_interstitial_activity = 0x7f0d01fe;
        public static int mbridge_more_offer_activity = 0x7f0d01ff;
        public static int mbridge_nativex_fullbasescreen = 0x7f0d0200;
        public static int mbridge_nativex_fullscreen_top = 0x7f0d0201;
        public static int mbridge_nativex_mbmediaview = 0x7f0d0202;
        public static int mbridge_nativex_playerview = 0x7f0d0203;
        public static int mbridge_order_layout_item = 0x7f0d0204;
        public static int mbridge_order_layout_list_landscape = 0x7f0d0205;
        public static int mbridge_order_layout_list_portrait = 0x7f0d0206;
        public static int mbridge_playercommon_player_view = 0x7f0d0207;
        public static int mbridge_reward_activity_video_templete = 0x7f0d0208;
        public static int mbridge_reward_activity_video_templete_transparent = 0x7f0d0209;
        public static int mbridge_reward_clickable_cta = 0x7f0d020a;
        public static int mbridge_reward_end_card_layout_landscape = 0x7f0d020b;
        public static int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0d020c;
        public static int mbridge_reward_end_card_layout_portrait = 0x7f0d020d;
        public static int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0d020e;
        public static int mbridge_reward_end_card_more_offer_item = 0x7f0d020f;
        public static int mbridge_reward_endcard_h5 = 0x7f0d0210;
        public static int mbridge_reward_endcard_native_half_landscape = 0x7f0d0211;
        public static int mbridge_reward_endcard_native_half_portrait = 0x7f0d0212;
        public static int mbridge_reward_endcard_native_hor = 0x7f0d0213;
        public static int mbridge_reward_endcard_native_land = 0x7f0d0214;
        public static int mbridge_reward_endcard_vast = 0x7f0d0215;
        public static int mbridge_reward_layer_floor = 0x7f0d0216;
        /**
         * Among the layer_floor names, _302 (0x217), _5002010 (0x218), _802 (0x219), _902 (0x21a)
         * and _904 (0x21b) order by first digit, 3 < 5 < 8 < 9. The digit count plays no part.
         * _bottom and _half_portrait come after all of them, since digits sort below letters.
         */
        public static int mbridge_reward_layer_floor_302 = 0x7f0d0217;
        public static int mbridge_reward_layer_floor_5002010 = 0x7f0d0218;
        public static int mbridge_reward_layer_floor_802 = 0x7f0d0219;
        public static int mbridge_reward_layer_floor_902 = 0x7f0d021a;
        public static int mbridge_reward_layer_floor_904 = 0x7f0d021b;
        public static int mbridge_reward_layer_floor_bottom = 0x7f0d021c;
        public static int mbridge_reward_layer_floor_half_portrait = 0x7f0d021d;
        public static int mbridge_reward_more_offer_view = 0x7f0d021e;
        public static int mbridge_reward_videoend_cover = 0x7f0d021f;
        public static int mbridge_reward_videoview_item = 0x7f0d0220;
        public static int mbridge_reward_view_tag_item = 0x7f0d0221;
        public static int mbridge_same_choice_one_layout_landscape = 0x7f0d0222;
        public static int mbridge_same_choice_one_layout_portrait = 0x7f0d0223;
        public static int mbridge_splash_landscape = 0x7f0d0224;
        public static int mbridge_splash_portrait = 0x7f0d0225;
        /**
         * Each mdtp_ base name is followed at once by its _v2 form, as with date_picker_dialog
         * 0x226 and date_picker_dialog_v2 0x227. The prefix rule keeps the pairs together.
         * daypicker_group (0x22e) follows the date_picker names because "date" < "dayp" at the
         * third character.
         */
        public static int mdtp_date_picker_dialog = 0x7f0d0226;
        public static int mdtp_date_picker_dialog_v2 = 0x7f0d0227;
        public static int mdtp_date_picker_header_view = 0x7f0d0228;
        public static int mdtp_date_picker_header_view_v2 = 0x7f0d0229;
        public static int mdtp_date_picker_selected_date = 0x7f0d022a;
        public static int mdtp_date_picker_selected_date_v2 = 0x7f0d022b;
        public static int mdtp_date_picker_view_animator = 0x7f0d022c;
        public static int mdtp_date_picker_view_animator_v2 = 0x7f0d022d;
        public static int mdtp_daypicker_group = 0x7f0d022e;
        public static int mdtp_done_button = 0x7f0d022f;
        public static int mdtp_time_header_label = 0x7f0d0230;
        public static int mdtp_time_picker_dialog = 0x7f0d0231;
        public static int mdtp_time_picker_dialog_v2 = 0x7f0d0232;
        public static int mdtp_time_title_view = 0x7f0d0233;
        public static int mdtp_time_title_view_v2 = 0x7f0d0234;
        public static int mdtp_year_label_text_view = 0x7f0d0235;
        /**
         * The monetization_ run has 20 entries, 0x236 to 0x249. The two _feed_ names come before
         * every _internal_ name, since 'f' < 'i'.
         */
        public static int monetization_ads_feed_item = 0x7f0d0236;
        public static int monetization_ads_feed_progressbar = 0x7f0d0237;
        public static int monetization_ads_internal_adtune_container = 0x7f0d0238;
        public static int monetization_ads_internal_divkit = 0x7f0d0239;
        public static int monetization_ads_internal_instream_skin_v1 = 0x7f0d023a;
        public static int monetization_ads_internal_instream_skin_v2 = 0x7f0d023b;
        public static int monetization_ads_internal_multibanner_controls = 0x7f0d023c;
        public static int monetization_ads_internal_native_interstitial_close = 0x7f0d023d;
        public static int monetization_ads_internal_native_interstitial_content = 0x7f0d023e;
        public static int monetization_ads_internal_native_interstitial_landscape_horizontal_media = 0x7f0d023f;
        public static int monetization_ads_internal_native_interstitial_landscape_sponsored_container = 0x7f0d0240;
        public static int monetization_ads_internal_native_interstitial_landscape_vetrical_media = 0x7f0d0241;
        public static int monetization_ads_internal_native_interstitial_portrait = 0x7f0d0242;
        public static int monetization_ads_internal_native_rewarded_controls = 0x7f0d0243;
        public static int monetization_ads_internal_native_rewarded_landscape = 0x7f0d0244;
        public static int monetization_ads_internal_native_rewarded_portrait = 0x7f0d0245;
        public static int monetization_ads_internal_outstream_controls_app_install = 0x7f0d0246;
        public static int monetization_ads_internal_outstream_controls_default = 0x7f0d0247;
        public static int monetization_ads_internal_outstream_controls_fullscreen_content_v1 = 0x7f0d0248;
        public static int monetization_ads_internal_rewarded_close_verification = 0x7f0d0249;
        /**
         * The mtrl_ run starts at 0x24a. Compared with the m3_ names earlier, 'm3' precedes 'ma',
         * 'mb', 'md', 'mo' and then 'mt', so related names from the two prefixes sit far apart.
         */
        public static int mtrl_alert_dialog = 0x7f0d024a;
        public static int mtrl_alert_dialog_actions = 0x7f0d024b;
        public static int mtrl_alert_dialog_title = 0x7f0d024c;
        public static int mtrl_alert_select_dialog_item = 0x7f0d024d;
        public static int mtrl_alert_select_dialog_multichoice = 0x7f0d024e;
        public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d024f;
        public static int mtrl_auto_complete_simple_item = 0x7f0d0250;
        /**
         * calendar_day (0x251), calendar_day_of_week (0x252) and calendar_days_of_week (0x253)
         * sort this way because, after "day", '_' (0x5F) is below 's' (0x73). The bare name leads
         * as the prefix of both.
         */
        public static int mtrl_calendar_day = 0x7f0d0251;
        public static int mtrl_calendar_day_of_week = 0x7f0d0252;
        public static int mtrl_calendar_days_of_week = 0x7f0d0253;
        public static int mtrl_calendar_horizontal = 0x7f0d0254;
        public static int mtrl_calendar_month = 0x7f0d0255;
        public static int mtrl_calendar_month_labeled = 0x7f0d0256;
        public static int mtrl_calendar_month_navigation = 0x7f0d0257;
        public static int mtrl_calendar_months = 0x7f0d0258;
        public static int mtrl_calendar_vertical = 0x7f0d0259;
        public static int mtrl_calendar_year = 0x7f0d025a;
        public static int mtrl_layout_snackbar = 0x7f0d025b;
        public static int mtrl_layout_snackbar_include = 0x7f0d025c;
        public static int mtrl_navigation_rail_item = 0x7f0d025d;
        public static int mtrl_picker_actions = 0x7f0d025e;
        public static int mtrl_picker_dialog = 0x7f0d025f;
        public static int mtrl_picker_fullscreen = 0x7f0d0260;
        public static int mtrl_picker_header_dialog = 0x7f0d0261;
        public static int mtrl_picker_header_fullscreen = 0x7f0d0262;
        public static int mtrl_picker_header_selection_text = 0x7f0d0263;
        public static int mtrl_picker_header_title_text = 0x7f0d0264;
        public static int mtrl_picker_header_toggle = 0x7f0d0265;
        public static int mtrl_picker_text_input_date = 0x7f0d0266;
        public static int mtrl_picker_text_input_date_range = 0x7f0d0267;
        public static int mtrl_search_bar = 0x7f0d0268;
        public static int mtrl_search_view = 0x7f0d0269;
        public static int native_ad_creative_encounters = 0x7f0d026a;
        public static int native_ad_creative_photoviewer = 0x7f0d026b;
        public static int native_ad_creative_search_redesign = 0x7f0d026c;
        public static int native_ad_creative_universal_list = 0x7f0d026d;
        public static int native_ad_encounters = 0x7f0d026e;
        public static int native_ad_encounters_type_app = 0x7f0d026f;
        public static int native_ad_encounters_type_content = 0x7f0d0270;
        public static int native_ad_photoviewer = 0x7f0d0271;
        public static int native_ad_search_redesign = 0x7f0d0272;
        public static int native_ad_search_redesign_body = 0x7f0d0273;
        public static int native_ad_search_redesign_header = 0x7f0d0274;
        public static int native_ad_universal_list = 0x7f0d0275;
        public static int native_payment_issue_notice = 0x7f0d0276;
        /**
         * notice_ names (0x277 to 0x27a) come before notification_ names (0x27b to 0x280). Both
         * start with "noti", and at the next character 'c' < 'f'.
         */
        public static int notice_chat_message = 0x7f0d0277;
        public static int notice_incoming_call = 0x7f0d0278;
        public static int notice_message = 0x7f0d0279;
        public static int notice_message_toast = 0x7f0d027a;
        public static int notification_action = 0x7f0d027b;
        public static int notification_action_tombstone = 0x7f0d027c;
        public static int notification_template_custom_big = 0x7f0d027d;
        public static int notification_template_icon_group = 0x7f0d027e;
        public static int notification_template_part_chronometer = 0x7f0d027f;
        public static int notification_template_part_time = 0x7f0d0280;
        public static int offline_ads_dialog = 0x7f0d0281;
        public static int oksdk_webview_activity = 0x7f0d0282;
        public static int orange_button = 0x7f0d0283;
        /**
         * page_error (0x284) leads its _material and _v2 forms, which follow in that order because
         * 'm' < 'v'. The page_progress_anim names then take 0x287 to 0x289, with the bare name
         * first.
         */
        public static int page_error = 0x7f0d0284;
        public static int page_error_material = 0x7f0d0285;
        public static int page_error_v2 = 0x7f0d0286;
        public static int page_progress_anim = 0x7f0d0287;
        public static int page_progress_anim_white = 0x7f0d0288;
        public static int page_progress_anim_without_background = 0x7f0d0289;
        public static int photo_x3_product_item = 0x7f0d028a;
        public static int photoview_photo_item = 0x7f0d028b;
        public static int photoview_photo_promo_item = 0x7f0d028c;
        public static int popup_tooltip = 0x7f0d028d;
        /**
         * The preference run holds 16 entries, 0x28e to 0x29d. The bare name preference leads, as
         * a prefix of every other name in it. product_tarif_item follows at 0x29e, since 'e' < 'o'
         * at the third character.
         */
        public static int preference = 0x7f0d028e;
        public static int preference_category = 0x7f0d028f;
        public static int preference_category_material = 0x7f0d0290;
        public static int preference_dialog_edittext = 0x7f0d0291;
        public static int preference_dropdown = 0x7f0d0292;
        public static int preference_dropdown_material = 0x7f0d0293;
        public static int preference_information = 0x7f0d0294;
        public static int preference_information_material = 0x7f0d0295;
        public static int preference_list_fragment = 0x7f0d0296;
        public static int preference_material = 0x7f0d0297;
        public static int preference_recyclerview = 0x7f0d0298;
        public static int preference_widget_checkbox = 0x7f0d0299;
        public static int preference_widget_seekbar = 0x7f0d029a;
        public static int preference_widget_seekbar_material = 0x7f0d029b;
        public static int preference_widget_switch = 0x7f0d029c;
        public static int preference_widget_switch_compat = 0x7f0d029d;
        public static int product_tarif_item = 0x7f0d029e;
        public static int profile_indicator = 0x7f0d029f;
        public static int profile_promo_item = 0x7f0d02a0;
        public static int promo_code_block = 0x7f0d02a1;
        public static int publish_photo_item = 0x7f0d02a2;
        public static int real_code_view = 0x7f0d02a3;
        public static int registration_fragment = 0x7f0d02a4;
        public static int rv_item_message_reaction = 0x7f0d02a5;
        public static int rv_item_universal_promo = 0x7f0d02a6;
        public static int select_dialog_item_material = 0x7f0d02a7;
        public static int select_dialog_multichoice_material = 0x7f0d02a8;
        public static int select_dialog_singlechoice_material = 0x7f0d02a9;
        public static int setting_divider_layout = 0x7f0d02aa;
        /**
         * simple_spinner_item (0x2ab) and simple_spinner_item_gray (0x2ac) are adjacent by the
         * prefix rule. support_simple_spinner_dropdown_item sits apart at 0x2b3, because sorting
         * starts with the first character, and 's','u' comes after 's','i' and 's','p'.
         */
        public static int simple_spinner_item = 0x7f0d02ab;
        public static int simple_spinner_item_gray = 0x7f0d02ac;
        public static int social_photo_album_header = 0x7f0d02ad;
        public static int social_photo_item = 0x7f0d02ae;
        public static int splash_screen_view = 0x7f0d02af;
        public static int suggested_apps_regular_layout = 0x7f0d02b0;
        public static int suggested_apps_view_layout = 0x7f0d02b1;
        public static int suggested_apps_with_image_layout = 0x7f0d02b2;
        public static int support_simple_spinner_dropdown_item = 0x7f0d02b3;
        public static int tabs_adapter_item = 0x7f0d02b4;
        public static int teamo_points_item = 0x7f0d02b5;
        public static int teamo_score_item = 0x7f0d02b6;
        /**
         * This name follows teamo_score_item (0x2b6) because, at the third character, 'm' of "tem"
         * is above 'a' of "tea". It takes 0x2b7 = 695, decimal id 2131558400 + 695 = 2131559095.
         */
        public static int temple904 = 0x7f0d02b7;
        public static int theme_list_item = 0x7f0d02b8;
        /**
         * The toolbar_ run spans 0x2b9 to 0x2c1. toolbar_shared_contact precedes
         * toolbar_shared_contact_info by the prefix rule, and toolbar_v2_title precedes
         * toolbar_v2_title_dark the same way.
         */
        public static int toolbar_action_icon_with_badge = 0x7f0d02b9;
        public static int toolbar_centered = 0x7f0d02ba;
        public static int toolbar_chat = 0x7f0d02bb;
        public static int toolbar_shared_contact = 0x7f0d02bc;
        public static int toolbar_shared_contact_info = 0x7f0d02bd;
        public static int toolbar_user_info = 0x7f0d02be;
        public static int toolbar_v2_title = 0x7f0d02bf;
        public static int toolbar_v2_title_dark = 0x7f0d02c0;
        public static int toolbar_with_delimiter = 0x7f0d02c1;
        public static int uni_notice_view = 0x7f0d02c2;
        public static int universal_gift_item_v2 = 0x7f0d02c3;
        public static int universal_gift_subcategory_item = 0x7f0d02c4;
        public static int universal_photo_item = 0x7f0d02c5;
        public static int universal_showcase_promo_block = 0x7f0d02c6;
        public static int universal_showcase_promo_block_custom = 0x7f0d02c7;
        public static int universal_showcase_purchase_item = 0x7f0d02c8;
        public static int universal_webview_activity = 0x7f0d02c9;
        /**
         * The v2_ run has 19 entries, 0x2ca to 0x2dc. v2_fb_widget_phone_input leads its _code and
         * _number forms, and the three v3_ names follow from 0x2dd because '2' < '3'.
         */
        public static int v2_dialog_alert_edit_gravity_right = 0x7f0d02ca;
        public static int v2_dialog_alert_gravity_right = 0x7f0d02cb;
        public static int v2_dialog_alert_list = 0x7f0d02cc;
        public static int v2_dialog_alert_simple_image = 0x7f0d02cd;
        public static int v2_dialog_blocked = 0x7f0d02ce;
        public static int v2_dialog_match = 0x7f0d02cf;
        public static int v2_encounters_tips_card = 0x7f0d02d0;
        public static int v2_error_view = 0x7f0d02d1;
        public static int v2_fb_widget_phone_input = 0x7f0d02d2;
        public static int v2_fb_widget_phone_input_code = 0x7f0d02d3;
        public static int v2_fb_widget_phone_input_number = 0x7f0d02d4;
        public static int v2_field_container_double = 0x7f0d02d5;
        public static int v2_item_menu_with_indicator = 0x7f0d02d6;
        public static int v2_item_single_select = 0x7f0d02d7;
        public static int v2_item_text = 0x7f0d02d8;
        public static int v2_list_view = 0x7f0d02d9;
        public static int v2_phone_prefix_adapter_item = 0x7f0d02da;
        public static int v2_toolbar = 0x7f0d02db;
        public static int v2_toolbar_dark_title = 0x7f0d02dc;
        public static int v3_contact_request_card = 0x7f0d02dd;
        public static int v3_error_no_cards_error = 0x7f0d02de;
        public static int v3_popup_screen = 0x7f0d02df;
        /**
         * The verification_ run has 10 entries, 0x2e0 to 0x2e9. Sorting is by the next word, so
         * by_social comes first and result last.
         */
        public static int verification_by_social_fragment = 0x7f0d02e0;
        public static int verification_capture_photo_fragment = 0x7f0d02e1;
        public static int verification_email_fragment = 0x7f0d02e2;
        public static int verification_fragment = 0x7f0d02e3;
        public static int verification_messenger_fragment = 0x7f0d02e4;
        public static int verification_method_description_item = 0x7f0d02e5;
        public static int verification_phone_by_code_fragment = 0x7f0d02e6;
        public static int verification_photo_fragment = 0x7f0d02e7;
        public static int verification_popup_window = 0x7f0d02e8;
        public static int verification_result_fragment = 0x7f0d02e9;
        public static int view_gdpr_withdraw = 0x7f0d02ea;
        public static int view_navigation_menu_item_counter = 0x7f0d02eb;
        public static int view_navigation_menu_items = 0x7f0d02ec;
        /**
         * view_toolbar (0x2ed) leads its _action_mode, _centered, _collapsable and _home forms
         * (0x2ee to 0x2f1). The viewholder_ names follow from 0x2f2, because after "view" the 'h'
         * of "viewh" is above the '_' of "view_".
         */
        public static int view_toolbar = 0x7f0d02ed;
        public static int view_toolbar_action_mode = 0x7f0d02ee;
        public static int view_toolbar_centered = 0x7f0d02ef;
        public static int view_toolbar_collapsable = 0x7f0d02f0;
        public static int view_toolbar_home = 0x7f0d02f1;
        public static int viewholder_billing_test_description = 0x7f0d02f2;
        public static int viewholder_editable_setting = 0x7f0d02f3;
        public static int viewholder_setting_with_count = 0x7f0d02f4;
        public static int vip_present_popup_window = 0x7f0d02f5;
        /**
         * Of two names with the same two leading letters, the one with '_' next (0x2f6, 0x2f7)
         * sorts before the one with a lowercase letter next (0x2f8), since '_' is 0x5F and
         * lowercase letters start at 0x61.
         */
        public static int vk_captcha_no_internet_fragment = 0x7f0d02f6;
        public static int vk_webview_auth_dialog = 0x7f0d02f7;
        public static int vkcaptcha_activity = 0x7f0d02f8;
        public static int widget_layout = 0x7f0d02f9;
        /**
         * Last entry, index 0x2fa = 762, so the class holds 763 ids, 0x7f0d0000 through
         * 0x7f0d02fa, decimal 2131558400 through 2131559162. The value here is unique in this
         * class, as each value is. A reader comparing ids should compare them as whole ints, since
         * only equality carries meaning.
         */
        public static int widget_promo_carousel_layout = 0x7f0d02fa;
    }
