/*
 * Adds a fixed list of chat items to the controller's fragment when invoked, asking it to notify
 * count changes.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import kotlinx.coroutines.CoroutineScope

internal class AddLoadedChatItems(
    private val controller: ChatController,
    private val toAdd: List<ChatItem>
) : (CoroutineScope) -> Unit? {
    /**
     * Yields null, and adds nothing, when controller.fragment or what its get() returns is null.
     */
    override fun invoke(scope: CoroutineScope): Unit? =
        controller.fragment?.get()?.addChatItems(
            chatItems = toAdd,
            notifyCountChanged = true
        )
}
