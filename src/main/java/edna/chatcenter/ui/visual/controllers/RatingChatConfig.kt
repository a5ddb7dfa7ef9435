package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

/** Resolves the [ChatConfig] from the service locator, or null if it is not registered. */
internal object RatingChatConfig : () -> ChatConfig? {
    /**
     * Looked up on every call; null when unregistered or not a ChatConfig.
     */
    override fun invoke(): ChatConfig? =
        LocatorContext.locator
            .resolveInstanceOrNull(ChatConfig::class)
            ?.instance as? ChatConfig
}
