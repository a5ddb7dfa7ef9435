/*
 * Returns the ChatCenterUIListener registered in the service locator, or null when none is
 * registered or the instance is of another type.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.serviceLocator.core.LocatorContext

private object OgDataListenerProvider
    : () -> ChatCenterUIListener? {
    override fun invoke() =
        LocatorContext.locator
            .resolveInstanceOrNull(ChatCenterUIListener::class)?.instance as? ChatCenterUIListener
}
