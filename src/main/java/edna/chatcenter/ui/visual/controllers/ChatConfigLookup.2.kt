package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

/**
 * Returns null when no ChatConfig is registered or the registered instance is of another type.
 */
internal object ChatConfigLookup : () -> ChatConfig? {
    override fun invoke(): ChatConfig? {
        return LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
    }
}
