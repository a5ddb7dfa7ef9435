/*
 * Picks how the chat list scrolls after the adapter's contents change, using the fragment's view
 * binding. The checks run in a fixed order and the first match wins. In search mode without
 * history, nothing happens. An empty adapter or a forced scroll jumps to the bottom, and a history
 * load restores its anchor. New items scroll to the bottom when the bottom is in view. Otherwise
 * the last visible item's timestamp restores the position. Every exit except the search-mode one
 * clears the shared ChatFragment.afterResume flag.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.recyclerview.widget.LinearLayoutManager

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.adapters.ChatAdapter

internal class UpdateChatAdapterAction(
    private val chatAdapter: ChatAdapter,
    private val fragment: ChatFragment,
    private val fromHistory: Boolean,
    private val oldAdapterSize: Int,
    private val forceScrollToTheEnd: Boolean,
    private val historyAnchor: ChatFragment.HistoryAnchor?,
    private val layoutManager: LinearLayoutManager,
    private val list: List<ChatItem>,
    private val isBottomItemsVisible: Boolean,
    private val lastVisibleItemTimestamp: Long?
) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(local: EccFragmentChatBinding) {
        val localList = chatAdapter.list
        val newAdapterSize = localList.size
        // Arriving from a notification needs the resume flag and no open second-level screen, and
        // it skips the bottom-visibility checks at the scroll decision.
        val isLastLandedByNotification = ChatFragment.afterResume && !fragment.isStartSecondLevelScreen
        if (fragment.isInMessageSearchMode && !fromHistory) return
        if ((oldAdapterSize == 0 || forceScrollToTheEnd) && !fragment.isStartSecondLevelScreen) {
            fragment.scrollToBottomIfAllowed(chatAdapter, isLastLandedByNotification)
            ChatFragment.afterResume = false
            return
        }
        if (fromHistory && historyAnchor != null) {
            fragment.restoreHistoryScroll(chatAdapter, layoutManager, historyAnchor)
            ChatFragment.afterResume = false
            return
        }
        val new = list.lastOrNull()?.timeStamp ?: 0L
        val old = localList.lastOrNull()?.timeStamp ?: 0L
        // True when the update brought no newer items
        val isEmptyList =
            newAdapterSize <= oldAdapterSize && new <= old
        val shouldScroll =
            !isEmptyList && fragment.isLastMessageVisible() && !fragment.isStartSecondLevelScreen
        if (isBottomItemsVisible || shouldScroll || isLastLandedByNotification) {
            // Right after resume, only a size change counts as an added message. A newer timestamp
            // alone is ignored.
            val isAddMessageToList: Boolean = if (ChatFragment.afterResume) {
                newAdapterSize != oldAdapterSize
            } else {
                !isEmptyList
            }
            if (isAddMessageToList) {
                fragment.scrollToBottomIfAllowed(chatAdapter, isLastLandedByNotification)
                ChatFragment.afterResume = false
                return
            }
        }
        // If no timestamp was captured, the scroll position is left as the layout manager has it.
        lastVisibleItemTimestamp?.let { ts ->
            fragment.restorePositionByTimestamp(chatAdapter, layoutManager, ts)
        }
        ChatFragment.afterResume = false
    }
}
