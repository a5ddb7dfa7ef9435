/*
 * Resolves ChatConfigCore from the locator on each call. The hard cast throws ClassCastException,
 * rather than returning null, if the instance has another type.
 */
package edna.chatcenter.core.transport.websocketGate

object CloseWebSocketConfigProvider : () -> edna.chatcenter.core.config.ChatConfigCore {
    override fun invoke(): edna.chatcenter.core.config.ChatConfigCore =
        edna.chatcenter.core.serviceLocator.core.LocatorContext.locator
            .resolveInstance(edna.chatcenter.core.config.ChatConfigCore::class)
            .instance as edna.chatcenter.core.config.ChatConfigCore
}
