/*
 * Looks up ChatUser exactly as ChatUserLookup does and returns null when the locator gives nothing
 * or gives another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext

internal object EmptyStateChatUserLookup : () -> ChatUser? {
    override fun invoke(): ChatUser? =
        LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)
            ?.instance as? ChatUser
}
