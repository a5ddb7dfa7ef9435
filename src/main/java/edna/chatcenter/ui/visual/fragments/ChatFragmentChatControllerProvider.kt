/*
 * Wraps an already built ChatController in a no-argument function that returns that same instance
 * on every call.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.visual.controllers.ChatController

internal class ChatFragmentChatControllerProvider(
    private val newController: ChatController
) : () -> ChatController {
    override fun invoke(): ChatController = newController
}
