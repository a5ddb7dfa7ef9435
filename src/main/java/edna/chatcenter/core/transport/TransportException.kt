package edna.chatcenter.core.transport

/**
 * A failure of the chat's transport or REST calls, with the text shown to the user; [correlationId]
 * names the user's message whose sending failed, if any.
 */
open class TransportException(message: String?, val correlationId: String? = null) : Exception(message)
