/*
 * Resolves the WebsocketTransport from the service locator on each call, yielding null if absent
 * or of another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

internal val websocketTransportProvider: () -> WebsocketTransport? =
    { LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport }
