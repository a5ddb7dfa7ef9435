/*
 * Resolves ReadMessagesController from the service locator on each invoke; nothing is cached here,
 * and an instance of another type throws ClassCastException.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.ReadMessagesController
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object ReadMessagesControllerResolver : () -> ReadMessagesController {
    override fun invoke(): ReadMessagesController =
        LocatorContext.locator.resolveInstance(ReadMessagesController::class).instance as ReadMessagesController
}
