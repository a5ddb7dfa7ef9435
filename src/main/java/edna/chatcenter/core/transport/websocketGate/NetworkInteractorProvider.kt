/*
 * Exposes the NetworkInteractor as a no-argument function that resolves it from the locator on
 * every call, keeping no reference of its own.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.internet.NetworkInteractor
import kotlin.jvm.functions.Function0

/** Provider for [NetworkInteractor]. */
internal object NetworkInteractorProvider : Function0<NetworkInteractor> {
    /**
     * The unchecked cast throws if the type does not match.
     */
    override fun invoke(): NetworkInteractor =
        LocatorContext.locator.resolveInstance(NetworkInteractor::class).instance as NetworkInteractor
}
