package edna.chatcenter.core.models

/** A system notice in the chat; [type] is a ChatItemType name. */
class SimpleSystemMessage(
    override val timeStamp: Long,
    val type: String?
) : ChatItem
