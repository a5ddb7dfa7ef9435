package edna.chatcenter.core.main

import edna.chatcenter.core.rest.queries.RestQueries
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/**
 * Resolves RestQueries from the service locator per call. The hard cast throws on a mismatched
 * type.
 */
object SpecialRestQueries : () -> RestQueries {
    override fun invoke(): RestQueries {
        return LocatorContext.locator.resolveInstance(
            RestQueries::class,
        ).instance as RestQueries
    }

}
