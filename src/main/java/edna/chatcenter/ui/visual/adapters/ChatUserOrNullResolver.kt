package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/** Returns null if no ChatUser is registered. */
object ChatUserOrNullResolver : () -> ChatUser? {
    /**
     * Also null when the registered instance is not a ChatUser.
     */
    override fun invoke(): ChatUser? =
        LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
}
