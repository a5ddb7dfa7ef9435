/*
 * Marks operator messages in the visible part of the chat list as read. It takes the visible range
 * from the layout manager, prefers fully visible positions, clamps the range to the adapter list
 * and passes only the OperatorReadableMessage items to updateReadState.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.recyclerview.widget.RecyclerView
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.OperatorReadableMessage

class ScrollReadStateJob(private val fragment: ChatFragment) {
    operator fun invoke() {
        val manager = fragment.mLayoutManager ?: return
        val adapter = fragment.chatAdapter
        val currentList = adapter?.list ?: emptyList()
        if (currentList.isEmpty()) return

        val lastIndex = currentList.size - 1

        val completelyVisibleFirst = manager.findFirstCompletelyVisibleItemPosition()
        // Falls back to partly visible items when none is fully visible, as when one tall message
        // fills the screen.
        val first =
            if (completelyVisibleFirst != RecyclerView.NO_POSITION) completelyVisibleFirst
            else manager.findFirstVisibleItemPosition()

        val completelyVisibleLast = manager.findLastCompletelyVisibleItemPosition()
        val lastRaw =
            if (completelyVisibleLast != RecyclerView.NO_POSITION) completelyVisibleLast
            else manager.findLastVisibleItemPosition()

        if (first == RecyclerView.NO_POSITION || lastRaw == RecyclerView.NO_POSITION) return

        val from = first.coerceIn(0, lastIndex)
        // Clamping the end to at least from keeps the range non-empty: first 5 and last 3 in a
        // list of 10 give from 5, toInclusive 5, toExclusive 6.
        val toInclusive = lastRaw.coerceIn(from, lastIndex)
        val toExclusive = toInclusive + 1

        if (from >= toExclusive) {
            LoggerEdna.warning("from >= toExclusive, from: $from, toInclusive: $toInclusive, toExclusive: $toExclusive")
            return
        }

        val updatedList = currentList
            .subList(from, toExclusive)
            .filterIsInstance<OperatorReadableMessage>()

        fragment.chatAdapter?.updateReadState(updatedList)
    }
}
