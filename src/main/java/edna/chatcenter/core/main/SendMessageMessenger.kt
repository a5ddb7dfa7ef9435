/*
 * Resolves Messenger from the service locator on each call. The hard cast throws on a mismatched
 * type.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.messenger.Messenger

object SendMessageMessenger : () -> Messenger {
    override fun invoke(): Messenger {
        return LocatorContext.locator.resolveInstance(
            Messenger::class,
        ).instance as Messenger
    }

}
