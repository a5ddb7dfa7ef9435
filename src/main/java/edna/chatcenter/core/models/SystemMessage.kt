package edna.chatcenter.core.models

/** A system notice of the chat that carries its own text (links in it open through the client). */
class SystemMessage(
    override val timeStamp: Long,
    val text: String
) : ChatItem
