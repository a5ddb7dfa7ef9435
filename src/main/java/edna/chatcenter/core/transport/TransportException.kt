package edna.chatcenter.core.transport

/** A failure of the chat's transport or REST calls, with the text shown to the user. */
open class TransportException(message: String?) : Exception(message)
