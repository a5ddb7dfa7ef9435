/*
 * Turns one holder's highlight on or off as highlighted message ids arrive, comparing each id with
 * the holder's message.
 */
package edna.chatcenter.ui.visual.holders

import kotlinx.coroutines.flow.FlowCollector

internal class HighlightingCollector(
    private val messageId: String,
    private val holder: BaseHolder
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val highlighting = value == messageId
        // Acts only on a real change. For example, id "a" arriving at an already highlighted
        // holder for "a" does nothing, while null then turns it off.
        if (highlighting != holder.isCurrentMessageHighlighted) {
            holder.changeHighlighting(highlighting)
        }
    }
}
