/*
 * A stateless factory object that returns a new NetworkInteractorImpl on every invoke, exposed
 * only as the NetworkInteractor interface.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.internet.NetworkInteractor
import edna.chatcenter.core.utils.internet.NetworkInteractorImpl

object NetworkInteractorProvider : () -> NetworkInteractor {
    override fun invoke(): NetworkInteractor {
        return NetworkInteractorImpl()
    }
}
