/*
 * Lists the chat block kinds the server sends, each keyed by the same string for Gson and for
 * getByKey, which scans entries in declaration order and falls back to UNKNOWN.
 */
package ru.lorrevio.client.model.api

import com.google.gson.annotations.SerializedName

/**
 * type repeats each SerializedName so code holding a raw string can map it without Gson.
 */
enum class ChatBlockType(val type: String) {
    @SerializedName("not_in_filter")
    NOT_IN_FILTER("not_in_filter"),

    @SerializedName("age")
    AGE("age"),

    @SerializedName("liked_only_filter")
    LIKED_ONLY_FILTER("liked_only_filter"),
    @SerializedName("vip")
    VIP("vip"),

    @SerializedName("realuser")
    REAL_USER("realuser"),

    @SerializedName("UnreadMessagesLimit")
    UNREAD_MESSAGES_LIMIT("UnreadMessagesLimit"),

    @SerializedName("geo_realuser")
    GEO_REAL_USER("geo_realuser"),

    @SerializedName("geo_vip")
    GEO_VIP("geo_vip"),

    @SerializedName("new_contact")
    NEW_CONTACT("new_contact"),

    @SerializedName("photo_or_vip")
    PHOTO_OR_VIP("photo_or_vip"),

    @SerializedName("VipForIndian")
    VIP_FOR_INDIAN("VipForIndian"),

    @SerializedName("reverse_deleted")
    REVERSE_DELETED("reverse_deleted"),

    @SerializedName("RestrictedLimitNew")
    RESTRICTED_LIMIT_NEW("RestrictedLimitNew"),

    @SerializedName("contact_limit0")
    RESTRICTED_LIMIT_DENIED("contact_limit0"),

    /**
     * This shares "new_contact" with NEW_CONTACT; getByKey returns the first match, so that key
     * yields NEW_CONTACT, and reordering the two entries changes the result.
     */
    @SerializedName("new_contact")
    RESTRICTED_LIMIT("new_contact"),

    @SerializedName("new_contact_vip")
    RESTRICTED_FINAL("new_contact_vip"),

    @SerializedName("UnapprovedName")
    UNAPPROVED_NAME("UnapprovedName"),

    @SerializedName("other_countries")
    OTHER_COUNTRIES("other_countries"),

    @SerializedName("ticket_opening_required")
    TICKET_OPENING_REQUIRED("ticket_opening_required"),

    @SerializedName("ticket_rating_required")
    TICKET_RATE_REQUIRED("ticket_rating_required"),

    @SerializedName("universal-stop-chat")
    UNIVERSAL_STOP_CHAT("universal-stop-chat"),

    @SerializedName("stop-chat-photo-verification-required")
    PHOTO_VERIFICATION_REQUIRED("stop-chat-photo-verification-required"),

    @SerializedName("you-are-ignored")
    YOU_ARE_IGNORED("you-are-ignored"),

    /**
     * Fallback returned by getByKey when no key matches; it has no SerializedName.
     */
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun getByKey(key: String): ChatBlockType {
            for (type in values()) {
                // Comparison ignores case, so "vip" and "VIP" both resolve to VIP.
                if (type.type.equals(key, true)) {
                    return type
                }
            }

            return UNKNOWN
        }
    }

}
