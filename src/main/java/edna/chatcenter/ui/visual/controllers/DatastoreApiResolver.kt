/*
 * Resolves the DatastoreApi from the service locator on every call; the plain cast throws if
 * another type is registered.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.queries.DatastoreApi
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object DatastoreApiResolver : () -> DatastoreApi {
    override fun invoke(): DatastoreApi = LocatorContext.locator.resolveInstance(DatastoreApi::class).instance as DatastoreApi
}
