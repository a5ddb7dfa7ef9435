package edna.chatcenter.core.transport.websocketGate.responses

import unnamed.MessageContent

/** A message as the server sends it, over the socket or in a history page. */
data class BaseMessage(
    val sentAt: String? = null,
    val notification: String? = null,
    val content: MessageContent? = null
)
