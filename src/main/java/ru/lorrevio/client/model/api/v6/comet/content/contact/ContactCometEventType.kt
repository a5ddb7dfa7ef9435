package ru.lorrevio.client.model.api.v6.comet.content.contact

import unnamed.JsonFieldName

/**
 * Wire names are the camelCase eventName values; each constant pairs with the same-named
 * ContactEventContent subclass.
 */
enum class ContactCometEventType{
    @JsonFieldName("unreadChanged")
    UNREAD_CHANGED,

    @JsonFieldName("favoriteChanged")
    FAVORITE_CHANGED,

    /**
     * This wire name keeps the "is" prefix, unlike the other names.
     */
    @JsonFieldName("isMuteChanged")
    IS_MUTE_CHANGED,

    @JsonFieldName("messageDeleted")
    MESSAGE_DELETED,

    @JsonFieldName("newMessage")
    NEW_MESSAGE,

    @JsonFieldName("agreedFromRequest")
    AGREED_FROM_REQUEST,

    @JsonFieldName("requestForCommunicationDeclined")
    REQUEST_FOR_COMMUNICATION_DECLINED,

    @JsonFieldName("requestForCommunicationReceived")
    REQUEST_FOR_COMMUNICATION_RECEIVED,

    @JsonFieldName("draftUpdated")
    DRAFT_UPDATED
}
