/*
 * Fetches ChatAuth from the locator per invocation. A missing result or an instance of another
 * type becomes null.
 */
package edna.chatcenter.core.transport.websocketGate

object TokenAuthProvider : () -> edna.chatcenter.core.config.ChatAuth? {
    override fun invoke(): edna.chatcenter.core.config.ChatAuth? =
        edna.chatcenter.core.serviceLocator.core.LocatorContext.locator
            .resolveInstanceOrNull(edna.chatcenter.core.config.ChatAuth::class)
            ?.instance as? edna.chatcenter.core.config.ChatAuth
}
