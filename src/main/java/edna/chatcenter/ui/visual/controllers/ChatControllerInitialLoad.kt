/*
 * Runs the controller's first history load, choosing one of two controller loaders by a
 * construction-time flag.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.transport.HistoryLoader

internal class ChatControllerInitialLoad(
    private val useLastMessageCheck: Boolean,
    private val controller: ChatController,
    private val callback: HistoryLoader.HistoryLoadingCallback
) {

    suspend fun load() {
        // Both branches report through the same callback.
        if (useLastMessageCheck) {
            controller.loadHistoryAfterWithLastMessageCheck(callback)
        } else {
            // All other arguments are null or false.
            controller.loadHistorySuspending(
                null,
                null,
                false,
                null,
                callback,
                false
            )
        }
    }
}
