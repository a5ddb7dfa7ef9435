/*
 * Collects attachment-list updates from a flow and routes each one to the chat controller, which
 * either applies it or leaves it with the messenger until the history has loaded.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.transport.models.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class ChatControllerAttachmentsCollector(
    private val scope: CoroutineScope,
    private val controller: ChatController,
) : FlowCollector<List<Attachment>> {
    override suspend fun emit(value: List<Attachment>) {
        // Updates that arrive after the scope is cancelled are dropped.
        if (!scope.isActive) return
        if (controller.isHistoryLoadedAfterStart) {
            controller.updateAttachments(value)
        } else {
            controller.messenger.keepAttachmentsUpdateToShowAfterHistory(value)
        }
    }
}
