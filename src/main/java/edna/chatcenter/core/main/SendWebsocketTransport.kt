/*
 * Non-null variant: resolves WebsocketTransport from the service locator on each call, and the
 * hard cast throws if the type differs.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

object SendWebsocketTransport : () -> WebsocketTransport {
    override fun invoke(): WebsocketTransport {
        return LocatorContext.locator.resolveInstance(
            WebsocketTransport::class,
        ).instance as WebsocketTransport
    }

}
