package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.coroutines.CoroutineDispatchers

/**
 * Resolves CoroutineDispatchers from the service locator on every call. The unchecked cast throws
 * if the registered instance has another type.
 */
object SpecialCoroutineDispatchers : () -> CoroutineDispatchers {
    override fun invoke(): CoroutineDispatchers {
        return LocatorContext.locator.resolveInstance(
            CoroutineDispatchers::class,
        ).instance as CoroutineDispatchers
    }

}
