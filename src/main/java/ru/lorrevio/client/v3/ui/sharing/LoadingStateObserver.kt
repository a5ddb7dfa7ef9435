/*
 * Maps each non-null loading state to visibilities for the sharing list and the page progress
 * view. While loading, the list turns invisible and keeps its space and the progress shows; on
 * success this is reversed.
 */
package ru.lorrevio.client.v3.ui.sharing

import android.view.View
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.FragmentProfileSharingBinding
import androidx.lifecycle.Observer

class LoadingStateObserver(private val binding: FragmentProfileSharingBinding) : Observer<LoadingState?> {
    override fun onChanged(state: LoadingState?) {
        state ?: return

        val (contentsVisibility, loadingProgress) = when (state) {
            LoadingState.SUCCESS -> {
                Pair(View.VISIBLE, View.GONE)
            }
            LoadingState.LOADING -> {
                Pair(View.INVISIBLE, View.VISIBLE)
            }
            LoadingState.ERROR -> {
                // An error state returns here, so both views keep whatever visibility they had
                // before.
                return
            }
        }
        binding.profileSharingList.visibility = contentsVisibility
        binding.pageProgress.root.visibility = loadingProgress
    }
}
