/*
 * Returns the ChatConfig registered in the shared service locator, as a zero-argument function
 * object.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

object ChatConfigProviderOrNull : () -> ChatConfig? {

    override operator fun invoke(): ChatConfig? {
        // Null when the locator has none or the instance has another type.
        return LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
    }
}
