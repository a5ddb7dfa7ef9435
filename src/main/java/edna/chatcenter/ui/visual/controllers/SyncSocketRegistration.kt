package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.ui.visual.fragments.ChatFragment
import kotlinx.coroutines.delay

suspend fun ChatController.syncSocketRegistration(websocket: Lazy<WebsocketTransport?>, isPreregister: Boolean) {
    val transport = websocket.value
    // Without a transport, the forced-registration flag is still reset.
    if (transport == null) {
        WebsocketTransport.isForceRegistration = false
        return
    }
    transport.sendRegisterDevice(isPreregister)
    // Short pause after the init messages, before deciding whether to close.
    delay(100)

    val settingsResolver = lazy {
        LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings
    }
    // Channel settings win; the chat's config is used only when settings or their value are missing.
    val keepWebSocketActive = settingsResolver.value?.keepSocketActive
                              ?: config?.keepWebSocketActive
    val keepSocketActiveDuringOperatorSession = settingsResolver.value?.keepSocketActiveDuringOperatorSession
                                                ?: config?.keepSocketActiveDuringOperatorSession

    // Close a forced socket when no chat screen is shown and nothing asks to keep it open
    val fragments = ChatFragment.instances
    if (fragments.none { (it.get() as? ChatFragment)?.isResumed() == true } &&
        WebsocketTransport.isForceRegistration &&
        keepWebSocketActive != true &&
        keepSocketActiveDuringOperatorSession != true
    ) {
        transport.forceCloseWebSocket()
    }
    // Reset on every path, so each forced registration is handled once.
    WebsocketTransport.isForceRegistration = false
}
