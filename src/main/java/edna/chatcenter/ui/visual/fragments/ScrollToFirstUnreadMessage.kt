/*
 * Scrolls the chat to the first unread message and marks it read when it is an operator-readable
 * message. If that index equals the last visible position, it also hides the scroll-down button
 * and clears its flag.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.OperatorReadableMessage
import edna.chatcenter.ui.visual.utils.gone
import kotlinx.coroutines.CoroutineScope

private class ScrollToFirstUnreadMessage(
    private val fragment: ChatFragment,
    private val firstUnreadMessageIdx: Int,
    private val firstUnreadMessage: ChatItem,
    private val lastVisiblePosition: Int?
) : (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        fragment.scrollToPosition(firstUnreadMessageIdx, true)
        if (firstUnreadMessage is OperatorReadableMessage) {
            fragment.chatController.markMessagesAsRead(listOf(firstUnreadMessage))
        }
        // A null lastVisiblePosition never equals the index, so the button is left as it is.
        if (firstUnreadMessageIdx == lastVisiblePosition) {
            fragment.binding?.scrollDownButtonContainer?.gone()
            fragment.lastDownVisible = false
        }
    }

}
