/*
 * Handles finished history loading by setting the HISTORY_LOADED state, loading postponed items,
 * hiding progress and checking the prefill message.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.core.transport.HistoryLoader

internal class HistoryLoadedCallback constructor(
    private val controller: ChatController
) : HistoryLoader.HistoryLoadingCallback {
    override fun onLoaded(items: List<ChatItem>) {
        controller.chatState.changeState(ChatStateEnum.HISTORY_LOADED)
        controller.historyLoadedAfterStart = true
        controller.loadPostponedChatItems()

        // When no fragment is available, only hiding the progress bar is skipped; the prefill
        // check still runs.
        val fragment = controller.fragment?.get()
        fragment?.hideProgressBar()
        controller.checkPrefillMessage()
    }
}
