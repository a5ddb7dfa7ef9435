/*
 * Models the payload of a contact comet event as a sealed family with one data class per
 * ContactCometEventType constant, and Gson maps its snake_case JSON keys onto the fields.
 * ContactCometEvent keeps one of these in its transient content field. Gson's parse of the event
 * skips that field, so the subclass has to be picked from eventType and parsed on its own.
 */
package ru.lorrevio.client.model.api.v6.comet.content.contact

import ru.lorrevio.client.model.api.v5.chat.MessageTypeDto
import com.google.gson.annotations.SerializedName

sealed class ContactEventContent{

    data class UnreadChanged(
        @SerializedName("is_unread")
        val isUnread:Boolean
    ) : ContactEventContent()

    data class FavoriteChanged(
        @SerializedName("is_favorite")
        val isFavorite:Boolean
    ) : ContactEventContent()

    data class IsMuteChanged(
        @SerializedName("is_muted")
        val isMuted:Boolean
    ) : ContactEventContent()

    /**
     * unreadCount is a Long here but an Int in NewMessage, so code reading both counts deals with
     * two types.
     */
    data class MessageDeleted(
        @SerializedName("remove_date")
        val removeDate:String,
        @SerializedName("unread_count")
        val unreadCount:Long
    ) : ContactEventContent()

    /**
     * messageType is parsed into MessageTypeDto, while created, like the other dates in this
     * family, stays a raw string.
     */
    data class NewMessage(
        @SerializedName("message")
        val messageText:String,
        @SerializedName("type")
        val messageType:MessageTypeDto,
        @SerializedName("unread_count")
        val unreadCount:Int,
        @SerializedName("created")
        val created:String,
        @SerializedName("is_new_conversation")
        val isNewConversation:Boolean
    ) : ContactEventContent()

    data class AgreedFromRequest(
        @SerializedName("agreed_time")
        val agreedTime:String
    ) : ContactEventContent()

    /**
     * The Declined and Received payloads both hold a single status string, so only the subclass
     * chosen tells them apart, not the JSON shape.
     */
    data class RequestForCommunicationDeclined(
        @SerializedName("status")
        val status:String
    ) : ContactEventContent()

    data class RequestForCommunicationReceived(
        @SerializedName("status")
        val status:String
    ) : ContactEventContent()

    data class DraftUpdated(
        @SerializedName("draft")
        val draft:String
    ) : ContactEventContent()

}
