/*
 * Fetches ChatConfig from the shared service locator; a null lookup result or a mistyped instance
 * yields null.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

object ChatConfigLookup : () -> ChatConfig? {
    override fun invoke(): ChatConfig? =
        LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
}
