/*
 * Looks up ChatUser in the service locator, returning null when nothing is resolved or the
 * instance is not a ChatUser.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChatUserResolver : () -> ChatUser? {
    override fun invoke(): ChatUser? {
        return LocatorContext.locator
            .resolveInstanceOrNull(ChatUser::class)
            ?.instance as? ChatUser
    }
}
