/*
 * Stops the chat binding's pull-to-refresh spinner by setting its refreshing flag to false.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding

internal object HideSwipeToRefreshLoaderAction : (EccFragmentChatBinding) -> Unit {

    override fun invoke(vb: EccFragmentChatBinding) {
        vb.swipeRefresh.isRefreshing = false
    }
}
