/*
 * Delivers a batch of chat items to the chat screen when invoked with the view binding. The items
 * pass through corrupted-file removal and then duration formatting, each step continuing in a
 * callback, before the adapter receives them together with the ids of items whose files were
 * removed. After that, the error and progress views, the visible-item check and the survey hide
 * timers are updated.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.lifecycle.lifecycleScope
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.utils.waitForNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.nz9

internal class AddItemsToChatAction(
    private val list: List<ChatItem>?,
    private val fragment: ChatFragment,
    private val withAnimation: Boolean,
    private val listUpdatedCallback: nz9,
    val onCommitted: () -> Unit
) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        // Works on a copy of the list, and a null or empty list does nothing at all.
        list?.let { it.toList() }?.let { chatItems ->
            if (chatItems.isNotEmpty()) {
                val isChatReady = fragment.chatController.isChatReady
                // Animation needs both the request and a ready chat, so withAnimation true while
                // the chat is not ready adds the items without animation.
                val isAnimationEnabled = withAnimation && isChatReady
                fragment.chatController.removeCorruptedFiles(chatItems) { itemIdsWithRemovedFiles ->
                    fragment.chatController.setFormattedDurations(
                        chatItems,
                        fragment.mediaMetadataRetriever
                    ) {
                        fragment.chatAdapter?.addItems(
                            chatItems,
                            listUpdatedCallback,
                            isAnimationEnabled,
                            itemIdsWithRemovedFiles,
                            onCommitted
                        )
                        if (isChatReady && !fragment.isChatTitleLocked) {
                            fragment.hideErrorView()
                            fragment.hideProgressBar()
                        }
                        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            fragment.mLayoutManager.waitForNotEmpty(1000L) {
                                // Either position is -1 when the layout manager is null or no item
                                // is completely visible, and then the visibility check is skipped.
                                val firstVisible = fragment.mLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                                val lastVisible = fragment.mLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
                                if (firstVisible >= 0 && lastVisible >= 0) {
                                    fragment.checkItemsVisibilityIfNeed(firstVisible, lastVisible)
                                }
                            }
                        }
                        fragment.surveyChatItemTimersManager?.addOrUpdateHideAfterTimers(chatItems)
                    }
                }
                // Sits outside the callbacks, so it does not wait for them and reads
                // fragment.elements as it is at this point.
                fragment.chatController.blockInputIfListContainsBlocker(fragment.elements)
            }
        }
    }
}
