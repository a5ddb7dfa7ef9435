/*
 * Feeds the controller's history states to a HistoryStateCollector only while the given fragment's
 * view is STARTED.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ChatFragment.observeHistoryState(fragment: Fragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each time the view re-enters STARTED, a fresh collector is created and collection
        // restarts.
        chatController.historyState.collect(HistoryStateCollector(this@observeHistoryState))
    }
}
