/*
 * Looks up the WebsocketTransport in LocatorContext.locator and returns it, or null when the
 * locator lacks it or holds a non-WebsocketTransport instance under that key.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

object SocketActiveTransportProvider : Function0<WebsocketTransport?> {

    override fun invoke(): WebsocketTransport? {
        val resolveInstanceOrNull =
            LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)
        val instance = resolveInstanceOrNull?.instance
        return if (instance is WebsocketTransport) {
            instance
        } else {
            null
        }
    }
}
