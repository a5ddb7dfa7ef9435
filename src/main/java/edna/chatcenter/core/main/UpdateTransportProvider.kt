package edna.chatcenter.core.main

import edna.chatcenter.core.transport.websocketGate.WebsocketTransport

/**
 * Returns the transport passed in at construction, null allowed, without any service-locator
 * lookup.
 */
internal class UpdateTransportProvider(
    private val chatCenterUiTransport: WebsocketTransport?,
) : () -> WebsocketTransport? {
    override fun invoke(): WebsocketTransport? {
        return chatCenterUiTransport
    }
}
