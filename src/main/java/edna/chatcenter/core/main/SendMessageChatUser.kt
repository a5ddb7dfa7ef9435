/*
 * Looks up ChatUser in the service locator per call, giving null when it is absent or mistyped.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object SendMessageChatUser : () -> ChatUser? {
    override fun invoke(): ChatUser? {
        return LocatorContext.locator.resolveInstanceOrNull(
            ChatUser::class,
        )?.instance as? ChatUser
    }

}
