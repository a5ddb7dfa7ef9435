/*
 * After a 100 ms pause, scrolls to the last message, reports that the bottom was reached and marks
 * the item read. This happens only if the last message was visible or the item is a user phrase.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.ChatItem
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun ChatFragment.scrollAfterNewMessage(
    isLastMessageVisible: Boolean,
    isUserPhrase: Boolean,
    item: ChatItem
) {
    delay(100.milliseconds)
    val count = displayedMessagesCount
    if (isLastMessageVisible || isUserPhrase) {
        scrollToPosition(count - 1, false)
        onScrolledToBottom()
        chatController.markMessageAsRead(item)
    }
}
