/*
 * Pushes a batch of chat items into the chat screen once the view has started. It adds them to the
 * attached ChatFragment and then has the controller handle quick replies for the same list. The
 * CoroutineScopeHolder argument is not used.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.ui.visual.fragments.ChatFragment
import unnamed.CoroutineScopeHolder

internal class ChatControllerBindFragmentItems(
    private val controller: ChatController,
    private val chatItems: List<ChatItem>,
) : (CoroutineScopeHolder) -> Unit {
    override fun invoke(scope: CoroutineScopeHolder) {
        // This returns before both steps, so quick replies are skipped as well while the view has
        // not started.
        if (!controller.isViewStarted()) return
        val chatFragment = controller.fragment?.get() as? ChatFragment
        chatFragment?.addChatItems(chatItems, true)
        // This still runs when no ChatFragment is attached.
        controller.handleQuickReplies(chatItems)
    }
}
