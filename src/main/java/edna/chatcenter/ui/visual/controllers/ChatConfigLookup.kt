/*
 * Looks up ChatConfig in the service locator on each call and returns null when no entry comes
 * back or its instance is not a ChatConfig.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

internal object ChatConfigLookup : () -> ChatConfig? {
    override fun invoke(): ChatConfig? =
        LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)
            ?.instance as? ChatConfig
}
