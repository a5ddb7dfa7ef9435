/*
 * Starts the chat's swipe-to-refresh spinner, as an action applied to the chat view binding.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding

internal object ShowSwipeToRefreshLoaderAction: (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        binding.swipeRefresh.isRefreshing = true
    }
}
