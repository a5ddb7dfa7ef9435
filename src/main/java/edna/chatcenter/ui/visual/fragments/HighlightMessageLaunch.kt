/*
 * Scrolls to the highlighted message only when it lies outside the visible range, then clears the
 * adapter's highlight after one second.
 */
package edna.chatcenter.ui.visual.fragments

import kotlinx.coroutines.delay

internal suspend fun ChatFragment.highlightMessageLaunch(
    visibleIndexesRange: IntRange,
    newHighlightedPosition: Int,
) {
    if (
        visibleIndexesRange.first > newHighlightedPosition ||
        newHighlightedPosition > visibleIndexesRange.last
    ) {
        scrollToPosition(newHighlightedPosition, false)
    }

    delay(1000)
    // The fragment may detach during the delay, so the highlight is cleared only while its view
    // still exists.
    if (view == null || !isAdded) return
    chatAdapter?.removeHighlight()
}
