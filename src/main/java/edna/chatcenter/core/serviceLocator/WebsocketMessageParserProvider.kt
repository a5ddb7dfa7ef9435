/*
 * Creates a WebsocketMessageParser around a MessageParser. The MessageParser is taken from the
 * global locator, or from this module's registered factory when the locator lookup throws.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.transport.MessageParser
import edna.chatcenter.core.transport.websocketGate.WebsocketMessageParser

class WebsocketMessageParserProvider(private val module: LocatorModule) : () -> WebsocketMessageParser {
    override fun invoke(): WebsocketMessageParser {
        // The dependency comes from the locator, or from this module's own declarations if the locator fails
        val messageParser = try {
            LocatorContext.locator.resolveInstance(MessageParser::class).instance as MessageParser
        } catch (e: Exception) {
            (module.declarationRegistry[MessageParser::class] as (() -> Any?)?)?.invoke() as MessageParser
        }
        // Each invoke builds a new websocket parser around the resolved message parser.
        return WebsocketMessageParser(messageParser)
    }
}
