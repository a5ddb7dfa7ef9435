/*
 * Returns the ChatConfigCore registered in the shared service locator, as a zero-argument function
 * object.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChatConfigCoreProviderOrNull : () -> ChatConfigCore? {

    override operator fun invoke(): ChatConfigCore? {
        // Null when the locator finds nothing or the instance has another type.
        return LocatorContext.locator.resolveInstanceOrNull(ChatConfigCore::class)?.instance as? ChatConfigCore
    }
}
