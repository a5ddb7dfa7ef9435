package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps wire action strings to constants. Wire names mix hyphens and underscores, so copy them
 * exactly. Action parcels store the constant name, so renaming a constant breaks reading any
 * parcel that holds it.
 */
enum class ActionId {

    UNKNOWN,

    @JsonFieldName("request-mamba-password")
    REQUEST_MAMBA_PASSWORD,

    @JsonFieldName("edit-about-me")
    EDIT_ABOUT_ME,

    /**
     * The constant name does not follow the wire string, so search by the wire value.
     */
    @JsonFieldName("show-vip-showcase-slide-hide-ad")
    SHOWCASE_VIP_ADV_BLOCK_SLIDE,

    /**
     * "none" is its own wire value and is separate from UNKNOWN.
     */
    @JsonFieldName("none")
    NONE,

    @JsonFieldName("events")
    OPEN_EVENTS,

    @JsonFieldName("popularity")
    OPEN_POPULARITY,

    @JsonFieldName("search")
    OPEN_SEARCH,

    @JsonFieldName("search_filters")
    OPEN_SEARCH_FILTERS,

    @JsonFieldName("encounters")
    OPEN_ENCOUNTERS,

    @JsonFieldName("encounters_filters")
    OPEN_ENCOUNTERS_FILTERS,

    @JsonFieldName("contact_list")
    OPEN_CONTACT_LIST,

    @JsonFieldName("messenger")
    OPEN_MESSAGING,

    @JsonFieldName("profile")
    OPEN_PROFILE,

    @JsonFieldName("my_profile")
    OPEN_MY_PROFILE,

    @JsonFieldName("profile_settings")
    OPEN_PROFILE_SETTINGS,

    @JsonFieldName("settings")
    OPEN_SETTINGS,

    @JsonFieldName("up_showcase")
    OPEN_UP_SHOWCASE,

    @JsonFieldName("likes_showcase")
    OPEN_LIKES_SHOWCASE,

    @JsonFieldName("gifts_showcase")
    OPEN_GIFTS_SHOWCASE,

    @JsonFieldName("vip_showcase")
    OPEN_VIP_SHOWCASE,

    @JsonFieldName("coins_showcase")
    OPEN_COINS_SHOWCASE,

    @JsonFieldName("photo_verification")
    OPEN_PHOTO_VERIFICATION,

    @JsonFieldName("set_notice")
    OPEN_SET_NOTICE,

    @JsonFieldName("verification")
    OPEN_VERIFICATION,

    @JsonFieldName("set_vip")
    OPEN_SET_VIP,

    @JsonFieldName("set_privacy")
    OPEN_SET_PRIVACY,

    @JsonFieldName("add_photo")
    OPEN_ADD_PHOTO,

    @JsonFieldName("get_support")
    OPEN_GET_SUPPORT,

    @JsonFieldName("text_agree")
    OPEN_TEXT_AGREE,

    @JsonFieldName("text_confidentiality")
    OPEN_TEXT_CONFIDENTIALITY,

    @JsonFieldName("external-link")
    OPEN_EXTERNAL_LINK,

    @JsonFieldName("internal-link")
    OPEN_INTERNAL_LINK,

    @JsonFieldName("open-support-ticket")
    OPEN_SUPPORT_TICKET,

    @JsonFieldName("add-to-favorite")
    ADD_TO_FAVORITE,

    @JsonFieldName("ignore")
    ADD_TO_IGNORE,

    @JsonFieldName("enable-pushes")
    ENABLE_PUSHES,

    @JsonFieldName("photo-upload-rules")
    OPEN_PHOTO_UPLOAD_RULES,

    @JsonFieldName("request-incognito-access")
    REQUEST_INCOGNITO_ACCESS,

    @JsonFieldName("undelete-photo")
    UNDELETE_PHOTO,

    @JsonFieldName("upload-rules")
    OPEN_UPLOAD_RULES,

    @JsonFieldName("upload_photo")
    OPEN_UPLOAD_PHOTO,

    @JsonFieldName("create_support_ticket")
    CREATE_SUPPORT_TICKET,

    @JsonFieldName("create_support_email")
    CREATE_SUPPORT_EMAIL,

    @JsonFieldName("turn-off-incognito")
    TURN_OFF_INCOGNITO,

    @JsonFieldName("confirm-photo-deletion")
    CONFIRM_PHOTO_DELETION,

    @JsonFieldName("open-telegram-for-profile-verification")
    OPEN_TELEGRAM_FOR_PROFILE_VERIFICATION,

    @JsonFieldName("open-whatsapp-for-profile-verification")
    OPEN_WHATSAPP_FOR_PROFILE_VERIFICATION,

    @JsonFieldName("open-viber-for-profile-verification")
    OPEN_VIBER_FOR_PROFILE_VERIFICATION,

    @JsonFieldName("update_app")
    UPDATE_APP,

    /**
     * The wire name ends in _for_auth, although the constant drops that part.
     */
    @JsonFieldName("open_external_messenger_for_auth")
    OPEN_EXTERNAL_MESSENGER,

    @JsonFieldName("show-this-is-me-widget")
    SHOW_THIS_IS_ME_WIDGET,

    @JsonFieldName("show-another-uninotice")
    SHOW_ANOTHER_UNI_NOTICE,

    @JsonFieldName("login-to-teamo")
    LOGIN_TO_TEAMO,

    @JsonFieldName("show-featured-photos-showcase")
    OPEN_FEATURED_PHOTO_SHOWCASE,

    @JsonFieldName("open-oauth")
    OPEN_OAUTH,

    @JsonFieldName("activate-trial-vip")
    ACTIVATE_TRIAL_VIP,

    @JsonFieldName("google-sub-center")
    GOOGLE_SUB_CENTER,

    @JsonFieldName("confirm")
    CONFIRM,

    @JsonFieldName("send-superlike")
    SEND_SUPERLIKE,

    @JsonFieldName("password_recovery")
    PASSWORD_RECOVERY,

    @JsonFieldName("close-storefront")
    CLOSE_STOREFRONT,

    @JsonFieldName("enable-setting-messages-only-from-verified")
    ENABLE_SETTING_MESSAGES_ONLY_FROM_VERIFIED,

    @JsonFieldName("show-edna-widget")
    SHOW_EDNA_WIDGET,

    /**
     * The stream list screen; the wire name follows the other screens' (OPEN_X is "x").
     */
    @JsonFieldName("stream_list")
    OPEN_STREAM_LIST
}
