/*
 * Maps each notice id string sent by the server to an enum constant, and keeps that string in two
 * places that must stay in step. Gson uses the @SerializedName value when it reads or writes a
 * notice model, and byId compares the same text held in the id property. UNKNOWN is the one entry
 * with neither a serialized name nor an id: byId returns it for a null argument, while an
 * unmatched non-null string gives null. Constant names do not always match their ids, so search by
 * the wire string when looking up or adding a notice.
 */
package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName

enum class NoticeId(val id: String?) {
    /**
     * Each entry follows the same pattern: the annotation text is what Gson matches in JSON, and
     * the constructor argument is what byId matches. When adding an entry, write the identical
     * string in both places.
     */
    @SerializedName("fill-profile-for-advanced-search")
    FILL_PROFILE_FOR_ADVANCED_SEARCH("fill-profile-for-advanced-search"),

    @SerializedName("rating-advanced-filters-restricted")
    RATING_ADVANCED_FILTERS_RESTRICTED("rating-advanced-filters-restricted"),

    @SerializedName("rating-match-was-missed")
    RATING_MATCH_WAS_MISSED("rating-match-was-missed"),

    @SerializedName("greeting-rejected")
    GREETING_REJECTED("greeting-rejected"),

    /**
     * The constant name and the wire id differ here ("tickets-suggested" against
     * SUPPORT_TICKETS_NOTICE_ID). Code that looks the notice up by string must use the id, not a
     * form built from the name.
     */
    @SerializedName("support-tickets-suggested")
    SUPPORT_TICKETS_NOTICE_ID("support-tickets-suggested"),

    @SerializedName("messaging-add-favorite-when-incognito")
    MESSAGING_ADD_FAVORITE_WHEN_INCOGNITO_NOTICE_ID("messaging-add-favorite-when-incognito"),

    @SerializedName("messaging-start-with-gift-when-not-incognito")
    MESSAGING_START_WITH_GIFT_WHEN_NOT_INCOGNITO_NOTICE_ID("messaging-start-with-gift-when-not-incognito"),

    @SerializedName("profile-verification-via-telegram")
    PROFILE_VERIFICATION_VIA_TELEGRAM("profile-verification-via-telegram"),

    @SerializedName("profile-verification-via-whatsapp")
    PROFILE_VERIFICATION_VIA_WHATSAPP("profile-verification-via-whatsapp"),

    @SerializedName("profile-verification-via-viber")
    PROFILE_VERIFICATION_VIA_VIBER("profile-verification-via-viber"),

    /**
     * The name says blocked or deleted, but the wire value is "profile-not-found". Only that exact
     * string parses to this constant, through Gson or byId.
     */
    @SerializedName("profile-not-found")
    PROFILE_BLOCKED_OR_DELETED_NOTICE_ID("profile-not-found"),

    @SerializedName("user-ignored-you")
    PROFILE_IGNORED_YOU_NOTICE_ID("user-ignored-you"),

    @SerializedName("messaging-new-message")
    MESSAGING_NEW_MESSAGE("messaging-new-message"),

    @SerializedName("new-reaction-to-message")
    NEW_REACTION_TO_MESSAGE("new-reaction-to-message"),

    @SerializedName("featured-photos-not-allowed-in-incognito")
    FEATURED_PHOTOS_NOT_ALLOWED_IN_INCOGNITO("featured-photos-not-allowed-in-incognito"),

    /**
     * This is the only id written with underscores instead of hyphens. Matching is exact in both
     * Gson and byId, so a hyphenated spelling would not resolve to this constant.
     */
    @SerializedName("cascade_change_profile_completed")
    CASCADE_CHANGE_PROFILE_COMPLETED("cascade_change_profile_completed"),

    @SerializedName("photo-upload-started")
    PHOTO_UPLOAD_STARTED("photo-upload-started"),

    @SerializedName("photo-upload-finished")
    PHOTO_UPLOAD_FINISHED("photo-upload-finished"),

    @SerializedName("photo-upload-failed")
    PHOTO_UPLOAD_FAILED("photo-upload-failed"),

    @SerializedName("billing-unknown-payment-error")
    BILLING_UNKNOWN_PAYMENT_ERROR("billing-unknown-payment-error"),

