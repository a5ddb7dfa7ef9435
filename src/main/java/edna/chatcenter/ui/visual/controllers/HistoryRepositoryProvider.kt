/*
 * Returns the HistoryRepository registered in the shared service locator, visible only within the
 * module.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.history.HistoryRepository

internal object HistoryRepositoryProvider : () -> HistoryRepository {

    override operator fun invoke(): HistoryRepository {
        // The hard cast throws if the instance is another type.
        return LocatorContext.locator.resolveInstance(HistoryRepository::class).instance as HistoryRepository
    }
}
