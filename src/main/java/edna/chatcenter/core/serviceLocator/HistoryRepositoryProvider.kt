/*
 * Creates the history repository from a single RestQueries dependency. That dependency is resolved
 * through the global locator, or through this module's registered factory when the locator lookup
 * throws. The result is returned as the HistoryRepository interface.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.rest.queries.RestQueries
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.utils.history.HistoryRepository
import edna.chatcenter.core.utils.history.HistoryRepositoryImpl

internal class HistoryRepositoryProvider(private val module: LocatorModule) : () -> HistoryRepository {
    override fun invoke(): HistoryRepository {
        // The dependency comes from the locator, or from this module's own declarations if the locator fails
        val restQueries = try {
            LocatorContext.locator.resolveInstance(RestQueries::class).instance as RestQueries
        } catch (e: Exception) {
            (module.declarationRegistry[RestQueries::class] as (() -> Any?)?)?.invoke() as RestQueries
        }
        // Each invoke wraps the resolved queries in a new HistoryRepositoryImpl.
        return HistoryRepositoryImpl(restQueries)
    }
}
