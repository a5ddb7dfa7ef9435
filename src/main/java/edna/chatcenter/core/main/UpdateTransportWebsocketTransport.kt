package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

/**
 * Looks up WebsocketTransport in the service locator on each call. It returns null when none is
 * registered or the instance has another type.
 */
object UpdateTransportWebsocketTransport : () -> WebsocketTransport? {
    override fun invoke(): WebsocketTransport? {
        return LocatorContext.locator.resolveInstanceOrNull(
            WebsocketTransport::class,
        )?.instance as? WebsocketTransport
    }

}
