/*
 * Nullable ChatConfig lookup used by SendButtonSwitcher; a null result or an instance of another
 * type yields null.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

object SendButtonChatConfigLookup : () -> ChatConfig? {
    override fun invoke(): ChatConfig? {
        return LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)?.instance as? ChatConfig
    }
}
