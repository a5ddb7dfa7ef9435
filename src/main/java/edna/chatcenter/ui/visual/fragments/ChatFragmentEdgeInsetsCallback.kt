/*
 * Applies a top system inset to the chat screen: it moves the toolbar down by the inset and sizes
 * the status-bar background view to the inset in the navigation-bar colour.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.ViewGroup
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.extensions.paintAsStatusBarBackground
import edna.chatcenter.ui.visual.uiStyle.settings.flows.ChatFlow

internal class ChatFragmentEdgeInsetsCallback(
    private val binding: EccFragmentChatBinding,
    private val chatFlow: ChatFlow,
    private val baseToolbarTopMargin: Int
) : (Int) -> Unit {
    override fun invoke(topInset: Int) {
        binding.toolbar.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The inset is added to the stored base, not the current margin, so repeated calls
                // don't pile up: base 8 and inset 24 give 32 each time.
                topMargin = baseToolbarTopMargin + topInset
                layoutParams = this
            }
        }
        binding.statusBarBackground.paintAsStatusBarBackground(
            height = topInset,
            colorRes = chatFlow.navigationBar.backgroundColor
        )
    }
}
