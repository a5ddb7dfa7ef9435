/*
 * Returns the registered ChatUser, or null when none resolves or the instance has another type.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChatUserResolver : () -> ChatUser? {
    override fun invoke(): ChatUser? =
        LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
}
