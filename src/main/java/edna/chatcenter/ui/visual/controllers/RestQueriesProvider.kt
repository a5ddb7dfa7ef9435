/*
 * Returns the RestQueries registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.queries.RestQueries
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object RestQueriesProvider : () -> RestQueries {

    override operator fun invoke(): RestQueries {
        // The hard cast throws if the instance is not a RestQueries.
        return LocatorContext.locator.resolveInstance(RestQueries::class).instance as RestQueries
    }
}
