/*
 * Resolves the chat controller from the shared service locator on every call.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.controllers.ChatController

/**
 * Инстанс контроллера чата
 */
object ChatControllerInjector : () -> ChatController {
    /**
     * Another registered type throws ClassCastException.
     */
    override fun invoke() =
        LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
}
