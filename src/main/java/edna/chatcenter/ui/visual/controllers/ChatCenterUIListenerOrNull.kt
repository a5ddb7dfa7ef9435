/*
 * Looks up the ChatCenterUIListener registered in LocatorContext.locator and returns it, or null
 * when nothing is registered or the stored instance has another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ChatCenterUIListenerOrNull : Function0<ChatCenterUIListener?> {

    override fun invoke(): ChatCenterUIListener? {
        val resolveInstanceOrNull =
            LocatorContext.locator.resolveInstanceOrNull(ChatCenterUIListener::class)
        val instance = resolveInstanceOrNull?.instance
        return if (instance is ChatCenterUIListener) {
            instance
        } else {
            null
        }
    }
}
