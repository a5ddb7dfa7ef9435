package edna.chatcenter.core.models

/** An entry of the chat: a message, a system notice or a service item. */
interface ChatItem {
    /** When the item was sent, in epoch milliseconds. */
    val timeStamp: Long
}
