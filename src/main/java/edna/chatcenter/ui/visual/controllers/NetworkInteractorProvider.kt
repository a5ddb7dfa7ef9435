/*
 * Returns the NetworkInteractor registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.internet.NetworkInteractor

object NetworkInteractorProvider : () -> NetworkInteractor {

    override operator fun invoke(): NetworkInteractor {
        // The hard cast throws if the instance is another type.
        return LocatorContext.locator.resolveInstance(NetworkInteractor::class).instance as NetworkInteractor
    }
}
