package ru.lorrevio.client;

/**
 * Maps each drawable name to an int resource id. The fields are static but not final, so they are
 * not compile-time constants. Java will not inline them, and they cannot serve as case labels in a
 * switch statement; compare them with if/else instead. Any code may reassign a field, and every
 * later read sees the new value.
 */
public final class R$drawable {
    /**
     * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte 0x08 for every
     * drawable in this class, and a 16-bit entry index. Here the entry is 0x0d8f, which is 3471,
     * so this id is 0x7f000000 + 0x080000 + 0x0d8f.
     */
    public static int ic_password_24dp                         = 0x7f080d8f;
    public static int ic_password_active                       = 0x7f080d90;
    public static int ic_password_eye                          = 0x7f080d91;
    public static int ic_password_eye_crossed                  = 0x7f080d92;
    public static int ic_pay_bank_card                         = 0x7f080d93;
    public static int ic_pay_google_play                       = 0x7f080d94;
    public static int ic_pay_mobile                            = 0x7f080d95;
    public static int ic_pay_mobile_id                         = 0x7f080d96;
    public static int ic_pay_payment_wall                      = 0x7f080d97;
    public static int ic_pay_sbp                               = 0x7f080d98;
    public static int ic_payment_systems_all_payments          = 0x7f080d99;
    public static int ic_payment_systems_apple                 = 0x7f080d9a;
    public static int ic_payment_systems_bank_card             = 0x7f080d9b;
    public static int ic_payment_systems_google                = 0x7f080d9c;
    public static int ic_payment_systems_mobile                = 0x7f080d9d;
    public static int ic_payment_systems_pay_pal               = 0x7f080d9e;
    public static int ic_pencil                                = 0x7f080d9f;
    public static int ic_pencil_small                          = 0x7f080da0;
    public static int ic_percent                               = 0x7f080da1;
    public static int ic_personal_info_active                  = 0x7f080da2;
    public static int ic_phone_active                          = 0x7f080da3;
    public static int ic_phone_black                           = 0x7f080da4;
    public static int ic_phone_inactive                        = 0x7f080da5;
    public static int ic_photo_from_camera                     = 0x7f080da6;
    public static int ic_photo_superlike_intersect             = 0x7f080da7;
    public static int ic_photo_verification                    = 0x7f080da8;
    public static int ic_physique_24dp                         = 0x7f080da9;
    public static int ic_physique_filter                       = 0x7f080daa;
    public static int ic_plus                                  = 0x7f080dab;
    public static int ic_plus_20dp                             = 0x7f080dac;
    public static int ic_plus_24dp                             = 0x7f080dad;
    public static int ic_plus_big_tall                         = 0x7f080dae;
    public static int ic_plus_gift_active                      = 0x7f080daf;
    /**
     * Ids follow the byte order of the names, and '_' (0x5F) sorts before 'o' (0x6F). That is why
     * every ic_plus_ entry above gets a lower id than ic_plusone_medium_off_client. If a drawable
     * is added or renamed so that it sorts earlier, every later id moves by one. Store the name,
     * not the int, in anything that must outlive a build.
     */
    public static int ic_plusone_medium_off_client             = 0x7f080db0;
    public static int ic_plusone_small_off_client              = 0x7f080db1;
    public static int ic_plusone_standard_off_client           = 0x7f080db2;
    public static int ic_plusone_tall_off_client               = 0x7f080db3;
    public static int ic_portrait_photo_indicator_circle       = 0x7f080db4;
    public static int ic_present_vip                           = 0x7f080db5;
    public static int ic_profile_time_filter                   = 0x7f080db6;
    public static int ic_promo_add_photo                       = 0x7f080db7;
    public static int ic_promo_code                            = 0x7f080db8;
    public static int ic_promo_code_header                     = 0x7f080db9;
    public static int ic_promo_code_success                    = 0x7f080dba;
    public static int ic_promo_compass                         = 0x7f080dbb;
    public static int ic_promo_confirmed_photo                 = 0x7f080dbc;
    public static int ic_promo_error_photo                     = 0x7f080dbd;
    public static int ic_promo_favorite                        = 0x7f080dbe;
    public static int ic_promo_friends                         = 0x7f080dbf;
    public static int ic_promo_like                            = 0x7f080dc0;
    public static int ic_promo_location                        = 0x7f080dc1;
    public static int ic_promo_location_off                    = 0x7f080dc2;
    public static int ic_promo_malfunctions                    = 0x7f080dc3;
    public static int ic_promo_model_photo                     = 0x7f080dc4;
    public static int ic_promo_up                              = 0x7f080dc5;
    public static int ic_promo_vip                             = 0x7f080dc6;
    public static int ic_purse_active                          = 0x7f080dc7;
    public static int ic_push                                  = 0x7f080dc8;
    public static int ic_question_in_bllack_circle             = 0x7f080dc9;
    public static int ic_rating_star                           = 0x7f080dca;
    public static int ic_rating_star_png                       = 0x7f080dcb;
    public static int ic_reaction_indicator                    = 0x7f080dcc;
    public static int ic_read_off                              = 0x7f080dcd;
    public static int ic_read_on                               = 0x7f080dce;
    public static int ic_red_info_24                           = 0x7f080dcf;
    public static int ic_reduce_size_24dp                      = 0x7f080dd0;
    public static int ic_refresh_circle                        = 0x7f080dd1;
    public static int ic_reg_promo_code_promo                  = 0x7f080dd2;
    public static int ic_religion_filter                       = 0x7f080dd3;
    public static int ic_remove                                = 0x7f080dd4;
    public static int ic_remove_gray                           = 0x7f080dd5;
    public static int ic_remove_normal                         = 0x7f080dd6;
    public static int ic_reply                                 = 0x7f080dd7;
    public static int ic_return                                = 0x7f080dd8;
    public static int ic_search_black_24                       = 0x7f080dd9;
    public static int ic_select                                = 0x7f080dda;
    public static int ic_send                                  = 0x7f080ddb;
    public static int ic_send_white_24dp                       = 0x7f080ddc;
    public static int ic_settings                              = 0x7f080ddd;
    public static int ic_settings_anketa_deteled               = 0x7f080dde;
    public static int ic_settings_cancel_vip                   = 0x7f080ddf;
    public static int ic_settings_cancel_vip2_200dp            = 0x7f080de0;
    public static int ic_settings_cancel_vip_200dp             = 0x7f080de1;
    public static int ic_settings_final_step                   = 0x7f080de2;
    public static int ic_settings_mw                           = 0x7f080de3;
    public static int ic_settings_personal_data                = 0x7f080de4;
    public static int ic_settings_promo_code                   = 0x7f080de5;
    public static int ic_settings_relax                        = 0x7f080de6;
    public static int ic_sexual_orientation_filter             = 0x7f080de7;
    public static int ic_share                                 = 0x7f080de8;
    public static int ic_share_20dp                            = 0x7f080de9;
    public static int ic_share_white                           = 0x7f080dea;
    public static int ic_shared_contacts                       = 0x7f080deb;
    public static int ic_showcase_promo_ad_block               = 0x7f080dec;
    public static int ic_showcase_promo_adv_search             = 0x7f080ded;
    public static int ic_showcase_promo_backward               = 0x7f080dee;
    public static int ic_showcase_promo_favorites              = 0x7f080def;
    public static int ic_showcase_promo_get_up                 = 0x7f080df0;
    public static int ic_showcase_promo_gift                   = 0x7f080df1;
    public static int ic_showcase_promo_guarantee_view         = 0x7f080df2;
    public static int ic_showcase_promo_incognito              = 0x7f080df3;
    public static int ic_showcase_promo_no_vip_150             = 0x7f080df4;
    public static int ic_showcase_promo_photoline              = 0x7f080df5;
    public static int ic_showcase_promo_show_events            = 0x7f080df6;
    public static int ic_showcase_promo_sticker                = 0x7f080df7;
    public static int ic_showcase_promo_unlim                  = 0x7f080df8;
    public static int ic_showcase_promo_upload_photo           = 0x7f080df9;
    public static int ic_showcase_promo_who_voted              = 0x7f080dfa;
    public static int ic_single_arrow                          = 0x7f080dfb;
    public static int ic_smile_wink                            = 0x7f080dfc;
    public static int ic_smiley_popularity_high                = 0x7f080dfd;
    public static int ic_smiley_popularity_low                 = 0x7f080dfe;
    public static int ic_smiley_popularity_medium              = 0x7f080dff;
    /**
     * The entry index carries past a byte boundary here, from 0x0dff to 0x0e00. Only the low 16
     * bits form the index, so this is a single step of one, not a jump.
     */
    public static int ic_smoking_24dp                          = 0x7f080e00;
    public static int ic_smoking_filter                        = 0x7f080e01;
    public static int ic_social_fb                             = 0x7f080e02;
    public static int ic_social_g                              = 0x7f080e03;
    public static int ic_social_mail                           = 0x7f080e04;
    public static int ic_social_ok                             = 0x7f080e05;
    public static int ic_social_vk                             = 0x7f080e06;
    public static int ic_social_y                              = 0x7f080e07;
    public static int ic_sorting_normal                        = 0x7f080e08;
    public static int ic_sound_off                             = 0x7f080e09;
    public static int ic_sound_on                              = 0x7f080e0a;
    public static int ic_special_points                        = 0x7f080e0b;
    public static int ic_spoiled_photo                         = 0x7f080e0c;
    public static int ic_sport_big_test                        = 0x7f080e0d;
    public static int ic_sport_test                            = 0x7f080e0e;
    public static int ic_square_launcher                       = 0x7f080e0f;
    public static int ic_start_stream_button                   = 0x7f080e10;
    public static int ic_status_photo_verified                 = 0x7f080e11;
    public static int ic_sticker                               = 0x7f080e12;
    public static int ic_stickers                              = 0x7f080e13;
    public static int ic_stream_suspicious_block               = 0x7f080e14;
    public static int ic_superlike                             = 0x7f080e15;
    public static int ic_superlike_big                         = 0x7f080e16;
    public static int ic_support                               = 0x7f080e17;
    public static int ic_support_24dp                          = 0x7f080e18;
    public static int ic_support_notified                      = 0x7f080e19;
    public static int ic_swipe_left                            = 0x7f080e1a;
    public static int ic_swipe_right                           = 0x7f080e1b;
    public static int ic_switch_camera_active                  = 0x7f080e1c;
    public static int ic_switch_camera_noactive                = 0x7f080e1d;
    public static int ic_tabs_anketa_normal                    = 0x7f080e1e;
    public static int ic_tabs_like                             = 0x7f080e1f;
    public static int ic_tabs_like_active                      = 0x7f080e20;
    public static int ic_tabs_main_normal                      = 0x7f080e21;
    public static int ic_tabs_share_norm                       = 0x7f080e22;
    public static int ic_tagged_delivered_x_14                 = 0x7f080e23;
    public static int ic_tagged_read_x_14                      = 0x7f080e24;
    public static int ic_tagged_sent_x_14                      = 0x7f080e25;
    public static int ic_tags_active                           = 0x7f080e26;
    public static int ic_tap_hand                              = 0x7f080e27;
    public static int ic_target                                = 0x7f080e28;
    public static int ic_teamo_active                          = 0x7f080e29;
    public static int ic_teamo_low_percent                     = 0x7f080e2a;
    public static int ic_teamo_passive                         = 0x7f080e2b;
    public static int ic_telegram_logo                         = 0x7f080e2c;
    public static int ic_telegram_social_button_icon           = 0x7f080e2d;
    public static int ic_tg_black                              = 0x7f080e2e;
    public static int ic_tg_logo_16dp                          = 0x7f080e2f;
    public static int ic_this_is_me_service                    = 0x7f080e30;
    public static int ic_three_point                           = 0x7f080e31;
    public static int ic_three_point_normal                    = 0x7f080e32;
    public static int ic_toast_bar_error                       = 0x7f080e33;
    public static int ic_toast_bar_processing                  = 0x7f080e34;
    public static int ic_toast_bar_soft_error                  = 0x7f080e35;
    public static int ic_toast_bar_success                     = 0x7f080e36;
    public static int ic_toast_bar_warning                     = 0x7f080e37;
    public static int ic_trash                                 = 0x7f080e38;
    public static int ic_trip                                  = 0x7f080e39;
    public static int ic_unban                                 = 0x7f080e3a;
    public static int ic_unban_white                           = 0x7f080e3b;
    public static int ic_unfavorite_normal                     = 0x7f080e3c;
    public static int ic_unignore                              = 0x7f080e3d;
    public static int ic_unlock_big                            = 0x7f080e3e;
    public static int ic_unmute                                = 0x7f080e3f;
    public static int ic_unread_indicator                      = 0x7f080e40;
    public static int ic_upload_new_photo                      = 0x7f080e41;
    public static int ic_upload_photos                         = 0x7f080e42;
    public static int ic_user                                  = 0x7f080e43;
    public static int ic_verification                          = 0x7f080e44;
    public static int ic_verification_active                   = 0x7f080e45;
    public static int ic_verification_black                    = 0x7f080e46;
    public static int ic_verification_inactive                 = 0x7f080e47;
    public static int ic_verified_photo_indicator              = 0x7f080e48;
    public static int ic_verified_photo_indicator_circle       = 0x7f080e49;
    public static int ic_viber_black                           = 0x7f080e4a;
    public static int ic_viber_logo                            = 0x7f080e4b;
    public static int ic_viber_social_button_icon              = 0x7f080e4c;
    public static int ic_video                                 = 0x7f080e4d;
    public static int ic_video_active                          = 0x7f080e4e;
    public static int ic_video_camera                          = 0x7f080e4f;
    public static int ic_video_noactive                        = 0x7f080e50;
    public static int ic_view_visits_24dp                      = 0x7f080e51;
    public static int ic_views_active                          = 0x7f080e52;
    public static int ic_views_inactive                        = 0x7f080e53;
    public static int ic_vip_crone                             = 0x7f080e54;
    /**
     * ic_vip_crone and ic_vip_crown are separate entries with separate ids, one apart. Code that
     * checks for one of them will not match the other.
     */
    public static int ic_vip_crown                             = 0x7f080e55;
    public static int ic_vip_indicator                         = 0x7f080e56;
    public static int ic_vip_present                           = 0x7f080e57;
    public static int ic_vip_status_error                      = 0x7f080e58;
    public static int ic_vk_black                              = 0x7f080e59;
    public static int ic_vk_connect_method                     = 0x7f080e5a;
    public static int ic_vk_connect_white                      = 0x7f080e5b;
    public static int ic_vk_social_button_icon                 = 0x7f080e5c;
    public static int ic_voice                                 = 0x7f080e5d;
    public static int ic_wait                                  = 0x7f080e5e;
    public static int ic_wamba_logo                            = 0x7f080e5f;
    public static int ic_warning                               = 0x7f080e60;
    public static int ic_warning_blue                          = 0x7f080e61;
    public static int ic_warning_round                         = 0x7f080e62;
    public static int ic_watch                                 = 0x7f080e63;
    public static int ic_watch_small                           = 0x7f080e64;
    public static int ic_weight_24dp                           = 0x7f080e65;
    public static int ic_whatsapp_black                        = 0x7f080e66;
    public static int ic_whatsapp_logo                         = 0x7f080e67;
    public static int ic_whatsapp_social_button_icon           = 0x7f080e68;
    public static int ic_white_gradient_circle                 = 0x7f080e69;
    public static int ic_widget_phone_input                    = 0x7f080e6a;
    public static int ic_woman                                 = 0x7f080e6b;
    public static int ic_woman_24dp                            = 0x7f080e6c;
    public static int ic_woman_black                           = 0x7f080e6d;
    public static int ic_woman_filter                          = 0x7f080e6e;
    public static int ic_work                                  = 0x7f080e6f;
    public static int ic_ya_social_button_icon                 = 0x7f080e70;
    public static int ic_yandex_black                          = 0x7f080e71;
    public static int ic_zodiac_sign_filter                    = 0x7f080e72;
    /**
     * This follows ic_zodiac_sign_filter for the same reason as the ic_plusone entries: "ic_"
     * sorts before "ico" because '_' is below 'o'. Moving from ic_ to icon_ names leaves the
     * numbering unbroken.
     */
    public static int icon_background                          = 0x7f080e73;
    public static int icon_background_shadow_rect              = 0x7f080e74;
    public static int illustr_communicate                      = 0x7f080e75;
    public static int illustr_find_people                      = 0x7f080e76;
    public static int illustr_search_vote                      = 0x7f080e77;
    public static int img_chat_blocked                         = 0x7f080e78;
    public static int img_chat_conversation_cleared            = 0x7f080e79;
    public static int img_empty_chat                           = 0x7f080e7a;
    public static int img_events_promo_tutorial                = 0x7f080e7b;
    public static int img_promo_illuminator                    = 0x7f080e7c;
    public static int indicator_background_center              = 0x7f080e7d;
    public static int indicator_background_left                = 0x7f080e7e;
    public static int indicator_background_rigth               = 0x7f080e7f;
    public static int indicator_background_single              = 0x7f080e80;
    public static int indicator_circle_background              = 0x7f080e81;
    public static int inst_button                              = 0x7f080e82;
    public static int interests_bubble_active                  = 0x7f080e83;
    public static int interests_bubble_passive                 = 0x7f080e84;
    public static int interests_bubble_search                  = 0x7f080e85;
    public static int job_rules_bullet_background              = 0x7f080e86;
    public static int layer_gift_color                         = 0x7f080e87;
    public static int layer_gift_shadow                        = 0x7f080e88;
    public static int layer_heart_color                        = 0x7f080e89;
    public static int layer_heart_shadow                       = 0x7f080e8a;
    public static int lesb_overlay                             = 0x7f080e8b;
    public static int lighthouse_search                        = 0x7f080e8c;
    public static int like_button_background                   = 0x7f080e8d;
    public static int list_item_bg_selector                    = 0x7f080e8e;
    public static int logo_blue                                = 0x7f080e8f;
    public static int logo_mail                                = 0x7f080e90;
    public static int logo_mail_bottom                         = 0x7f080e91;
    public static int logo_vkid                                = 0x7f080e92;
    /**
     * Names with a digit after the first letter sort after every all-letter name that starts with
     * the same letter. "m3_" therefore lands after logo_vkid and before mail_branding_image,
     * because '3' (0x33) is below 'a' (0x61). The ids stay contiguous across the change.
     */
    public static int m3_action_bar_item_background            = 0x7f080e93;
    public static int m3_avd_hide_password                     = 0x7f080e94;
    public static int m3_avd_show_password                     = 0x7f080e95;
    public static int m3_bottom_sheet_drag_handle              = 0x7f080e96;
    public static int m3_default_action_bar_item_background    = 0x7f080e97;
    public static int m3_default_control_background            = 0x7f080e98;
    public static int m3_default_item_background               = 0x7f080e99;
    public static int m3_default_item_background_borderless    = 0x7f080e9a;
    public static int m3_default_list_selector_background      = 0x7f080e9b;
    public static int m3_focus_ring_action_bar_item_background = 0x7f080e9c;
    public static int m3_focus_ring_control_background         = 0x7f080e9d;
    /**
     * Names longer than the alignment column push the '=' to the right. The value still continues
     * the sequence, one above the line before it.
     */
    public static int m3_focus_ring_framework_button_background = 0x7f080e9e;
    public static int m3_focus_ring_framework_button_background_borderless = 0x7f080e9f;
    public static int m3_focus_ring_framework_button_background_shape = 0x7f080ea0;
    public static int m3_focus_ring_framework_checkbox_background = 0x7f080ea1;
    public static int m3_focus_ring_item_background            = 0x7f080ea2;
    public static int m3_focus_ring_item_background_borderless = 0x7f080ea3;
    public static int m3_focus_ring_list_selector_background   = 0x7f080ea4;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 0x7f080ea5;
    public static int m3_focus_ring_toolbar_selectable_item_background = 0x7f080ea6;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 0x7f080ea7;
    public static int m3_ic_check_24px                         = 0x7f080ea8;
    public static int m3_overflow_item_checkbox                = 0x7f080ea9;
    public static int m3_password_eye                          = 0x7f080eaa;
    public static int m3_popupmenu_background_overlay          = 0x7f080eab;
    public static int m3_radiobutton_ripple                    = 0x7f080eac;
    public static int m3_selectable_item_background            = 0x7f080ead;
    public static int m3_selectable_item_background_borderless = 0x7f080eae;
    public static int m3_selection_control_ripple              = 0x7f080eaf;
    public static int m3_split_button_chevron_avd              = 0x7f080eb0;
    public static int m3_tabs_background                       = 0x7f080eb1;
    public static int m3_tabs_line_indicator                   = 0x7f080eb2;
    public static int m3_tabs_rounded_line_indicator           = 0x7f080eb3;
    public static int m3_tabs_transparent_background           = 0x7f080eb4;
    public static int m3_toolbar_navigation_circle_background  = 0x7f080eb5;
    public static int mail_branding_image                      = 0x7f080eb6;
    public static int mail_button                              = 0x7f080eb7;
    public static int mailru_girl                              = 0x7f080eb8;
    public static int main_photo_block_background              = 0x7f080eb9;
    public static int mamba_girl                               = 0x7f080eba;
    public static int mamba_progress_animation_color           = 0x7f080ebb;
    public static int mamba_progress_animation_color_splash_4x = 0x7f080ebc;
    public static int mamba_progress_animation_white           = 0x7f080ebd;
    public static int material_cursor_drawable                 = 0x7f080ebe;
    public static int material_ic_calendar_black_24dp          = 0x7f080ebf;
    public static int material_ic_clear_black_24dp             = 0x7f080ec0;
    public static int material_ic_edit_black_24dp              = 0x7f080ec1;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080ec2;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080ec3;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080ec4;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080ec5;
    public static int material_ic_menu_arrow_down_black_24dp   = 0x7f080ec6;
    public static int material_ic_menu_arrow_up_black_24dp     = 0x7f080ec7;
    public static int material_photo_add_item_selector_violet  = 0x7f080ec8;
    public static int material_shape_arch                      = 0x7f080ec9;
    public static int material_shape_arrow                     = 0x7f080eca;
    public static int material_shape_boom                      = 0x7f080ecb;
    public static int material_shape_bun                       = 0x7f080ecc;
    public static int material_shape_burst                     = 0x7f080ecd;
    public static int material_shape_circle                    = 0x7f080ece;
    public static int material_shape_clover_4                  = 0x7f080ecf;
    public static int material_shape_clover_8                  = 0x7f080ed0;
    public static int material_shape_cookie_12                 = 0x7f080ed1;
    public static int material_shape_cookie_4                  = 0x7f080ed2;
    public static int material_shape_cookie_6                  = 0x7f080ed3;
    public static int material_shape_cookie_7                  = 0x7f080ed4;
    public static int material_shape_cookie_9                  = 0x7f080ed5;
    public static int material_shape_diamond                   = 0x7f080ed6;
    public static int material_shape_fan                       = 0x7f080ed7;
    public static int material_shape_flower                    = 0x7f080ed8;
    public static int material_shape_gem                       = 0x7f080ed9;
    public static int material_shape_ghostish                  = 0x7f080eda;
    public static int material_shape_heart                     = 0x7f080edb;
    public static int material_shape_hexagon                   = 0x7f080edc;
    public static int material_shape_oval                      = 0x7f080edd;
    public static int material_shape_pentagon                  = 0x7f080ede;
    public static int material_shape_pill                      = 0x7f080edf;
    public static int material_shape_pixel_circle              = 0x7f080ee0;
    public static int material_shape_pixel_triangle            = 0x7f080ee1;
    public static int material_shape_puffy                     = 0x7f080ee2;
    public static int material_shape_puffy_diamond             = 0x7f080ee3;
    public static int material_shape_semicircle                = 0x7f080ee4;
    public static int material_shape_slanted_square            = 0x7f080ee5;
    public static int material_shape_soft_boom                 = 0x7f080ee6;
    public static int material_shape_soft_burst                = 0x7f080ee7;
    public static int material_shape_square                    = 0x7f080ee8;
    public static int material_shape_sunny                     = 0x7f080ee9;
    public static int material_shape_triangle                  = 0x7f080eea;
    public static int material_shape_very_sunny                = 0x7f080eeb;
    /**
     * The mbridge_ names continue the same contiguous run. Their ids depend on how many names sort
     * before them, so adding or removing any earlier drawable moves them too.
     */
    public static int mbridge_arrow_down_white                 = 0x7f080eec;
    public static int mbridge_arrow_down_white_blackbg         = 0x7f080eed;
    public static int mbridge_arrow_up_black                   = 0x7f080eee;
    public static int mbridge_arrow_up_white                   = 0x7f080eef;
    public static int mbridge_banner_close                     = 0x7f080ef0;
    public static int mbridge_bottom_media_control             = 0x7f080ef1;
    public static int mbridge_cm_alertview_bg                  = 0x7f080ef2;
    public static int mbridge_cm_alertview_cancel_bg           = 0x7f080ef3;
    public static int mbridge_cm_alertview_cancel_bg_nor       = 0x7f080ef4;
    public static int mbridge_cm_alertview_cancel_bg_pressed   = 0x7f080ef5;
    public static int mbridge_cm_alertview_confirm_bg          = 0x7f080ef6;
    public static int mbridge_cm_alertview_confirm_bg_nor      = 0x7f080ef7;
    public static int mbridge_cm_alertview_confirm_bg_pressed  = 0x7f080ef8;
    public static int mbridge_cm_backward                      = 0x7f080ef9;
    public static int mbridge_cm_backward_disabled             = 0x7f080efa;
    public static int mbridge_cm_backward_nor                  = 0x7f080efb;
    public static int mbridge_cm_backward_selected             = 0x7f080efc;
    public static int mbridge_cm_browser                       = 0x7f080efd;
    public static int mbridge_cm_btn_shake                     = 0x7f080efe;
    public static int mbridge_cm_circle_50black                = 0x7f080eff;
    public static int mbridge_cm_end_animation                 = 0x7f080f00;
    public static int mbridge_cm_exits                         = 0x7f080f01;
    public static int mbridge_cm_exits_nor                     = 0x7f080f02;
    public static int mbridge_cm_exits_selected                = 0x7f080f03;
    public static int mbridge_cm_feedback_btn_bg               = 0x7f080f04;
    public static int mbridge_cm_feedback_choice_btn_bg        = 0x7f080f05;
    public static int mbridge_cm_feedback_choice_btn_bg_nor    = 0x7f080f06;
    public static int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f080f07;
    public static int mbridge_cm_feedback_dialog_view_bg       = 0x7f080f08;
    public static int mbridge_cm_feedback_dialog_view_btn_bg   = 0x7f080f09;
    public static int mbridge_cm_forward                       = 0x7f080f0a;
    public static int mbridge_cm_forward_disabled              = 0x7f080f0b;
    public static int mbridge_cm_forward_nor                   = 0x7f080f0c;
    public static int mbridge_cm_forward_selected              = 0x7f080f0d;
    public static int mbridge_cm_head                          = 0x7f080f0e;
    public static int mbridge_cm_highlight                     = 0x7f080f0f;
    public static int mbridge_cm_progress                      = 0x7f080f10;
    public static int mbridge_cm_progress_drawable             = 0x7f080f11;
    public static int mbridge_cm_progress_icon                 = 0x7f080f12;
    public static int mbridge_cm_refresh                       = 0x7f080f13;
    public static int mbridge_cm_refresh_nor                   = 0x7f080f14;
    public static int mbridge_cm_refresh_selected              = 0x7f080f15;
    public static int mbridge_cm_tail                          = 0x7f080f16;
    public static int mbridge_demo_star_nor                    = 0x7f080f17;
    public static int mbridge_demo_star_sel                    = 0x7f080f18;
    public static int mbridge_finger_media_control             = 0x7f080f19;
    public static int mbridge_icon_click_circle                = 0x7f080f1a;
    public static int mbridge_icon_click_hand                  = 0x7f080f1b;
    public static int mbridge_icon_play_bg                     = 0x7f080f1c;
    public static int mbridge_interstitial_close               = 0x7f080f1d;
    public static int mbridge_interstitial_over                = 0x7f080f1e;
    public static int mbridge_native_advanced_close_icon       = 0x7f080f1f;
    /**
     * This is the last entry, 0x0f20, which is 3872. From 0x0d8f up to here the entries run one
     * per field with no gaps or repeats: 0x0f20 - 0x0d8f = 0x191 = 401, plus one gives 402 ids for
     * the 402 fields. No two drawables here share an id, so an id alone tells which drawable it
     * is.
     */
    public static int mbridge_native_bg_loading_camera         = 0x7f080f20;
}
