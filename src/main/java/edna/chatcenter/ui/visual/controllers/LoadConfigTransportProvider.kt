/*
 * Resolves the WebsocketTransport from LocatorContext.locator, returning null if none is
 * registered or the instance has another type; ConfigLoadedHandler wraps it in lazy for device
 * registration.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

object LoadConfigTransportProvider : Function0<WebsocketTransport?> {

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
