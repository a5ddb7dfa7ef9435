/*
 * Persists each speech message update, reloads the matching chat item by its correlation id, and
 * hands that item to the fragment on the main thread.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.models.SpeechMessageUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class SpeechMessageUpdatedEmitter(
    private val controller: ChatController,
    private val launchScope: CoroutineScope
) : FlowCollector<SpeechMessageUpdate> {
    override suspend fun emit(value: SpeechMessageUpdate) {
        if (!controller.isControllerActive || !launchScope.isActive) return
        controller.database.saveSpeechMessageUpdate(value)
        // The stored item is read back after saving. If none is found, the raw update is added
        // instead.
        val itemFromDb = controller.database.getChatItemByCorrelationId(value.uuid)
        withMainContext {
            // The started check is made inside the main context, so a view stopped during the
            // database work does not receive the item.
            if (controller.isViewStarted) {
                controller.fragment?.get()?.addChatItem(itemFromDb ?: value)
            }
        }
    }
}
