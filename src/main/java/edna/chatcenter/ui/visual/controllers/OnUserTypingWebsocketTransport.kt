/*
 * Looks up the WebsocketTransport in the service locator on each call, and returns null when it is
 * absent or another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

@Suppress("UNCHECKED_CAST")
internal val OnUserTypingWebsocketTransport = { LocatorContext.locator.resolveInstanceOrNull(WebsocketTransport::class)?.instance as? WebsocketTransport }