    @SerializedName("billing-payment-methods-not-found")
    BILLING_PAYMENT_METHODS_NOT_FOUND("billing-payment-methods-not-found"),

    /**
     * The wire value "user-already-have-vip" has no "billing" prefix, unlike the constant name and
     * its billing neighbours.
     */
    @SerializedName("user-already-have-vip")
    BILLING_CONCURRENT_VIP("user-already-have-vip"),

    @SerializedName("billing-mobile-id-created")
    BILLING_MOBILE_ID_CREATED("billing-mobile-id-created"),

    @SerializedName("need-to-enable-msg-push-notifications")
    NEED_TO_ENABLE_MSG_PUSH_NOTIFICATIONS("need-to-enable-msg-push-notifications"),

    @SerializedName("need-to-enable-like-push-notifications")
    NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS("need-to-enable-like-push-notifications"),

    @SerializedName("incognito-access-request-required")
    INCOGNITO_ACCESS_REQUEST_REQUIRED("incognito-access-request-required"),

    @SerializedName("incognito-access-request-already-sent")
    INCOGNITO_ACCESS_REQUEST_ALREADY_SENT("incognito-access-request-already-sent"),

    @SerializedName("incognito-access-request-rejected")
    INCOGNITO_ACCESS_REQUEST_REJECTED("incognito-access-request-rejected"),

    @SerializedName("incognito-is-currently-enabled")
    INCOGNITO_IS_CURRENTLY_ENABLED("incognito-is-currently-enabled"),

    @SerializedName("photo-upload-rules")
    PHOTO_UPLOAD_RULES("photo-upload-rules"),

    @SerializedName("photo-rejected")
    PHOTO_REJECTED("photo-rejected"),

    @SerializedName("photo-on-moderation")
    PHOTO_ON_MODERATION("photo-on-moderation"),

    @SerializedName("photo-on-pending")
    PHOTO_ON_PENDING("photo-on-pending"),

    @SerializedName("photo-deleted")
    PHOTO_DELETED("photo-deleted"),

    @SerializedName("sharing-url-copied")
    SHARING_URL_COPIED("sharing-url-copied"),

    @SerializedName("user-banned")
    USER_BANNED("user-banned"),

    @SerializedName("user-ban-reasons")
    USER_BAN_REASONS("user-ban-reasons"),

    @SerializedName("photo-delete-confirmation")
    PHOTO_DELETE_CONFIRMATION("photo-delete-confirmation"),

    @SerializedName("last-photo-delete-confirmation")
    LAST_PHOTO_DELETE_CONFIRMATION("last-photo-delete-confirmation"),

    @SerializedName("rating-voting-limit-exceeded")
    RATING_VOTING_LIMIT_EXCEEDED("rating-voting-limit-exceeded"),

    @SerializedName("rating-voting-vip-limit-exceeded")
    RATING_VOTING_VIP_LIMIT_EXCEEDED("rating-voting-vip-limit-exceeded"),

    /**
     * The name says location, but the id says coordinates. The two words cannot be swapped in
     * either lookup.
     */
    @SerializedName("user-coordinates-updated")
    USER_LOCATION_UPDATED("user-coordinates-updated"),

    /**
     * This entry and the next name a subscription, but their ids say "purchase". They are told
     * apart only by the leading word, "failed" against "unable".
     */
    @SerializedName("failed-to-restore-purchase")
    FAILED_TO_RESTORE_SUBSCRIPTION("failed-to-restore-purchase"),

    @SerializedName("unable-to-restore-purchase")
    UNABLE_TO_RESTORE_SUBSCRIPTION("unable-to-restore-purchase"),

    @SerializedName("hit-list-first-limit-exceeded")
    HIT_LIST_FIRST_LIMIT_EXCEEDED("hit-list-first-limit-exceeded"),

    @SerializedName("hit-list-last-limit-exceeded")
    HIT_LIST_LAST_LIMIT_EXCEEDED("hit-list-last-limit-exceeded"),

    /**
     * The id here spells "maketop" as one word and adds "already", while the constant splits
     * MAKE_TOP. The entry at 148 keeps MAKETOP as one word in its name.
     */
    @SerializedName("maketop-already-in-progress")
    MAKE_TOP_IN_PROGRESS("maketop-already-in-progress"),

    @SerializedName("maketop-username-on-moderation")
    MAKETOP_USERNAME_ON_MODERATION("maketop-username-on-moderation"),

    @SerializedName("billing-payment-processing")
    BILLING_PAYMENT_PROCESSING("billing-payment-processing"),

    @SerializedName("mailru-password-recovery")
    MAILRU_PASSWORD_RECOVERY("mailru-password-recovery"),

    @SerializedName("confirm-change-email-success")
    CONFIRM_CHANGE_EMAIL_SUCCESS("confirm-change-email-success"),

    /**
     * The constant ends in ADVERTISE, while the id ends in "advertisement".
     */
    @SerializedName("hide-advertisement")
    HIDE_ADVERTISE("hide-advertisement"),

    @SerializedName("confirm-profile-success")
    CONFIRM_PROFILE_SUCCESS("confirm-profile-success"),

    @SerializedName("password-recovery-success")
    PASSWORD_RECOVERY_SUCCESS("password-recovery-success"),

    @SerializedName("password-recovery-link-expired")
    PASSWORD_RECOVERY_LINK_EXPIRED("password-recovery-link-expired"),

    @SerializedName("restore-user-success")
    RESTORE_USER_SUCCESS("restore-user-success"),

    @SerializedName("stop-chat-by-ignoring")
    STOP_CHAT_BY_IGNORING("stop-chat-by-ignoring"),

    /**
     * The constant drops the "-for-auth" suffix that the wire value carries.
     */
    @SerializedName("external-messenger-open-for-auth")
    EXTERNAL_MESSENGER_OPEN("external-messenger-open-for-auth"),

    @SerializedName("photo-last-portrait-deletion")
    PHOTO_LAST_PORTRAIT_DELETION("photo-last-portrait-deletion"),

    @SerializedName("photo-last-verified-deletion")
    PHOTO_LAST_VERIFIED_DELETION("photo-last-verified-deletion"),

    @SerializedName("auth-link-is-invalid-or-expired")
    AUTH_LINK_IS_INVALID_OR_EXPIRED("auth-link-is-invalid-or-expired"),

    /**
     * This pair uses a CONTACT_ prefix for the plural "contacts-" ids, while the entries at 295
     * and 310 use CONTACTS_. The one and many variants are separate ids, so each count form needs
     * its own constant.
     */
    @SerializedName("contacts-deleted-many")
    CONTACT_DELETED_MANY("contacts-deleted-many"),

    @SerializedName("contacts-deleted-one")
    CONTACT_DELETED_ONE("contacts-deleted-one"),

    @SerializedName("contacts-moved-to-ignored-one")
    CONTACT_MOVED_TO_IGNORE_ONE("contacts-moved-to-ignored-one"),

    @SerializedName("contacts-moved-to-ignored-many")
    CONTACT_MOVED_TO_IGNORE_MANY("contacts-moved-to-ignored-many"),

    @SerializedName("stop-chat-photo-verification-required")
    STOP_CHAT_PHOTO_VERIFICATION_REQUIRED("stop-chat-photo-verification-required"),

    @SerializedName("gift-with-inappropriate-text-is-not-allowed")
    GIFT_WITH_INAPPROPRIATE_TEXT_IS_NOT_ALLOWED("gift-with-inappropriate-text-is-not-allowed"),

    @SerializedName("photo-upload-limit-exceeded")
    PHOTO_UPLOAD_LIMIT_EXCEEDED("photo-upload-limit-exceeded"),

    @SerializedName("hit-list-special-points-available-points")
    HIT_LIST_SPECIAL_POINTS_AVAILABLE_POINTS("hit-list-special-points-available-points"),

    @SerializedName("maketop-user-not-in-search")
    MAKETOP_USER_NOT_IN_SEARCH("maketop-user-not-in-search"),

    @SerializedName("user-added-to-ignore")
    USER_ADDED_TO_IGNORE("user-added-to-ignore"),

    @SerializedName("complaint-sent-with-ignore")
    COMPLAINT_SENT_WITH_IGNORE("complaint-sent-with-ignore"),

    @SerializedName("stop-chat-by-dating-filter")
    STOP_CHAT_BY_DATING_FILTER("stop-chat-by-dating-filter"),

    @SerializedName("stop-chat-photo-required")
    STOP_CHAT_PHOTO_REQUIRED("stop-chat-photo-required"),

