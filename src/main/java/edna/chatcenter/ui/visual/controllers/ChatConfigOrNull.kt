/*
 * Returns the ChatConfig held by LocatorContext.locator, or null when the locator has no entry for
 * it or the entry's instance is not a ChatConfig.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.ChatConfig

object ChatConfigOrNull : Function0<ChatConfig?> {

    override fun invoke(): ChatConfig? {
        val resolveInstanceOrNull =
            LocatorContext.locator.resolveInstanceOrNull(ChatConfig::class)
        val instance = resolveInstanceOrNull?.instance
        return if (instance is ChatConfig) {
            instance
        } else {
            null
        }
    }
}
