package ru.lorrevio.client.core_module.entities.chat

/**
 * The kind of a chat message; stored in the database by name.
 */
enum class MessageType {
    TEXT,
    REMOVED,
    STICKER,
    SHARED_CONTACT,
    ATTACHED_PHOTO,
    GIFT,
    UNKNOWN,
    MUTUAL_LIKE,
    MISSED_CALL,
    INFORMATION_ABOUT_CALL,
    WINK,
    VIP_PROLONG,
    VIP_PRESENT,
    REGISTRATION_GREETING,
    RATE_SUPPORT,
    INCOGNITO_REQUEST,
    VIP_END_PRESENT,
    VERIFICATION_PHOTO,
    QUESTION_LIKE,
    ANSWER,
    SUPER_LIKE,
    INCOGNITO_RESPONSE,
    ASK_TO_FILL_INTERESTS,
    VOICE_CHAT,
    TOP_PRESENT,
    SYSTEM,
    SUPPORT,
    STOP,
    SMSKI,
    PROFILE_LINK,
    PLACECARD_INVITE,
    PHOTO_RATE,
    MUTUAL_ELECTION_LIKE,
    LOCATION,
    ICEBREAK,
    APPLICATION_MESSAGE,
    PHOTO_COMMENT,
    PRIVATE_STREAM_STARTED;

    /**
     * A photo comment never stands as a contact's last message (the contact list's GraphQL
     * mapping drops it from the preview as well).
     */
    fun isHidden(): Boolean = this == PHOTO_COMMENT
}
