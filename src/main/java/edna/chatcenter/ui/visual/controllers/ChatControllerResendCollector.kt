/*
 * Collects strings from a flow and passes each to the fragment's setMessageState with SENDING
 * status and a null second argument.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.MessageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class ChatControllerResendCollector<T>(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        try {
            // Nothing happens unless the view is started and both the controller and the scope are
            // active.
            if (controller.isViewStarted() && controller.isControllerActive && scope.isActive) {
                controller.fragment?.get()?.setMessageState(value, null, MessageStatus.SENDING)
            }
        } catch (t: Throwable) {
            // Any throwable is logged and not rethrown, so emit returns normally.
            LoggerEdna.error(t)
        }
    }
}
