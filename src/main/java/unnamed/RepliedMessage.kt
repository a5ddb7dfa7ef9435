package unnamed

import ru.lorrevio.client.core_module.entities.chat.MessageType

/**
 * The message that another message replies to.
 */
interface RepliedMessage {
    val id: Long
    val uuid: String?
    val recipientId: Long
    val isIncoming: Boolean
    val senderId: Long
    val message: String?
    val type: MessageType
    val attachment: MessageAttachment?
}
