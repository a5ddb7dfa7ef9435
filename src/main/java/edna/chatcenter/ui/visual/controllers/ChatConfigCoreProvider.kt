/*
 * Resolves ChatConfigCore from LocatorContext.locator; unlike the OrNull lookups, the final cast
 * throws rather than returning null on a null or wrong-typed instance.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChatConfigCoreProvider : Function0<ChatConfigCore> {

    override fun invoke(): ChatConfigCore {
        val instance =
            LocatorContext.locator.resolveInstance(ChatConfigCore::class).instance
        return instance as ChatConfigCore
    }
}
