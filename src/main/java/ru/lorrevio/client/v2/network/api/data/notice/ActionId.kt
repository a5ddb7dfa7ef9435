/*
 * Lists the identifiers used as Action.actionId, which Gson maps from JSON strings through each
 * @SerializedName. Action parcels the Kotlin constant name and restores it with enumValueOf, so
 * the wire string and the constant name are independent. Changing a @SerializedName affects only
 * JSON matching, while renaming a constant also changes what is written to parcels.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName

enum class ActionId {

    UNKNOWN,

    /**
     * Wire names mix hyphens and underscores, so a new constant must copy the server string
     * exactly; Gson compares it character for character.
     */
    @SerializedName("request-mamba-password")
    REQUEST_MAMBA_PASSWORD,

    @SerializedName("edit-about-me")
    EDIT_ABOUT_ME,

    /**
     * Here, and in entries such as ADD_TO_IGNORE and OPEN_EXTERNAL_MESSENGER, the constant name is
     * not derived from the wire string, so search by the string when tracing a server value.
     */
    @SerializedName("show-vip-showcase-slide-hide-ad")
    SHOWCASE_VIP_ADV_BLOCK_SLIDE,

    @SerializedName("none")
    NONE,

    @SerializedName("events")
    OPEN_EVENTS,

    @SerializedName("popularity")
    OPEN_POPULARITY,

    @SerializedName("search")
    OPEN_SEARCH,

    @SerializedName("search_filters")
    OPEN_SEARCH_FILTERS,

    @SerializedName("encounters")
    OPEN_ENCOUNTERS,

    @SerializedName("encounters_filters")
    OPEN_ENCOUNTERS_FILTERS,

    @SerializedName("contact_list")
    OPEN_CONTACT_LIST,

    @SerializedName("messenger")
    OPEN_MESSAGING,

    @SerializedName("profile")
    OPEN_PROFILE,

    @SerializedName("my_profile")
    OPEN_MY_PROFILE,

    @SerializedName("profile_settings")
    OPEN_PROFILE_SETTINGS,

    @SerializedName("settings")
    OPEN_SETTINGS,

    @SerializedName("up_showcase")
    OPEN_UP_SHOWCASE,

    @SerializedName("likes_showcase")
    OPEN_LIKES_SHOWCASE,

    @SerializedName("gifts_showcase")
    OPEN_GIFTS_SHOWCASE,

    @SerializedName("vip_showcase")
    OPEN_VIP_SHOWCASE,

    @SerializedName("coins_showcase")
    OPEN_COINS_SHOWCASE,

    @SerializedName("photo_verification")
    OPEN_PHOTO_VERIFICATION,

    @SerializedName("set_notice")
    OPEN_SET_NOTICE,

    @SerializedName("verification")
    OPEN_VERIFICATION,

    @SerializedName("set_vip")
    OPEN_SET_VIP,

    @SerializedName("set_privacy")
    OPEN_SET_PRIVACY,

    /**
     * OPEN_ADD_PHOTO is separate from OPEN_UPLOAD_PHOTO: the two wire strings map to different
     * constants, so code that handles one does not handle the other.
     */
    @SerializedName("add_photo")
    OPEN_ADD_PHOTO,

    @SerializedName("get_support")
    OPEN_GET_SUPPORT,

    @SerializedName("text_agree")
    OPEN_TEXT_AGREE,

    @SerializedName("text_confidentiality")
    OPEN_TEXT_CONFIDENTIALITY,

    @SerializedName("external-link")
    OPEN_EXTERNAL_LINK,

    @SerializedName("internal-link")
    OPEN_INTERNAL_LINK,

    /**
     * OPEN_SUPPORT_TICKET is separate from OPEN_GET_SUPPORT and CREATE_SUPPORT_TICKET, since each
     * wire string has exactly one constant.
     */
    @SerializedName("open-support-ticket")
    OPEN_SUPPORT_TICKET,

    @SerializedName("add-to-favorite")
    ADD_TO_FAVORITE,

    @SerializedName("ignore")
    ADD_TO_IGNORE,

    @SerializedName("enable-pushes")
    ENABLE_PUSHES,

    /**
     * OPEN_PHOTO_UPLOAD_RULES is likewise separate from OPEN_UPLOAD_RULES.
     */
    @SerializedName("photo-upload-rules")
    OPEN_PHOTO_UPLOAD_RULES,

    @SerializedName("request-incognito-access")
    REQUEST_INCOGNITO_ACCESS,

    @SerializedName("undelete-photo")
    UNDELETE_PHOTO,

    @SerializedName("upload-rules")
    OPEN_UPLOAD_RULES,

    @SerializedName("upload_photo")
    OPEN_UPLOAD_PHOTO,

    @SerializedName("create_support_ticket")
    CREATE_SUPPORT_TICKET,

    @SerializedName("create_support_email")
    CREATE_SUPPORT_EMAIL,

    @SerializedName("turn-off-incognito")
    TURN_OFF_INCOGNITO,

    @SerializedName("confirm-photo-deletion")
    CONFIRM_PHOTO_DELETION,

    @SerializedName("open-telegram-for-profile-verification")
    OPEN_TELEGRAM_FOR_PROFILE_VERIFICATION,

    @SerializedName("open-whatsapp-for-profile-verification")
    OPEN_WHATSAPP_FOR_PROFILE_VERIFICATION,

    @SerializedName("open-viber-for-profile-verification")
    OPEN_VIBER_FOR_PROFILE_VERIFICATION,

    @SerializedName("update_app")
    UPDATE_APP,

    @SerializedName("open_external_messenger_for_auth")
    OPEN_EXTERNAL_MESSENGER,

    @SerializedName("show-this-is-me-widget")
    SHOW_THIS_IS_ME_WIDGET,

    @SerializedName("show-another-uninotice")
    SHOW_ANOTHER_UNI_NOTICE,

    @SerializedName("login-to-teamo")
    LOGIN_TO_TEAMO,

    @SerializedName("show-featured-photos-showcase")
    OPEN_FEATURED_PHOTO_SHOWCASE,

    @SerializedName("open-oauth")
    OPEN_OAUTH,

    @SerializedName("activate-trial-vip")
    ACTIVATE_TRIAL_VIP,

    @SerializedName("google-sub-center")
    GOOGLE_SUB_CENTER,

    @SerializedName("confirm")
    CONFIRM,

    @SerializedName("send-superlike")
    SEND_SUPERLIKE,

    @SerializedName("password_recovery")
    PASSWORD_RECOVERY,

    @SerializedName("close-storefront")
    CLOSE_STOREFRONT,

    @SerializedName("enable-setting-messages-only-from-verified")
    ENABLE_SETTING_MESSAGES_ONLY_FROM_VERIFIED,

    @SerializedName("show-edna-widget")
    SHOW_EDNA_WIDGET,

    /**
     * The stream list screen; the wire name follows the other screens' (OPEN_X is "x").
     */
    @SerializedName("stream_list")
    OPEN_STREAM_LIST
}
