package edna.chatcenter.core.models

/** A rating survey of the chat; [sendingId] is the id under which the client sends its answers. */
class Survey(
    override val timeStamp: Long,
    val sendingId: Long
) : ChatItem
