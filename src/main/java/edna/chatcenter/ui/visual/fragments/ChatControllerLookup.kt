/*
 * Fetches the ChatController from the shared service locator; a null lookup result or an instance
 * of another type yields null.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.controllers.ChatController

object ChatControllerLookup : () -> ChatController? {
    override fun invoke(): ChatController? =
        LocatorContext.locator.resolveInstanceOrNull(ChatController::class)?.instance as? ChatController
}
