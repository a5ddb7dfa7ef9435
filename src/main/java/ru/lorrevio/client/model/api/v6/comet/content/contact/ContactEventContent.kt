package ru.lorrevio.client.model.api.v6.comet.content.contact

import ru.lorrevio.client.model.api.v5.chat.MessageTypeDto
import unnamed.JsonFieldName

/**
 * Body of a contact comet event; its JSON keys use snake_case, unlike the camelCase keys of
 * ContactCometEvent.
 */
sealed class ContactEventContent{

    data class UnreadChanged(
        @JsonFieldName("is_unread")
        val isUnread:Boolean
    ) : ContactEventContent()

    data class FavoriteChanged(
        @JsonFieldName("is_favorite")
        val isFavorite:Boolean
    ) : ContactEventContent()

    data class IsMuteChanged(
        @JsonFieldName("is_muted")
        val isMuted:Boolean
    ) : ContactEventContent()

    /**
     * Dates stay raw strings here; no date format is parsed.
     */
    data class MessageDeleted(
        @JsonFieldName("remove_date")
        val removeDate:String,
        @JsonFieldName("unread_count")
        val unreadCount:Long
    ) : ContactEventContent()

    /**
     * unreadCount is Int here but Long in MessageDeleted.
     */
    data class NewMessage(
        @JsonFieldName("message")
        val messageText:String,
        @JsonFieldName("type")
        val messageType:MessageTypeDto,
        @JsonFieldName("unread_count")
        val unreadCount:Int,
        @JsonFieldName("created")
        val created:String,
        @JsonFieldName("is_new_conversation")
        val isNewConversation:Boolean
    ) : ContactEventContent()

    data class AgreedFromRequest(
        @JsonFieldName("agreed_time")
        val agreedTime:String
    ) : ContactEventContent()

    /**
     * Shares the "status" key and shape with RequestForCommunicationReceived; only the class tells
     * them apart.
     */
    data class RequestForCommunicationDeclined(
        @JsonFieldName("status")
        val status:String
    ) : ContactEventContent()

    data class RequestForCommunicationReceived(
        @JsonFieldName("status")
        val status:String
    ) : ContactEventContent()

    data class DraftUpdated(
        @JsonFieldName("draft")
        val draft:String
    ) : ContactEventContent()

}
