package edna.chatcenter.core.models

/**
 * The answers that the operator offers with a message ([timeStamp] is the message's; no items: none
 * offered). While [isBlocked] is true the user's input waits for one of them.
 */
class QuickReplyItem(
    val items: List<QuickReply>,
    override val timeStamp: Long,
    val isBlocked: Boolean?
) : ChatItem

/** A quick reply: the text that it sends. */
class QuickReply(val text: String?)
