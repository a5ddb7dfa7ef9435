/*
 * Drives the swipe-to-refresh loader from history loading states: it is shown while older messages
 * load and hidden once loading is idle or exhausted.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.utils.history.HistoryState
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryStateCollector(
    private val fragment: ChatFragment
) : FlowCollector<HistoryState> {
    override suspend fun emit(value: HistoryState) {
        // Any other state leaves the loader as it is.
        when (value) {
            HistoryState.LoadingOlder -> fragment.showSwipeToRefreshLoader()

            HistoryState.Idle,
            HistoryState.NoMore -> fragment.hideSwipeToRefreshLoader()

            else -> {}
        }
    }
}
