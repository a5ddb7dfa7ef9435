/*
 * Parses a contact request's message from JSON and adapts it to IContactRequestMessage. Wire
 * values are translated into domain values only when they are read. mapType turns the wire type
 * into a MessageType, the creation time goes from seconds to milliseconds, and the options object
 * gets image URL formats from the separate giftUrlFormats list. Every derived property is computed
 * again on each access and never cached.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.UrlFormats
import ru.lorrevio.client.model.api.IContactRequestMessage
import ru.lorrevio.client.model.api.v5.chat.MessageOptions
import ru.lorrevio.client.model.api.v5.chat.MessageTypeDto

import com.google.gson.annotations.SerializedName
import unnamed.NumberParser

class ContactRequestMessage(
    @SerializedName("type")
    private val messageType: MessageTypeDto?,
    @SerializedName("message")
    override val text: String,
    @SerializedName("created")
    private val createdAtSeconds: Long,
    @SerializedName("options")
    private val messageOptions: MessageOptions?,
    @SerializedName("giftUrlFormats")
    private val urlFormats: List<UrlFormats>?
) : IContactRequestMessage {

    /**
     * Maps each wire type to the domain type of the same name, except PHOTO_COMMENT, which becomes
     * UNKNOWN. A null messageType, or any MessageTypeDto constant not listed here, falls to the
     * else branch and is treated as TEXT. A new wire type therefore needs its own branch, or it
     * will be handled as plain text.
     */
    private fun mapType() = when (messageType) {
        MessageTypeDto.WINK -> MessageType.WINK
        MessageTypeDto.STOP -> MessageType.STOP
        MessageTypeDto.GIFT -> MessageType.GIFT
        MessageTypeDto.PHOTO_COMMENT -> MessageType.UNKNOWN
        MessageTypeDto.STICKER -> MessageType.STICKER
        MessageTypeDto.LOCATION -> MessageType.LOCATION
        MessageTypeDto.ATTACHED_PHOTO -> MessageType.ATTACHED_PHOTO
        MessageTypeDto.VERIFICATION_PHOTO -> MessageType.VERIFICATION_PHOTO
        MessageTypeDto.INCOGNITO_REQUEST -> MessageType.INCOGNITO_REQUEST
        MessageTypeDto.INCOGNITO_RESPONSE -> MessageType.INCOGNITO_RESPONSE
        MessageTypeDto.VIP_PRESENT -> MessageType.VIP_PRESENT
        MessageTypeDto.VIP_PROLONG -> MessageType.VIP_PROLONG
        MessageTypeDto.TOP_PRESENT -> MessageType.TOP_PRESENT
        MessageTypeDto.ICEBREAK -> MessageType.ICEBREAK
        MessageTypeDto.PHOTO_RATE -> MessageType.PHOTO_RATE
        MessageTypeDto.VOICE_CHAT -> MessageType.VOICE_CHAT
        MessageTypeDto.PLACECARD_INVITE -> MessageType.PLACECARD_INVITE
        MessageTypeDto.APPLICATION_MESSAGE -> MessageType.APPLICATION_MESSAGE
        MessageTypeDto.SYSTEM -> MessageType.SYSTEM
        MessageTypeDto.SUPPORT -> MessageType.SUPPORT
        MessageTypeDto.MUTUAL_LIKE -> MessageType.MUTUAL_LIKE
        MessageTypeDto.ANSWER -> MessageType.ANSWER
        MessageTypeDto.SMSKI -> MessageType.SMSKI
        MessageTypeDto.UNKNOWN -> MessageType.UNKNOWN
        MessageTypeDto.QUESTION_LIKE -> MessageType.QUESTION_LIKE
        MessageTypeDto.VIP_END_PRESENT -> MessageType.VIP_END_PRESENT
        MessageTypeDto.MUTUAL_ELECTION_LIKE -> MessageType.MUTUAL_ELECTION_LIKE
        MessageTypeDto.PROFILE_LINK -> MessageType.PROFILE_LINK
        MessageTypeDto.REGISTRATION_GREETING -> MessageType.REGISTRATION_GREETING
        MessageTypeDto.RATE_SUPPORT -> MessageType.RATE_SUPPORT
        MessageTypeDto.ASK_TO_FILL_INTERESTS -> MessageType.ASK_TO_FILL_INTERESTS
        MessageTypeDto.REMOVED -> MessageType.REMOVED
        MessageTypeDto.MISSED_CALL -> MessageType.MISSED_CALL
        MessageTypeDto.INFORMATION_ABOUT_CALL -> MessageType.INFORMATION_ABOUT_CALL
        MessageTypeDto.SHARED_CONTACT -> MessageType.SHARED_CONTACT
        else -> MessageType.TEXT
}

    /**
     * The wire value is in seconds and callers get milliseconds, e.g. 90 becomes 90000.
     */
    override val createdAt: Long
        get() = createdAtSeconds * 1000
    override val options: MessageOptions?
        get() {
            // With no options the getter returns null and ignores the URL formats, even when they
            // are present.
            return if(messageOptions != null) {
                if(urlFormats != null) {
                    // Sets the formats on the stored MessageOptions instance itself, so every read
                    // repeats the call and the returned object carries the change.
                    messageOptions.setImageUrlFormat(NumberParser.toImageUrlFormat(urlFormats))
                }
                messageOptions
            } else {
                null
            }
        }
    override val type: MessageType
        get() = mapType()
}
