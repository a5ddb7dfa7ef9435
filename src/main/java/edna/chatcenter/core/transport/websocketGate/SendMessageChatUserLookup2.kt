/*
 * Performs the same lookup as SendMessageChatUserLookup: the ChatUser from the shared locator on
 * each call, or null when it is absent or of another type.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext

private object SendMessageChatUserLookup2 : Function0<ChatUser?> {
    override fun invoke(): ChatUser? = LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
}
