package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

/** Resolves the [WebsocketTransport] from the service locator, or null if it is not registered. */
internal object FilePickWebsocketTransport : () -> WebsocketTransport? {
    /**
     * Resolved afresh on each call; null if missing or of another type, never throws on absence.
     */
    override fun invoke(): WebsocketTransport? =
        LocatorContext.locator
            .resolveInstanceOrNull(WebsocketTransport::class)
            ?.instance as? WebsocketTransport
}
