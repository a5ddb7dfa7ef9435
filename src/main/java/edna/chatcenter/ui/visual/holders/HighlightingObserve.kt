/*
 * Suspends while collecting the adapter's shared highlighted-id flow, passing each id to a
 * HighlightingCollector for this holder.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.ui.visual.adapters.ChatAdapter

private suspend fun observeHighlighting(
    messageId: String,
    holder: BaseHolder
) {
    ChatAdapter.highlightedIdFlow.collect(HighlightingCollector(messageId, holder))
}
