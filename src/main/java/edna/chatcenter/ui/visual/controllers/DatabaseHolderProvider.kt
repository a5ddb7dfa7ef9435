/*
 * Returns the DatabaseHolder registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object DatabaseHolderProvider : () -> DatabaseHolder {

    override operator fun invoke(): DatabaseHolder {
        // Unlike the OrNull providers, the hard cast throws on another type.
        return LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder
    }
}
