/*
 * Looks up ChatConfig in the service locator on every call and returns null if it is absent or of
 * another type.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

private object ChatConfigProvider : () -> ChatConfig? {
    override fun invoke(): ChatConfig? {
        return LocatorContext.locator
            .resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
    }
}
