/*
 * Resolves ChatUser from the locator each time it is called. It yields null when nothing is found
 * or the type differs.
 */
package edna.chatcenter.core.transport.websocketGate

object TokenUserProvider : () -> edna.chatcenter.core.config.ChatUser? {
    override fun invoke(): edna.chatcenter.core.config.ChatUser? =
        edna.chatcenter.core.serviceLocator.core.LocatorContext.locator
            .resolveInstanceOrNull(edna.chatcenter.core.config.ChatUser::class)
            ?.instance as? edna.chatcenter.core.config.ChatUser
}
