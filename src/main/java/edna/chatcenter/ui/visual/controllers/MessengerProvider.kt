/*
 * Returns the Messenger registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.messenger.Messenger

object MessengerProvider : () -> Messenger {

    override operator fun invoke(): Messenger {
        // The hard cast throws if the instance is not a Messenger.
        return LocatorContext.locator.resolveInstance(Messenger::class).instance as Messenger
    }
}
