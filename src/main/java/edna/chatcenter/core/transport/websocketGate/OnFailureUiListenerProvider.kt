/*
 * Resolves the ChatCenterUIListener from the locator each time it is called. It returns null when
 * no instance comes back or the instance has another type.
 */
package edna.chatcenter.core.transport.websocketGate

object OnFailureUiListenerProvider : () -> edna.chatcenter.core.main.ChatCenterUIListener? {
    override fun invoke(): edna.chatcenter.core.main.ChatCenterUIListener? =
        edna.chatcenter.core.serviceLocator.core.LocatorContext.locator
            .resolveInstanceOrNull(edna.chatcenter.core.main.ChatCenterUIListener::class)
            ?.instance as? edna.chatcenter.core.main.ChatCenterUIListener
}
