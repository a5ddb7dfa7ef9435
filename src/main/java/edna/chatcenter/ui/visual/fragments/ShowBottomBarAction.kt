/*
 * Makes the chat's bottom layout visible and logs it, as an action applied to the chat view
 * binding.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.utils.visible

internal object ShowBottomBarAction: (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        LoggerEdna.info("Showing bottom layout")

        binding.bottomLayout.visible()
    }
}
