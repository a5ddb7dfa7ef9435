/*
 * Binds an anchor timestamp so a history page result can be passed to the controller's page
 * handler later.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.utils.history.HistoryPageResult

internal class HistoryPageResultHandler(
    private val controller: ChatController,
    private val anchorTimestamp: Long
) {
    /**
     * Every page routed through here is handled with initialLoad false, as a follow-up rather than
     * the first load.
     */
    suspend operator fun invoke(result: HistoryPageResult) {
        controller.handleHistoryPage(
            result = result,
            anchorTimestamp = anchorTimestamp,
            initialLoad = false
        )
    }
}
