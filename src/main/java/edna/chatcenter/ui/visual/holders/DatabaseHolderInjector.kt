/*
 * Resolves the database holder from the shared service locator on every call.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/**
 * Инстанс для базы данных
 */
object DatabaseHolderInjector : () -> DatabaseHolder {
    /**
     * Other instance types throw ClassCastException.
     */
    override fun invoke() =
        LocatorContext.locator.resolveInstance(DatabaseHolder::class).instance as DatabaseHolder
}
