package unnamed

import ru.lorrevio.client.core_module.entities.chat.MessageType

/**
 * Read-only view of one message. Only text may be null.
 */
interface ChatMessage {
    /**
     * Message timestamp
     */
    val timestamp: Long

    /**
     * Message type
     */
    val type: MessageType

    /**
     * Is this message incoming
     */
    val isIncoming: Boolean

    /**
     * Is this message unread
     */
    val isNew: Boolean

    /**
     * Text of the message
     */
    val text: String?
}
