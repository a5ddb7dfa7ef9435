/*
 * Returns the ChatUser from the shared locator each time it is invoked, or null when none is
 * registered or the stored instance is not a ChatUser.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext

private object SendRegisterDeviceWithoutStateChangingChatUserLookup: Function0<ChatUser?> {
    override fun invoke(): ChatUser? = LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
}
