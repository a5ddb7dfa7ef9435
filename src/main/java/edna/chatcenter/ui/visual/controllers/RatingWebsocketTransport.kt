package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

/** Resolves the [WebsocketTransport] from the service locator, or null if it is not registered. */
internal object RatingWebsocketTransport : () -> WebsocketTransport? {
    /**
     * Not cached: each call queries the locator; null if absent or not a WebsocketTransport
     * instance.
     */
    override fun invoke(): WebsocketTransport? =
        LocatorContext.locator
            .resolveInstanceOrNull(WebsocketTransport::class)
            ?.instance as? WebsocketTransport
}
