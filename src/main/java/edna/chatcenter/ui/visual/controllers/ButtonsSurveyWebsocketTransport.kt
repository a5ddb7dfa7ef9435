package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

/** Resolves the [WebsocketTransport] from the service locator, or null if it is not registered. */
internal object ButtonsSurveyWebsocketTransport : () -> WebsocketTransport? {
    /**
     * Looked up on every call; null when unregistered or not a WebsocketTransport, so callers
     * handle null.
     */
    override fun invoke(): WebsocketTransport? =
        LocatorContext.locator
            .resolveInstanceOrNull(WebsocketTransport::class)
            ?.instance as? WebsocketTransport
}
