/*
 * Looks up DatabaseHolder in the service locator on each call, returning null when none is
 * registered or the type differs.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object SendMessageDatabaseHolder : () -> DatabaseHolder? {
    override fun invoke(): DatabaseHolder? {
        return LocatorContext.locator.resolveInstanceOrNull(
            DatabaseHolder::class,
        )?.instance as? DatabaseHolder
    }

}
