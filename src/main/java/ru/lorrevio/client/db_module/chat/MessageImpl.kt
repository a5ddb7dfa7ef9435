/*
 * Holds one chat message as a data class implementing Message, with both reply fields defaulting
 * to null. relatedRecipientId is the one constructor property not taken from Message, and
 * reactions is the one mutable part, filled in after construction.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import unnamed.ChatReactionInfo
import unnamed.MediaItem

data class MessageImpl(
    override val id: Long,

    override val tempId: Long,

    override val uuid: String?,

    override val timeCreated: Long,

    override val isIncoming: Boolean,

    override val isUnread: Boolean,

    override val message: String?,

    override val type: MessageType,

    override val attachment: MediaItem?,

    override val folderId: Long,

    override val contactId: Long,

    override val recipientId: Long,

    override val senderId: Long,

    override val readableMessage: String?,

    val relatedRecipientId: Long,

    override val status: Message.Status,

    override val couldBeRemoved: Boolean,

    override val couldBeRemovedByRecipient: Boolean,

    override val couldBeReplied: Boolean,

    override val couldBeReacted: Boolean,

    override val isEdited: Boolean,

    override val repliedPhotoId: Long? = null,

    override val repliedMessage: ShortMessageImpl? = null
) : Message {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it: copy() starts with
     * an empty list, and messages differing only in reactions compare equal.
     */
    override var reactions: List<ChatReactionInfo> = listOf()
}
