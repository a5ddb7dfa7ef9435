/*
 * On a socket-closed signal, moves the chat to LOGGING_IN and re-registers the device over the
 * websocket, but only while a resumed chat screen exists and the controller is active and awaiting
 * registration.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatStateEnum
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.ui.visual.fragments.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class SocketClosedCollector(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (!scope.isActive || (controller.fragment?.get() as? ChatFragment)?.isResumed() != true) return
        // The flag is cleared at the end, so later signals do nothing until it is set again.
        if (!controller.isWaitingForSendRegisterDevice || !controller.isControllerActive) return
        controller.chatState.changeState(ChatStateEnum.LOGGING_IN)
        lazy {
            // With no transport registered, the send is skipped but the flag is still cleared.
            LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport
        }.value?.sendRegisterDevice(false)
        controller.isWaitingForSendRegisterDevice = false
    }
}
