/*
 * Shows the consult typing indicator, waits 8000 ms and then hides it, but only if the
 * controller's shared lastConsultTypingTime has not moved during that wait and the fragment is
 * still resumed.
 */
package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class ChatControllerTypingCollector(
    private val scope: CoroutineScope,
    private val controller: ChatController,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!scope.isActive) return
        if (!controller.consultWriter.isConsultConnected) return
        if (controller.fragment?.get()?.isResumed != true || !controller.isControllerActive) return
        controller.fragment?.get()?.showConsultTypingMessage()
        controller.lastConsultTypingTime = System.currentTimeMillis()
        delay(8000)
        // If lastConsultTypingTime was refreshed during the delay, the elapsed time falls below
        // 8000 ms and the indicator stays visible.
        if (System.currentTimeMillis() - controller.lastConsultTypingTime >= 8000 &&
            controller.fragment
                ?.get()
                ?.isResumed == true
        ) {
            controller.fragment?.get()?.hideConsultTypingMessage()
        }
    }
}