    @SerializedName("stop-chat-by-photo-for-photo-verification-required")
    STOP_CHAT_BY_PHOTO_FOR_PHOTO_VERIFICATION_REQUIRED("stop-chat-by-photo-for-photo-verification-required"),

    @SerializedName("new-coins-unavailable")
    NEW_COINS_UNAVAILABLE("new-coins-unavailable"),

    @SerializedName("stop-chat-unread-messages-limit-hit")
    STOP_CHAT_UNREAD_MESSAGES_LIMIT_HIT("stop-chat-unread-messages-limit-hit"),

    @SerializedName("stop-chat-contact-limit-hit")
    STOP_CHAT_CONTACT_LIMIT_HIT("stop-chat-contact-limit-hit"),

    @SerializedName("stop-chat-vip-or-gift-required")
    STOP_CHAT_VIP_OR_GIFT_REQUIRED("stop-chat-vip-or-gift-required"),

    @SerializedName("stop-chat-by-liked-only-filter")
    STOP_CHAT_BY_LIKED_ONLY_FILTER("stop-chat-by-liked-only-filter"),

    @SerializedName("vip-price-drop")
    VIP_PRICE_DROP("vip-price-drop"),

    @SerializedName("vip-trial-promo")
    VIP_TRIAL_PROMO("vip-trial-promo"),

    /**
     * The constant says CONTACT where the id says "callee".
     */
    @SerializedName("call-not-supported-by-callee")
    CALL_NOT_SUPPORTED_BY_CONTACT("call-not-supported-by-callee"),

    @SerializedName("correspondence-is-not-mutual")
    CORRESPONDENCE_IS_NOT_MUTUAL("correspondence-is-not-mutual"),

    @SerializedName("vip-google-sub-paused")
    VIP_GOOGLE_SUB_PAUSED("vip-google-sub-paused"),

    @SerializedName("vip-google-sub-cancelled")
    VIP_GOOGLE_SUB_CANCELLED("vip-google-sub-cancelled"),

    @SerializedName("vip-google-sub-holded")
    VIP_GOOGLE_SUB_HOLDED("vip-google-sub-holded"),

    /**
     * The name and the id share no words except the x3 marker, so this is the clearest case where
     * only the wire string is reliable for searching.
     */
    @SerializedName("guarantee-votes-x3-fullscreen")
    X3_FEATURED_PHOTOS_PROMO("guarantee-votes-x3-fullscreen"),

    @SerializedName("dating-profile-confirm-birthdate-change")
    DATING_PROFILE_CONFIRM_BIRTHDATE_CHANGE("dating-profile-confirm-birthdate-change"),

    @SerializedName("photo-verification-required")
    PHOTO_VERIFICATION_REQUIRED("photo-verification-required"),

    @SerializedName("verify-photo-for-filtering-by-verification")
    VERIFY_PHOTO_FOR_FILTERING_BY_VERIFICATION("verify-photo-for-filtering-by-verification"),

    /**
     * The constant says COMMUNICATOR where the id says "communication".
     */
    @SerializedName("call-communication-error")
    CALL_COMMUNICATOR_ERROR("call-communication-error"),

    @SerializedName("phone-from-social-account-already-verified")
    PHONE_FROM_SOCIAL_ACCOUNT_ALREADY_VERIFIED("phone-from-social-account-already-verified"),

    @SerializedName("messages-only-from-verified-by-photo-announcement")
    MESSAGES_ONLY_FROM_VERIFIED_BY_PHOTO_ANNOUNCEMENT("messages-only-from-verified-by-photo-announcement"),

    @SerializedName("photo-verification-wait-photos-approval")
    PHOTO_VERIFICATION_WAIT_PHOTOS_APPROVAL("photo-verification-wait-photos-approval"),

    @SerializedName("photo-verification-photos-approved")
    PHOTO_VERIFICATION_PHOTOS_APPROVED("photo-verification-photos-approved"),

    @SerializedName("contacts-moved-to-favorites-one")
    CONTACTS_MOVED_TO_FAVORITES_ONE("contacts-moved-to-favorites-one"),

    @SerializedName("contacts-moved-to-favorites-many")
    CONTACTS_MOVED_TO_FAVORITES_MANY("contacts-moved-to-favorites-many"),

