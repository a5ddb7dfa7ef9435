package edna.chatcenter.core.models

/** A rating survey of the chat; [sendingId] is the id under which the client sends its answers. */
class Survey(
    override val timeStamp: Long,
    val sendingId: Long
) : ChatItem {
    /** The survey's name in the log: its sending id. */
    val uuid: String
        get() = sendingId.toString()

    /** Set once the user's answer has reached the server. */
    var isSent: Boolean = false

    /** The rating that the user chose, not yet sent; null while none is chosen. */
    var rate: Int? = null

    /** A rating at or below this asks the user for a comment; null asks for none. */
    var clientCommentThreshold: Int? = null
}
