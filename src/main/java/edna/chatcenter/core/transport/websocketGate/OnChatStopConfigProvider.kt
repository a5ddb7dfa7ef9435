/*
 * Resolves ChatConfigCore from the locator on each call. The safe cast returns null when nothing
 * is found or the type differs.
 */
package edna.chatcenter.core.transport.websocketGate

object OnChatStopConfigProvider : () -> edna.chatcenter.core.config.ChatConfigCore? {
    override fun invoke(): edna.chatcenter.core.config.ChatConfigCore? =
        edna.chatcenter.core.serviceLocator.core.LocatorContext.locator
            .resolveInstanceOrNull(edna.chatcenter.core.config.ChatConfigCore::class)
            ?.instance as? edna.chatcenter.core.config.ChatConfigCore
}
