/*
 * Looks up the ChatCenterUIListener in the service locator and returns null when no entry comes
 * back or its instance has another type.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.serviceLocator.core.LocatorContext

internal object ChatCenterUIListenerLookup : () -> ChatCenterUIListener? {
    /**
     * The lookup runs on every invoke, so a later registration is picked up.
     */
    override fun invoke(): ChatCenterUIListener? =
        LocatorContext.locator.resolveInstanceOrNull(ChatCenterUIListener::class)
            ?.instance as? ChatCenterUIListener
}
