/*
 * Supplies the WebsocketMessageParser through a no-argument function that resolves it from the
 * locator on every call.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import kotlin.jvm.functions.Function0

/** Provider for [WebsocketMessageParser]. */
internal object WebsocketMessageParserProvider : Function0<WebsocketMessageParser> {
    /**
     * A registration of a mismatched type throws at this cast.
     */
    override fun invoke(): WebsocketMessageParser =
        LocatorContext.locator.resolveInstance(WebsocketMessageParser::class).instance as WebsocketMessageParser
}
