/*
 * Looks up the WebsocketTransport in the service locator on every call and returns null when no
 * entry comes back or its instance has another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

internal object WebsocketTransportLookup : () -> WebsocketTransport? {
    override fun invoke(): WebsocketTransport? =
        LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)
            ?.instance as? WebsocketTransport
}
