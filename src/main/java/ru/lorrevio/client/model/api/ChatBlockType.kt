package ru.lorrevio.client.model.api

import unnamed.JsonFieldName

enum class ChatBlockType(val type: String) {
    @JsonFieldName("not_in_filter")
    NOT_IN_FILTER("not_in_filter"),

    @JsonFieldName("age")
    AGE("age"),

    @JsonFieldName("liked_only_filter")
    LIKED_ONLY_FILTER("liked_only_filter"),
    @JsonFieldName("vip")
    VIP("vip"),

    @JsonFieldName("realuser")
    REAL_USER("realuser"),

    @JsonFieldName("UnreadMessagesLimit")
    UNREAD_MESSAGES_LIMIT("UnreadMessagesLimit"),

    @JsonFieldName("geo_realuser")
    GEO_REAL_USER("geo_realuser"),

    @JsonFieldName("geo_vip")
    GEO_VIP("geo_vip"),

    @JsonFieldName("new_contact")
    NEW_CONTACT("new_contact"),

    @JsonFieldName("photo_or_vip")
    PHOTO_OR_VIP("photo_or_vip"),

    @JsonFieldName("VipForIndian")
    VIP_FOR_INDIAN("VipForIndian"),

    @JsonFieldName("reverse_deleted")
    REVERSE_DELETED("reverse_deleted"),

    @JsonFieldName("RestrictedLimitNew")
    RESTRICTED_LIMIT_NEW("RestrictedLimitNew"),

    @JsonFieldName("contact_limit0")
    RESTRICTED_LIMIT_DENIED("contact_limit0"),

    /**
     * Shares the key "new_contact" with NEW_CONTACT, which is declared earlier, so getByKey
     * returns NEW_CONTACT for that key.
     */
    @JsonFieldName("new_contact")
    RESTRICTED_LIMIT("new_contact"),

    @JsonFieldName("new_contact_vip")
    RESTRICTED_FINAL("new_contact_vip"),

    @JsonFieldName("UnapprovedName")
    UNAPPROVED_NAME("UnapprovedName"),

    @JsonFieldName("other_countries")
    OTHER_COUNTRIES("other_countries"),

    @JsonFieldName("ticket_opening_required")
    TICKET_OPENING_REQUIRED("ticket_opening_required"),

    @JsonFieldName("ticket_rating_required")
    TICKET_RATE_REQUIRED("ticket_rating_required"),

    @JsonFieldName("universal-stop-chat")
    UNIVERSAL_STOP_CHAT("universal-stop-chat"),

    @JsonFieldName("stop-chat-photo-verification-required")
    PHOTO_VERIFICATION_REQUIRED("stop-chat-photo-verification-required"),

    @JsonFieldName("you-are-ignored")
    YOU_ARE_IGNORED("you-are-ignored"),

    /**
     * Fallback for unmatched keys, so getByKey never returns null.
     */
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun getByKey(key: String): ChatBlockType {
            // Scans in declaration order and ignores case. The first match wins, so reordering
            // entries changes the result for shared keys.
            for (type in values()) {
                if (type.type.equals(key, true)) {
                    return type
                }
            }

            return UNKNOWN
        }
    }

}
