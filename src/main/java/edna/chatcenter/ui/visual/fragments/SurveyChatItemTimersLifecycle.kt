/*
 * Collects items to hide from the survey timers manager into a hide collector while the view is
 * STARTED.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ChatFragment.initSurveyChatItemTimersLifecycle(fragment: Fragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // When the manager or its flow is null, the block returns at once and nothing is
        // collected.
        surveyChatItemTimersManager?.chatItemToHideFlow?.collect(SurveyChatItemHideCollector(this@initSurveyChatItemTimersLifecycle))
    }
}
