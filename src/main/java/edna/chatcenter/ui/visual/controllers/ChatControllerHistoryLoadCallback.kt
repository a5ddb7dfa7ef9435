/*
 * Connects the history loader's completion callback to the controller. Each onLoaded call launches
 * onHistoryLoaded in the controller's historyScope, with the isViewStarted flag captured at
 * construction and the lazy listener.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.transport.HistoryLoader
import kotlinx.coroutines.launch

internal class ChatControllerHistoryLoadCallback(
    private val controller: ChatController,
    private val isViewStarted: Boolean,
    private val chatCenterUIListenerDelegate: Lazy<ChatCenterUIListener?>,
) : HistoryLoader.HistoryLoadingCallback {
    /**
     * The loaded items are ignored, and only the captured flag and listener reach onHistoryLoaded.
     */
    override fun onLoaded(items: List<ChatItem>) {
        controller.historyScope.launch {
            controller.onHistoryLoaded(isViewStarted, chatCenterUIListenerDelegate)
        }
    }
}
