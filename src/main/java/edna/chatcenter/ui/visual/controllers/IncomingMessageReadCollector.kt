/*
 * Marks the message with each emitted identifier as read in the controller's database and then
 * refreshes the unread counter, skipping the value once the controller is inactive or the scope is
 * cancelled.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.controllers.UnreadMessagesController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class IncomingMessageReadCollector(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (controller.isControllerActive && scope.isActive) {
            controller.database.setMessageWasRead(value)
            UnreadMessagesController.refreshUnreadMessagesCount()
        }
    }
}
