/*
 * Looks up ChatController in the service locator and gives null when none is registered or the
 * instance has another type.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.controllers.ChatController

/** Returns null if no ChatController is registered. */
object ChatControllerOrNullResolver : () -> ChatController? {
    override fun invoke(): ChatController? =
        LocatorContext.locator.resolveInstanceOrNull(ChatController::class)?.instance as? ChatController
}
