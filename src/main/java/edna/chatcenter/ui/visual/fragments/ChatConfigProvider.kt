/*
 * Resolves ChatConfig from the service locator, yielding null if nothing is registered or the
 * instance isn't a ChatConfig.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

internal object ChatConfigProvider : () -> ChatConfig? {

    override fun invoke(): ChatConfig? {
        return LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
    }
}
