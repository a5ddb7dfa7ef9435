/*
 * Closed set of chat list entries; the separator's DEFAULT instance is shared via a Java-visible
 * field.
 */
package unnamed

sealed class ChatListItem {

    class ChatListFooter(
        lastMessageIncoming: Boolean
    ): ChatListItem()


    class ChatListSeparator : ChatListItem() {
        companion object {
            @JvmField
            val DEFAULT = ChatListSeparator()
        }
    }
}
