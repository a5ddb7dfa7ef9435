package unnamed

/** Whether the user lets a community message them, and for which kinds of messages. */
class MessagesFromGroupStatus(private val isAllowed: Boolean, private val allowedIntents: List<MessagesIntent>) {
    fun isAllowed(): Boolean = isAllowed

    fun allowedIntents(): List<MessagesIntent> = allowedIntents
}
