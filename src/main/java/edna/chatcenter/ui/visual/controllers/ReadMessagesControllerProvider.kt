/*
 * Returns the ReadMessagesController registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.ReadMessagesController
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ReadMessagesControllerProvider : () -> ReadMessagesController {

    override operator fun invoke(): ReadMessagesController {
        // Unlike the OrNull providers, the hard cast throws on another type.
        return LocatorContext.locator.resolveInstance(ReadMessagesController::class).instance as ReadMessagesController
    }
}
