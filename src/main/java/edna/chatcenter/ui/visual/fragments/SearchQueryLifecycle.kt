/*
 * Runs collectSearchQueries with the given CompareAndSetState and chat binding whenever the
 * fragment's view is STARTED.
 */
package edna.chatcenter.ui.visual.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import unnamed.CompareAndSetState

/**
 * Подписка на запросы поиска, пока view фрагмента находится в состоянии STARTED.
 */
internal suspend fun ChatFragment.initSearchLifecycle(
    fragment: Fragment,
    searchQueryChannel: CompareAndSetState,
    binding: EccFragmentChatBinding,
) {
    // This call suspends the calling coroutine until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSearchQueries(searchQueryChannel, binding)
    }
}
