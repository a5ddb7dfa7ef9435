/*
 * Makes the bottom layout visible when the message list is visible; otherwise it leaves the bottom
 * layout as it is and never hides it.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.utils.isVisible
import edna.chatcenter.ui.visual.utils.visible

internal object ChatFragmentCheckBottomLayout : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        if (binding.chatItemsRecycler.isVisible) binding.bottomLayout.visible()
    }
}
