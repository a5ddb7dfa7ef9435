/*
 * Pairs two read-only flags: one-way chat and incoming last message.
 */
package unnamed

data class ChatAdvancedInfo(
    val isOneWayChat: Boolean,
    val isLastMessageIncoming: Boolean,
)
