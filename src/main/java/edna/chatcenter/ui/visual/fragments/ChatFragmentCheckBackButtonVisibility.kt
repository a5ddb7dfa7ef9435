/*
 * Shows or hides the chat back button based on the chat flow's navigation-bar style, read through
 * the ContextHolder context, and logs which case applied.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.utils.gone
import edna.chatcenter.ui.visual.utils.visible

internal object ChatFragmentCheckBackButtonVisibility : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        if (!ContextHolder.context.getFlows().chatFlow.navigationBar.closeButtonEnabled) {
            LoggerEdna.info("Back button is disabled in the style")
            // A disabled button is set to gone, so it takes no layout space, and the early return
            // skips the visible branch.
            binding.chatBackButton.gone()
            return
        }
        LoggerEdna.info("Back button is enabled in the style")
        binding.chatBackButton.visible()
    }
}
