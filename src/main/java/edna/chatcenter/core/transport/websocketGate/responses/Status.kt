package edna.chatcenter.core.transport.websocketGate.responses

import edna.chatcenter.core.models.MessageStatus

/**
 * The server's delivery state of a user's message: the message's correlation id, the id that the
 * server gave it, and its state.
 */
data class Status(
    val correlationId: String?,
    val messageId: String?,
    val status: MessageStatus,
    /** When the server took the message, in epoch milliseconds; absent in most statuses. */
    val sentAt: Long? = null,
)
