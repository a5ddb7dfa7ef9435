/*
 * Styles the quote panel's header, text and duration views and the unread-count badge. The styles
 * come from the chat style flows, resolved through the global context, and each view is passed
 * with its style to the controller's view fabric.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece

class QuoteThemeApplier(
    private val fragment: ChatFragment
): (EccFragmentChatBinding) -> Unit {

    override fun invoke(binding: EccFragmentChatBinding) {
        // quoteView splits into three styles: header, main, and a text style used here for the
        // duration label.
        val (headerView, mainView, mainTextView) = getFlows(ContextHolder.context).chatFlow.quoteView

        fragment.chatController.viewFabric.apply(
            ViewWorkPiece(binding.quoteHeader, headerView),
            ViewWorkPiece(binding.quoteText, mainView),
            ViewWorkPiece(binding.quoteDuration, mainTextView))

        fragment.chatController.viewFabric.apply(
            ViewWorkPiece(binding.unreadMsgUpButtonCount, getFlows(ContextHolder.context).chatFlow.unreadMessagesCountUp))
    }

}
