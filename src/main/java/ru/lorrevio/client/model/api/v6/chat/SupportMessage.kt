/*
 * Maps a Gson-decoded support chat message onto the shared Message interface. Wire fields arrive
 * through the constructor, while contact, reply, edit and reaction data are fixed in the body.
 * Status, type, creation time and attachment are worked out from the wire fields each time they
 * are read. The attachment wraps the optional photo list in a SupportMessageAttachment, which
 * exposes those photos as a MediaItem.
 */
package ru.lorrevio.client.model.api.v6.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.model.api.v5.chat.MessageTypeDto

import unnamed.ChatReactionInfo
import com.google.gson.annotations.SerializedName
import unnamed.MediaItem
import unnamed.RepliedMessage

class SupportMessage(
    @SerializedName("id")
    override val id: Long,

    @SerializedName("uuid")
    override val uuid: String,

    @SerializedName("createdTs")
    val createdTs: Long,

    @SerializedName("isIncoming")
    override val isIncoming: Boolean,

    @SerializedName("isNew")
    override val isUnread: Boolean,

    @SerializedName("message")
    override val message: String?,

    @SerializedName("folderId")
    override val folderId: Long,

    @SerializedName("type")
    val stringType: MessageTypeDto?,

    @SerializedName("photos")
    val attachedPhotos: List<SupportMessageAttachPhoto>?

) : Message {

    // Support messages always come from and belong to the support user
    override val contactId: Long = 4L
    override val senderId: Long = 4L
    /**
     * Starts at 0 and, unlike the flags below, can be set from outside this class.
     */
    override var recipientId: Long = 0
    /**
     * This flag and the ones after it have private setters that nothing here calls, so they stay
     * false or null for every support message.
     */
    override var isEdited: Boolean = false
        private set
    override var couldBeRemoved: Boolean = false
        private set
    override var couldBeRemovedByRecipient: Boolean = false
        private set
    override var couldBeReplied: Boolean = false
        private set
    override var repliedPhotoId: Long? = null
        private set
    override var repliedMessage: RepliedMessage? = null
        private set
    override var tempId: Long = 0
        private set

    override var couldBeReacted: Boolean = false
        private set

    /**
     * Null message text is shown as an empty string.
     */
    override val readableMessage get() = message ?: ""

    /**
     * Incoming messages, and outgoing ones the server no longer marks as new, count as DELIVERED.
     * Only an outgoing message still flagged "isNew" is SENT. For example, isIncoming=false with
     * isNew=true gives SENT.
     */
    override val status: Message.Status
        get() = if (isIncoming || !isUnread) {
            Message.Status.DELIVERED
        } else {
            Message.Status.SENT
        }

    /**
     * The when must cover every MessageTypeDto constant and null, so a new DTO constant will not
     * compile until it is mapped here.
     */
    override val type: MessageType
        get() = when (stringType) {

            MessageTypeDto.TEXT -> MessageType.TEXT
            MessageTypeDto.WINK -> MessageType.WINK
            MessageTypeDto.STOP -> MessageType.STOP
            MessageTypeDto.GIFT -> MessageType.GIFT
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
            MessageTypeDto.QUESTION_LIKE -> MessageType.QUESTION_LIKE
            MessageTypeDto.VIP_END_PRESENT -> MessageType.VIP_END_PRESENT
            MessageTypeDto.MUTUAL_ELECTION_LIKE -> MessageType.MUTUAL_ELECTION_LIKE
            MessageTypeDto.PROFILE_LINK -> MessageType.PROFILE_LINK
            MessageTypeDto.REGISTRATION_GREETING -> MessageType.REGISTRATION_GREETING
            MessageTypeDto.RATE_SUPPORT -> MessageType.RATE_SUPPORT
            MessageTypeDto.ASK_TO_FILL_INTERESTS -> MessageType.ASK_TO_FILL_INTERESTS
            // Both removal variants collapse into the single REMOVED type.
            MessageTypeDto.REMOVED, MessageTypeDto.REMOVED_FOR_RECIPIENT -> MessageType.REMOVED
            MessageTypeDto.MISSED_CALL -> MessageType.MISSED_CALL
            MessageTypeDto.INFORMATION_ABOUT_CALL -> MessageType.INFORMATION_ABOUT_CALL
            MessageTypeDto.SHARED_CONTACT -> MessageType.SHARED_CONTACT
            MessageTypeDto.SUPER_LIKE -> MessageType.SUPER_LIKE
            // PHOTO_COMMENT has no domain counterpart and is treated as UNKNOWN.
            MessageTypeDto.PHOTO_COMMENT, MessageTypeDto.UNKNOWN -> MessageType.UNKNOWN
            // A missing "type" field defaults to plain text.
            null -> MessageType.TEXT
        }

    /**
     * Converts server seconds to milliseconds, e.g. createdTs 1_500 gives 1_500_000.
     */
    override val timeCreated get() = createdTs * 1000

    /**
     * Builds a new wrapper on every read; a null photo list becomes an empty one, so callers never
     * get a null list.
     */
    override val attachment: MediaItem get() = SupportMessageAttachment(attachedPhotos ?: listOf())

    override val reactions: List<ChatReactionInfo> = listOf()
}
