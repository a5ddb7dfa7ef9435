package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

/** Resolves the [WebsocketTransport] from the service locator, or null if it is not registered. */
internal object ResolveThreadWebsocketTransport : () -> WebsocketTransport? {
    /**
     * Resolved afresh on each call; yields null when missing or of another type, never throws.
     */
    override fun invoke(): WebsocketTransport? =
        LocatorContext.locator
            .resolveInstanceOrNull(WebsocketTransport::class)
            ?.instance as? WebsocketTransport
}
