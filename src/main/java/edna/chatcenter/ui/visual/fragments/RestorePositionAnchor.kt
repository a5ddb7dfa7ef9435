/*
 * Waits until the fragment shows at least as many messages as the saved anchor counted. It then
 * scrolls the list back to the anchor's position and pixel offset and clears the anchor.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun restorePositionAnchor(
    scope: CoroutineScope,
    fragment: ChatFragment,
    anchor: ChatFragment.PositionAnchor,
    recyclerView: RecyclerView
) {
    // Checks every 100 ms. For example, with 20 messages shown and an anchor of 30, it keeps
    // waiting until 30 are shown.
    while (fragment.displayedMessagesCount - anchor.countOfElements < 0) {
        // If the scope is cancelled, this returns early and the anchor stays set.
        if (!scope.isActive) return
        delay(100L)
    }

    fragment.resetVisibilityAccumulation()
    (recyclerView.layoutManager as? LinearLayoutManager)
        ?.scrollToPositionWithOffset(anchor.position, anchor.offsetPx)

    fragment.positionAnchor = null
}