    @SerializedName("user-added-to-favorites")
    USER_ADDED_TO_FAVORITES("user-added-to-favorites"),

    @SerializedName("user-removed-from-favorites")
    USER_REMOVED_FROM_FAVORITES("user-removed-from-favorites"),

    @SerializedName("complaint-already-exists")
    COMPLAINT_ALREADY_EXISTS("complaint-already-exists"),

    @SerializedName("contacts-moved-to-common-one")
    CONTACTS_MOVED_TO_COMMON_ONE("contacts-moved-to-common-one"),

    @SerializedName("contacts-moved-to-common-many")
    CONTACTS_MOVED_TO_COMMON_MANY("contacts-moved-to-common-many"),

    @SerializedName("skillbox-real-status")
    SKILLBOX_REAL_STATUS("skillbox-real-status"),

    @SerializedName("skillbox-fill-profile")
    SKILLBOX_FILL_PROFILE("skillbox-fill-profile"),

    @SerializedName("skillbox-about-me")
    SKILLBOX_ABOUT_ME("skillbox-about-me"),

    @SerializedName("skillbox-best-photos")
    SKILLBOX_BEST_PHOTOS("skillbox-best-photos"),

    @SerializedName("skillbox-encounters")
    SKILLBOX_ENCOUNTERS("skillbox-encounters"),

    @SerializedName("skillbox-search")
    SKILLBOX_SEARCH("skillbox-search"),

    @SerializedName("skillbox-privacy-fullscreen")
    SKILLBOX_PRIVACY_FULLSCREEN("skillbox-privacy-fullscreen"),

    @SerializedName("skillbox-privacy-tost")
    SKILLBOX_PRIVACY_TOST("skillbox-privacy-tost"),

    @SerializedName("skillbox-vip")
    SKILLBOX_VIP("skillbox-vip"),

    @SerializedName("skillbox-guarantee-votes-fullscreen")
    SKILLBOX_GUARANTEE_VOTES_FULLSCREEN("skillbox-guarantee-votes-fullscreen"),

    @SerializedName("skillbox-guarantee-votes-tost")
    SKILLBOX_GUARANTEE_VOTES_TOST("skillbox-guarantee-votes-tost"),

    @SerializedName("skillbox-topup")
    SKILLBOX_TOPUP("skillbox-topup"),

    @SerializedName("skillbox-start-chat")
    SKILLBOX_START_CHAT("skillbox-start-chat"),

    @SerializedName("skillbox-dead-chat")
    SKILLBOX_DEAD_CHAT("skillbox-dead-chat"),

    @SerializedName("skillbox-go-date")
    SKILLBOX_GO_DATE("skillbox-go-date"),

    @SerializedName("stop-chat-news-bot")
    STOP_CHAT_NEWS_BOT("stop-chat-news-bot"),

    @SerializedName("video-call-promo")
    VIDEO_CALL_PROMO("video-call-promo"),

    /**
     * Shown instead of flipping to the main camera in a public stream without VIP (the id follows
     * the constant's name, as its neighbours').
     */
    @SerializedName("stream-vip-for-main-camera")
    STREAM_VIP_FOR_MAIN_CAMERA_NOTICE_ID("stream-vip-for-main-camera"),

    /**
     * This is the last entry with a wire id. Later additions belong above UNKNOWN, so that the
     * terminating UNKNOWN and the semicolon stay together.
     */
    @SerializedName("stream-finished-or-not-started")
    STREAM_FINISHED_OR_NOT_STARTED("stream-finished-or-not-started"),

    @SerializedName("streams-disabled")
    STREAMS_DISABLED("streams-disabled"),

    UNKNOWN(null)
    /**
     * This semicolon ends the entry list. Kotlin requires it because the enum body goes on to
     * declare a companion object.
     */
    ;

    companion object {
        /**
         * Resolves a raw id string to a constant by scanning entries in declaration order. For
         * example, byId("photo-deleted") gives PHOTO_DELETED and byId(null) gives UNKNOWN. An
         * unmatched string such as byId("no-such-notice") gives null, so callers must handle both
         * UNKNOWN and null.
         */
        fun byId(id: String?): NoticeId? {
            // String equality here is exact and case-sensitive. If two entries ever shared an id,
            // the one declared earlier would always win.
            return NoticeId.entries.firstOrNull { it.id == id }
        }
    }
}
