/*
 * Returns the registered ChatAuth or null: a missing registration short-circuits through the safe
 * call, and an instance of another type fails the as? cast.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.config.ChatAuth
import edna.chatcenter.core.serviceLocator.core.LocatorContext

internal object SendEnvironmentMessageChatAuthLookup: Function0<ChatAuth?> {
    override fun invoke(): ChatAuth? = LocatorContext.locator.resolveInstanceOrNull(ChatAuth::class)?.instance as? ChatAuth
}
