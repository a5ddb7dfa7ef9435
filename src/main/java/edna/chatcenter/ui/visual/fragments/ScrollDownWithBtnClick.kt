package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.models.OperatorReadableMessage
import edna.chatcenter.ui.visual.utils.gone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun scrollDownWithBtnClick(
    scope: CoroutineScope,
    fragment: ChatFragment
) {
    // With no adapter or list, nothing scrolls.
    val chatAdapter = fragment.chatAdapter ?: return
    val messages = chatAdapter.list ?: return

    // Read on Main, then awaited before choosing a branch.
    val lastVisiblePosition = scope.async(Dispatchers.Main) {
        fragment.findLastCompletelyVisibleItemPosition()
    }.await()

    if (lastVisiblePosition != null && lastVisiblePosition > 0) {
        // Picks the unread operator message nearest the end of the list.
        val firstUnreadMessage =
            messages.toList().lastOrNull { it is OperatorReadableMessage && it.read != true }
        // Matches by timeStamp, so an earlier item with the same timestamp is found first.
        val firstUnreadMessageIdx = messages.indexOfFirst { it.timeStamp == firstUnreadMessage?.timeStamp }

        if (firstUnreadMessageIdx > -1 && firstUnreadMessage != null) {
            withMainContext {
                fragment.scrollToPosition(firstUnreadMessageIdx, true)
                if (firstUnreadMessage is OperatorReadableMessage) {
                    fragment.chatController.markMessagesAsRead(listOf(firstUnreadMessage))
                }
                // Hides the scroll-down button only when the target is already the last fully
                // visible item.
                if (firstUnreadMessageIdx == lastVisiblePosition) {
                    fragment.binding?.scrollDownButtonContainer?.gone()
                    fragment.lastDownVisible = false
                }
            }
        } else {
            // With no unread message, jumps to the last item without animation.
            withContext(Dispatchers.Main) {
                fragment.updateMessageVisibility(fragment.displayedMessagesCount)
                fragment.scrollToPosition(messages.size - 1, false)
            }
        }
    } else {
        // A null or zero position takes the same path as having no unread message.
        withContext(Dispatchers.Main) {
            fragment.updateMessageVisibility(fragment.displayedMessagesCount)
            fragment.scrollToPosition(messages.size - 1, false)
        }
    }
}
