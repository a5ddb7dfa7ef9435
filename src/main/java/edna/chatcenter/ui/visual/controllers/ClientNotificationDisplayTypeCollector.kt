/*
 * Forwards each emitted notification display type to the chat fragment, but only while the view is
 * started, the controller is active and the given scope is still running; otherwise the value is
 * dropped.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ClientNotificationDisplayType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class ClientNotificationDisplayTypeCollector(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<ClientNotificationDisplayType> {
    override suspend fun emit(value: ClientNotificationDisplayType) {
        if (controller.isViewStarted && controller.isControllerActive && scope.isActive) {
            controller.fragment
                ?.get()
                ?.setClientNotificationDisplayType(value)
        }
    }
}
