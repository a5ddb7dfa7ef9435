/*
 * Collects the chat fragment's file-description flow while its view is at least STARTED, and hands
 * each value to FileDescriptionCollector to toggle the send button.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.subscribeToFileDescription(fragment: ChatFragment) {
    // repeatOnLifecycle cancels collection on stop, restarts it on each start, and suspends until
    // the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.fileDescription.collect(FileDescriptionCollector(fragment))
    }
}
