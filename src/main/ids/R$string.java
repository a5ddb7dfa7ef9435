/*
 * Maps string resource names to integer ids, one public static int field per name, so code can
 * hand a field such as loading to a resource lookup instead of a bare number. The class has no
 * methods and no logic; its only state is these fields, which any code that can see the public
 * class reads directly. The ids run as one unbroken block from km at 2131953299 to
 * mtrl_picker_date_header_selected at 2131953670, one per field with no gaps or repeats. Where the
 * listing order and the numbering disagree, the number follows the character order of the names.
 */
package ru.lorrevio.client;

/**
 * Declared final, so nothing can extend the table. It has no declared constructor, so Java
 * supplies a public no-argument one, but an instance holds nothing because every field is static.
 * The fields are plain static and not final, so any code in the process can assign one and every
 * later reader sees the new value. Java also rejects them as switch case labels, which need
 * constant expressions, so callers compare them with if chains or map lookups.
 */
public final class R$string {

/**
 * Lowest id of the block. Each value is a separate literal and nothing here derives one from
 * another, so editing one field leaves every other id unchanged.
 */
public static int km = 2131953299;
public static int know_more = 2131953300;
public static int know_more_mutual_dialog = 2131953301;
public static int know_who_add_you_in_favourites = 2131953302;
/**
 * last_signin_method sorts after the know_ names and before later because "las" comes before "lat"
 * in character order; its id 2131953303 sits between know_who_add_you_in_favourites at 2131953302
 * and later at 2131953304.
 */
public static int last_signin_method = 2131953303;
public static int later = 2131953304;
/**
 * Six sibling ids share the left_shows_count stem, one for each suffix few, many, one, other, two,
 * zero. They are numbered in name order, not in count order: left_shows_count_one is 2131953307
 * and left_shows_count_two is 2131953309, with other between them. Picking the field for a given
 * count is up to the caller.
 */
public static int left_shows_count_few = 2131953305;
public static int left_shows_count_many = 2131953306;
public static int left_shows_count_one = 2131953307;
public static int left_shows_count_other = 2131953308;
public static int left_shows_count_two = 2131953309;
public static int left_shows_count_zero = 2131953310;
public static int less = 2131953311;
public static int lets_talk = 2131953312;
/**
 * The like_ stem repeats the same six suffixes at 2131953313 through 2131953318. like_zero sorts
 * last and gets the highest id, 2131953318, so code that maps a quantity category to a field must
 * match by suffix and not by offset from like_few.
 */
public static int like_few = 2131953313;
public static int like_many = 2131953314;
public static int like_one = 2131953315;
public static int like_other = 2131953316;
public static int like_two = 2131953317;
public static int like_zero = 2131953318;
public static int likes_showing = 2131953319;
public static int limit_photo_upload = 2131953320;
public static int link_copied = 2131953321;
public static int link_email = 2131953322;
public static int liveness_how_to_prepare = 2131953323;
/**
 * Digits in a name carry no numeric meaning for the id. liveness_info_benefit_1 is 2131953324 and
 * liveness_info_benefit_2 is 2131953325, while liveness_info_desc_1 and desc_2 come later at
 * 2131953327 and 2131953328 because "d" sorts after "c" of consent.
 */
public static int liveness_info_benefit_1 = 2131953324;
public static int liveness_info_benefit_2 = 2131953325;
public static int liveness_info_consent = 2131953326;
public static int liveness_info_desc_1 = 2131953327;
public static int liveness_info_desc_2 = 2131953328;
public static int liveness_info_give_consent = 2131953329;
/**
 * The three prepare_bullet ids are consecutive, 2131953330 to 2131953332, only because no other
 * name sorts between prepare_bullet_1 and prepare_bullet_3. Stepping from the first id by adding
 * one reaches them here but relies on that ordering and not on any link in the code.
 */
public static int liveness_info_prepare_bullet_1 = 2131953330;
public static int liveness_info_prepare_bullet_2 = 2131953331;
public static int liveness_info_prepare_bullet_3 = 2131953332;
public static int liveness_info_title_1 = 2131953333;
public static int liveness_info_title_2 = 2131953334;
public static int liveness_start_analyze = 2131953335;
/**
 * load_goods and load_photos come before loading because the underscore, code 95, sorts before the
 * letter i, code 105. That gives load_goods 2131953336, load_photos 2131953337 and loading
 * 2131953338.
 */
public static int load_goods = 2131953336;
public static int load_photos = 2131953337;
public static int loading = 2131953338;
public static int location_missing_message = 2131953339;
public static int location_permission_dialog_title = 2131953340;
public static int location_permission_dialog_title_description = 2131953341;
public static int logging_is_disabled = 2131953342;
public static int logging_is_enabled = 2131953343;
public static int login_if_you_have_profile = 2131953344;
public static int logout_confirm_dialog_message = 2131953345;
public static int logout_confirm_dialog_title = 2131953346;
public static int logout_confirm_negative_dialog_btn = 2131953347;
public static int logout_confirm_positive_dialog_btn = 2131953348;
public static int logout_dialog_message = 2131953349;
public static int logout_dialog_title = 2131953350;
public static int love_story_screen_anonymous = 2131953351;
public static int love_story_screen_description = 2131953352;
public static int love_story_screen_enter_text_hint = 2131953353;
public static int love_story_screen_share_and_delete = 2131953354;
public static int love_story_screen_title = 2131953355;
public static int low_quality_or_changed_photos = 2131953356;
/**
 * The m3_ names precede every m3c_ name because the underscore, code 95, sorts before c, code 99.
 * So m3_exceed_max_badge_text_suffix at 2131953357 is lower than
 * m3c_bottom_sheet_collapse_description at 2131953376.
 */
public static int m3_exceed_max_badge_text_suffix = 2131953357;
public static int m3_loading_indicator_content_description = 2131953358;
public static int m3_overflow_linear_layout_button_content_description = 2131953359;
public static int m3_overflow_linear_layout_button_tooltip_text = 2131953360;
public static int m3_ref_typeface_brand_medium = 2131953361;
public static int m3_ref_typeface_brand_regular = 2131953362;
public static int m3_ref_typeface_plain_medium = 2131953363;
public static int m3_ref_typeface_plain_regular = 2131953364;
public static int m3_sys_motion_easing_emphasized = 2131953365;
public static int m3_sys_motion_easing_emphasized_accelerate = 2131953366;
public static int m3_sys_motion_easing_emphasized_decelerate = 2131953367;
public static int m3_sys_motion_easing_emphasized_path_data = 2131953368;
public static int m3_sys_motion_easing_legacy = 2131953369;
public static int m3_sys_motion_easing_legacy_accelerate = 2131953370;
public static int m3_sys_motion_easing_legacy_decelerate = 2131953371;
public static int m3_sys_motion_easing_linear = 2131953372;
public static int m3_sys_motion_easing_standard = 2131953373;
public static int m3_sys_motion_easing_standard_accelerate = 2131953374;
public static int m3_sys_motion_easing_standard_decelerate = 2131953375;
public static int m3c_bottom_sheet_collapse_description = 2131953376;
public static int m3c_bottom_sheet_dismiss_description = 2131953377;
public static int m3c_bottom_sheet_drag_handle_description = 2131953378;
public static int m3c_bottom_sheet_expand_description = 2131953379;
public static int m3c_bottom_sheet_pane_title = 2131953380;
public static int m3c_date_input_headline = 2131953381;
public static int m3c_date_input_headline_description = 2131953382;
public static int m3c_date_input_invalid_for_pattern = 2131953383;
public static int m3c_date_input_invalid_not_allowed = 2131953384;
public static int m3c_date_input_invalid_year_range = 2131953385;
public static int m3c_date_input_label = 2131953386;
/**
 * Listed before m3c_date_input_no_input_description yet holds the larger id, 2131953388 against
 * 2131953387, because "no" sorts before "title". Code must name these fields and never infer an id
 * from a field's position in this listing.
 */
public static int m3c_date_input_title = 2131953388;
public static int m3c_date_input_no_input_description = 2131953387;
public static int m3c_date_picker_headline = 2131953389;
public static int m3c_date_picker_headline_description = 2131953390;
public static int m3c_date_picker_navigate_to_year_description = 2131953391;
public static int m3c_date_picker_no_selection_description = 2131953392;
public static int m3c_date_picker_scroll_to_earlier_years = 2131953393;
public static int m3c_date_picker_scroll_to_later_years = 2131953394;
public static int m3c_date_picker_switch_to_calendar_mode = 2131953395;
public static int m3c_date_picker_switch_to_day_selection = 2131953396;
public static int m3c_date_picker_switch_to_input_mode = 2131953397;
public static int m3c_date_picker_switch_to_next_month = 2131953398;
public static int m3c_date_picker_switch_to_previous_month = 2131953399;
public static int m3c_date_picker_switch_to_year_selection = 2131953400;
public static int m3c_date_picker_title = 2131953401;
public static int m3c_date_picker_today_description = 2131953402;
public static int m3c_date_picker_year_picker_pane_title = 2131953403;
public static int m3c_date_range_input_invalid_range_input = 2131953404;
public static int m3c_date_range_input_title = 2131953405;
public static int m3c_date_range_picker_day_in_range = 2131953406;
public static int m3c_date_range_picker_end_headline = 2131953407;
public static int m3c_date_range_picker_scroll_to_next_month = 2131953408;
public static int m3c_date_range_picker_scroll_to_previous_month = 2131953409;
public static int m3c_date_range_picker_start_headline = 2131953410;
public static int m3c_date_range_picker_title = 2131953411;
public static int m3c_dialog = 2131953412;
public static int m3c_dropdown_menu_collapsed = 2131953413;
public static int m3c_dropdown_menu_expanded = 2131953414;
public static int m3c_dropdown_menu_toggle = 2131953415;
public static int m3c_floating_toolbar_collapse = 2131953416;
public static int m3c_floating_toolbar_expand = 2131953417;
public static int m3c_search_bar_search = 2131953418;
public static int m3c_snackbar_dismiss = 2131953419;
public static int m3c_snackbar_pane_title = 2131953420;
public static int m3c_suggestions_available = 2131953421;
public static int m3c_time_input_dialog_title = 2131953422;
public static int m3c_time_picker_am = 2131953423;
public static int m3c_time_picker_dialog_title = 2131953424;
public static int m3c_time_picker_hour = 2131953425;
public static int m3c_time_picker_hour_24h_suffix = 2131953426;
public static int m3c_time_picker_hour_selection = 2131953427;
public static int m3c_time_picker_hour_suffix = 2131953428;
public static int m3c_time_picker_hour_text_field = 2131953429;
public static int m3c_time_picker_minute = 2131953430;
public static int m3c_time_picker_minute_selection = 2131953431;
public static int m3c_time_picker_minute_suffix = 2131953432;
public static int m3c_time_picker_minute_text_field = 2131953433;
public static int m3c_time_picker_period_toggle_description = 2131953434;
public static int m3c_time_picker_pm = 2131953435;
public static int m3c_time_picker_toggle_keyboard = 2131953436;
public static int m3c_time_picker_toggle_touch = 2131953437;
public static int m3c_tooltip_long_press_label = 2131953438;
public static int m3c_tooltip_pane_description = 2131953439;
public static int m3c_wide_navigation_rail_close_rail = 2131953440;
public static int m3c_wide_navigation_rail_pane_title = 2131953441;
/**
 * mSplashData_ names, with an upper-case S, sort after all m3c_ names and before main_photo, as in
 * character-code order where digits and upper-case letters precede lower-case ones. The first of
 * them, 2131953442, directly follows m3c_wide_navigation_rail_pane_title at 2131953441.
 */
public static int mSplashData_setAdClickText = 2131953442;
public static int mSplashData_setAppInfo = 2131953443;
public static int mSplashData_setCountDownText = 2131953444;
public static int mSplashData_setLogoImage = 2131953445;
public static int mSplashData_setLogoText = 2131953446;
public static int mSplashData_setNoticeImage = 2131953447;
public static int main_photo_changing_mode_auto = 2131953448;
public static int main_photo_changing_mode_manual = 2131953449;
public static int main_photo_dialog_from_album = 2131953450;
public static int main_photo_dialog_from_camera = 2131953451;
public static int main_photo_dialog_from_memory = 2131953452;
public static int main_photo_dialog_title = 2131953453;
public static int main_photo_upload_failed = 2131953454;
public static int make_a_gift = 2131953455;
public static int make_main_photo = 2131953456;
public static int male_found = 2131953457;
public static int male_friend_select = 2131953458;
public static int male_select = 2131953459;
public static int mamba_viber_group_title = 2131953460;
public static int mamba_viber_text = 2131953461;
public static int mamba_viber_title = 2131953462;
/**
 * mamba_vip at 2131953463 sorts before mamba_welcome at 2131953464 because v comes before w. Both
 * follow the three mamba_viber names, since "vib" sorts before "vip".
 */
public static int mamba_vip = 2131953463;
public static int mamba_welcome = 2131953464;
public static int mark_as_read = 2131953465;
public static int mark_as_unread = 2131953466;
public static int market_buy_coins_error = 2131953467;
public static int material_clock_display_divider = 2131953468;
public static int material_clock_toggle_content_description = 2131953469;
public static int material_hour_24h_suffix = 2131953470;
public static int material_hour_selection = 2131953471;
public static int material_hour_suffix = 2131953472;
public static int material_minute_selection = 2131953473;
public static int material_minute_suffix = 2131953474;
public static int material_motion_easing_accelerated = 2131953475;
public static int material_motion_easing_decelerated = 2131953476;
public static int material_motion_easing_emphasized = 2131953477;
public static int material_motion_easing_linear = 2131953478;
public static int material_motion_easing_standard = 2131953479;
public static int material_promo_item_facebook_audience_network = 2131953480;
public static int material_promo_item_invitation_description = 2131953481;
public static int material_promo_item_invitation_title = 2131953482;
public static int material_promo_item_invitation_title_short = 2131953483;
public static int material_slider_range_end = 2131953484;
public static int material_slider_range_start = 2131953485;
public static int material_slider_value = 2131953486;
public static int material_timepicker_am = 2131953487;
public static int material_timepicker_clock_mode_description = 2131953488;
public static int material_timepicker_clock_mode_tooltip = 2131953489;
public static int material_timepicker_hour = 2131953490;
public static int material_timepicker_hour_error = 2131953491;
public static int material_timepicker_hour_error_24h = 2131953492;
public static int material_timepicker_minute = 2131953493;
public static int material_timepicker_minute_error = 2131953494;
public static int material_timepicker_pm = 2131953495;
public static int material_timepicker_select_time = 2131953496;
public static int material_timepicker_text_input_mode_description = 2131953497;
public static int material_timepicker_text_input_mode_tooltip = 2131953498;
public static int max_interests_toast_title = 2131953499;
/**
 * The number inside this name is only part of the identifier. The field's value 2131953500 is an
 * id and says nothing about any size, so a limit has to come from the string the id resolves to.
 */
public static int max_size_28mb = 2131953500;
/**
 * maybe_later sorts after max_size_28mb because "max" comes before "may", giving 2131953501
 * against 2131953500.
 */
public static int maybe_later = 2131953501;
public static int mbridge_cm_feedback_btn_text = 2131953502;
public static int mbridge_cm_feedback_dialog_close_close = 2131953503;
public static int mbridge_cm_feedback_dialog_close_submit = 2131953504;
public static int mbridge_cm_feedback_dialog_content_fraud = 2131953505;
public static int mbridge_cm_feedback_dialog_content_misleading = 2131953506;
public static int mbridge_cm_feedback_dialog_content_not_play = 2131953507;
public static int mbridge_cm_feedback_dialog_content_other = 2131953508;
public static int mbridge_cm_feedback_dialog_content_por_violence = 2131953509;
public static int mbridge_cm_feedback_dialog_content_sound_problems = 2131953510;
public static int mbridge_cm_feedback_dialog_privacy_des = 2131953511;
public static int mbridge_cm_feedback_dialog_submit_notice = 2131953512;
public static int mbridge_cm_feedback_dialog_title = 2131953513;
public static int mbridge_download_notify_cancel = 2131953514;
public static int mbridge_download_notify_continue = 2131953515;
public static int mbridge_download_notify_download_failed = 2131953516;
public static int mbridge_download_notify_download_finish_to_install = 2131953517;
public static int mbridge_download_notify_download_interrupt = 2131953518;
public static int mbridge_download_notify_downloading = 2131953519;
public static int mbridge_download_notify_ins = 2131953520;
public static int mbridge_download_notify_ins_progress_des = 2131953521;
public static int mbridge_download_notify_network_error = 2131953522;
public static int mbridge_download_notify_open = 2131953523;
public static int mbridge_download_notify_open_progress_des = 2131953524;
public static int mbridge_download_notify_pause = 2131953525;
public static int mbridge_download_notify_prefix_download = 2131953526;
public static int mbridge_download_notify_prefix_pause = 2131953527;
public static int mbridge_download_notify_start_download = 2131953528;
public static int mbridge_download_notify_update_finish_to_install = 2131953529;
public static int mbridge_download_notify_update_package = 2131953530;
public static int mbridge_reward_appdesc = 2131953531;
public static int mbridge_reward_apptitle = 2131953532;
public static int mbridge_reward_clickable_cta_btntext = 2131953533;
public static int mbridge_reward_endcard_ad = 2131953534;
public static int mbridge_reward_endcard_vast_notice = 2131953535;
public static int mbridge_reward_heat_count_unit = 2131953536;
public static int mbridge_reward_install = 2131953537;
public static int mbridge_reward_video_view_reward_time_complete = 2131953538;
public static int mbridge_reward_video_view_reward_time_left = 2131953539;
public static int mbridge_reward_video_view_reward_time_left_skip_time = 2131953540;
public static int mbridge_reward_viewed_text_str = 2131953541;
public static int mbridge_splash_count_time_can_skip = 2131953542;
public static int mbridge_splash_count_time_can_skip_not = 2131953543;
public static int mbridge_splash_count_time_can_skip_s = 2131953544;
public static int mc2_snackbar_pane_title = 2131953545;
public static int mdtp_am = 2131953546;
/**
 * Names such as this radius multiplier, and the typeface names below, still hold only a string
 * resource id. Any number or face name the string carries must be read from the resource and
 * parsed by the caller; using the int itself as a multiplier would give a meaningless value.
 */
public static int mdtp_ampm_circle_radius_multiplier = 2131953547;
public static int mdtp_cancel = 2131953548;
public static int mdtp_circle_radius_multiplier = 2131953549;
public static int mdtp_circle_radius_multiplier_24HourMode = 2131953550;
public static int mdtp_date = 2131953551;
public static int mdtp_date_v1_monthyear = 2131953552;
public static int mdtp_date_v2_daymonthyear = 2131953553;
public static int mdtp_day_of_week_label_typeface = 2131953554;
public static int mdtp_day_picker_description = 2131953555;
public static int mdtp_deleted_key = 2131953556;
public static int mdtp_done_label = 2131953557;
public static int mdtp_hour_picker_description = 2131953558;
public static int mdtp_item_is_selected = 2131953559;
public static int mdtp_minute_picker_description = 2131953560;
public static int mdtp_next_month_arrow_description = 2131953561;
public static int mdtp_numbers_radius_multiplier_inner = 2131953562;
public static int mdtp_numbers_radius_multiplier_normal = 2131953563;
public static int mdtp_numbers_radius_multiplier_outer = 2131953564;
public static int mdtp_ok = 2131953565;
public static int mdtp_pm = 2131953566;
public static int mdtp_previous_month_arrow_description = 2131953567;
public static int mdtp_radial_numbers_typeface = 2131953568;
public static int mdtp_sans_serif = 2131953569;
public static int mdtp_second_picker_description = 2131953570;
public static int mdtp_select_day = 2131953571;
public static int mdtp_select_hours = 2131953572;
public static int mdtp_select_minutes = 2131953573;
public static int mdtp_select_seconds = 2131953574;
public static int mdtp_select_year = 2131953575;
public static int mdtp_selection_radius_multiplier = 2131953576;
public static int mdtp_text_size_multiplier_inner = 2131953577;
public static int mdtp_text_size_multiplier_inner_v2 = 2131953578;
public static int mdtp_text_size_multiplier_normal = 2131953579;
public static int mdtp_text_size_multiplier_outer = 2131953580;
public static int mdtp_text_size_multiplier_outer_v2 = 2131953581;
public static int mdtp_time = 2131953582;
public static int mdtp_time_placeholder = 2131953583;
public static int mdtp_time_separator = 2131953584;
public static int mdtp_year_picker_description = 2131953585;
public static int messages_clear_done = 2131953586;
public static int messages_clear_folder_warning = 2131953587;
public static int messages_folder_name = 2131953588;
/**
 * meters at 2131953589 follows messages_folder_name at 2131953588 because "mes" comes before
 * "met". km near the top is a separate field with no numeric tie to this one.
 */
public static int meters = 2131953589;
public static int mic_is_off = 2131953590;
public static int mic_is_on = 2131953591;
public static int missing_integration = 2131953592;
public static int mobile_payment_button = 2131953593;
public static int mobile_payment_button_title = 2131953594;
public static int mobile_payment_description_should_be_payed = 2131953595;
public static int mobile_payment_description_was_payed = 2131953596;
public static int mobile_payment_price_description = 2131953597;
public static int mobile_payment_price_description_offer_terms = 2131953598;
public static int mobile_payment_price_title = 2131953599;
public static int mobile_payment_subscribe_button_title = 2131953600;
public static int mobile_payment_title_sms_sent = 2131953601;
public static int mobile_vip_activation_description = 2131953602;
public static int moderator_rejected_text = 2131953603;
/**
 * The before_timer_value and after_timer_value pair are numbered with after first, 2131953604,
 * then before, 2131953605, because a sorts before b. Code must not assume the before text has the
 * lower id.
 */
public static int monetization_ads_internal_after_timer_value = 2131953604;
public static int monetization_ads_internal_before_timer_value = 2131953605;
public static int monetization_ads_internal_go = 2131953606;
public static int monetization_ads_internal_install = 2131953607;
public static int monetization_ads_internal_install_from_google_play = 2131953608;
public static int monetization_ads_internal_instream_ad_position = 2131953609;
public static int monetization_ads_internal_instream_call_to_action = 2131953610;
public static int monetization_ads_internal_instream_skip = 2131953611;
public static int monetization_ads_internal_instream_sponsored_default = 2131953612;
public static int monetization_ads_internal_instream_sponsored_social = 2131953613;
public static int monetization_ads_internal_mediation_sponsored_text = 2131953614;
public static int monetization_ads_internal_rewarded_close_verification_button_close = 2131953615;
public static int monetization_ads_internal_rewarded_close_verification_button_dismiss = 2131953616;
public static int monetization_ads_internal_rewarded_close_verification_text = 2131953617;
public static int monetization_ads_internal_rewarded_close_verification_title = 2131953618;
/**
 * text_divider at 2131953619 precedes text_divider_with_space at 2131953620 because a name that is
 * a prefix of another sorts first. The same holds for more, more_lowercase, more_n_photo and
 * more_new further down.
 */
public static int monetization_ads_internal_text_divider = 2131953619;
public static int monetization_ads_internal_text_divider_with_space = 2131953620;
public static int monetization_ads_internal_tools_age_text = 2131953621;
public static int monetization_ads_internal_tools_app_install_call_to_action_text = 2131953622;
public static int monetization_ads_internal_tools_app_install_call_to_action_text_large = 2131953623;
public static int monetization_ads_internal_tools_body_text = 2131953624;
public static int monetization_ads_internal_tools_call_to_action_text = 2131953625;
public static int monetization_ads_internal_tools_domain_text = 2131953626;
public static int monetization_ads_internal_tools_price_text = 2131953627;
public static int monetization_ads_internal_tools_rating_text = 2131953628;
public static int monetization_ads_internal_tools_review_count_text = 2131953629;
public static int monetization_ads_internal_tools_sponsored_text = 2131953630;
public static int monetization_ads_internal_tools_title_text = 2131953631;
public static int monetization_ads_internal_tools_warning_text = 2131953632;
public static int money_block_title = 2131953633;
public static int month = 2131953634;
public static int month_tab_title = 2131953635;
/**
 * more, the shortest name of its group, gets the group's lowest id 2131953636. more_lowercase,
 * more_n_photo and more_new follow at 2131953637 to 2131953639, with "l" before "n" and "n_"
 * before "ne".
 */
public static int more = 2131953636;
public static int more_lowercase = 2131953637;
public static int more_n_photo = 2131953638;
public static int more_new = 2131953639;
public static int most_matches_are_at_first_glance_dont_be_shy = 2131953640;
public static int most_matches_at_first_look_add_photo_to_make_attention = 2131953641;
/**
 * msg_not_read at 2131953642 precedes msg_read at 2131953643 because n sorts before r. The two are
 * separate ids, and neither is derived from the other's value.
 */
public static int msg_not_read = 2131953642;
public static int msg_read = 2131953643;
public static int mtrl_badge_numberless_content_description = 2131953644;
public static int mtrl_button_collapsed_content_description = 2131953645;
public static int mtrl_button_expanded_content_description = 2131953646;
public static int mtrl_button_overflow_icon_content_description = 2131953647;
public static int mtrl_button_snackbar_close_content_description = 2131953648;
/**
 * The checkbox path names are string ids like the rest. Whatever path or group text they resolve
 * to is fetched through the resource lookup, and the int has no relation to a drawing.
 */
public static int mtrl_checkbox_button_icon_path_checked = 2131953649;
public static int mtrl_checkbox_button_icon_path_group_name = 2131953650;
public static int mtrl_checkbox_button_icon_path_indeterminate = 2131953651;
public static int mtrl_checkbox_button_icon_path_name = 2131953652;
public static int mtrl_checkbox_button_path_checked = 2131953653;
public static int mtrl_checkbox_button_path_group_name = 2131953654;
public static int mtrl_checkbox_button_path_name = 2131953655;
public static int mtrl_checkbox_button_path_unchecked = 2131953656;
public static int mtrl_checkbox_state_description_checked = 2131953657;
public static int mtrl_checkbox_state_description_indeterminate = 2131953658;
public static int mtrl_checkbox_state_description_unchecked = 2131953659;
public static int mtrl_chip_close_icon_content_description = 2131953660;
public static int mtrl_exceed_max_badge_number_content_description = 2131953661;
public static int mtrl_exceed_max_badge_number_suffix = 2131953662;
public static int mtrl_picker_a11y_next_month = 2131953663;
public static int mtrl_picker_a11y_prev_month = 2131953664;
public static int mtrl_picker_announce_current_range_selection = 2131953665;
public static int mtrl_picker_announce_current_selection = 2131953666;
public static int mtrl_picker_announce_current_selection_none = 2131953667;
public static int mtrl_picker_cancel = 2131953668;
public static int mtrl_picker_confirm = 2131953669;
/**
 * Highest id in the block, 2131953670. With km at 2131953299 the range spans 372 values, which
 * matches the 372 fields, so every number in it is taken. A new field given any value in this
 * range would collide with an existing one.
 */
public static int mtrl_picker_date_header_selected = 2131953670;

}
