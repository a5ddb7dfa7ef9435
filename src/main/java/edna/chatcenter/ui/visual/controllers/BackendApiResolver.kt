/*
 * Looks up the BackendApi in the service locator on each call and casts the resolved instance to
 * it.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.rest.queries.BackendApi
import edna.chatcenter.core.serviceLocator.core.LocatorContext

object BackendApiResolver : () -> BackendApi {
    override fun invoke(): BackendApi = LocatorContext.locator.resolveInstance(BackendApi::class).instance as BackendApi
}
