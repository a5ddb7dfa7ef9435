package unnamed

/** A screen's own handling of a failed request's error that carries a message for the user. */
class ErrorHandlerConfig(val onMessageError: ((MessageError) -> Unit)? = null) {

    /** The message that the server gave for the user. */
    class MessageError(private val message: String) {

        fun getMessage(): String = message
    }
}
