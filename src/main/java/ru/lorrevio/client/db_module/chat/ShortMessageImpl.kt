/*
 * Holds a message's id, uuid, sender, recipient, direction, text, type and attachment as a data
 * class implementing RepliedMessage, so values compare by content; its second constructor builds
 * one from any other RepliedMessage.
 */
package ru.lorrevio.client.db_module.chat

import ru.lorrevio.client.core_module.entities.chat.MessageType
import unnamed.MessageAttachment
import unnamed.RepliedMessage

data class ShortMessageImpl(
    override val id: Long,
    override val uuid: String?,
    override val recipientId: Long,
    override val isIncoming: Boolean,
    override val senderId: Long,
    override val message: String?,
    override val type: MessageType,
    override val attachment: MessageAttachment?,
) : RepliedMessage {
    /**
     * Copies each of the eight properties straight across, so the new instance shares the source's
     * attachment object rather than a duplicate of it.
     */
    constructor(message: RepliedMessage) : this(
        id = message.id,
        uuid = message.uuid,
        recipientId = message.recipientId,
        isIncoming = message.isIncoming,
        senderId = message.senderId,
        message = message.message,
        type = message.type,
        attachment = message.attachment
    )
}
