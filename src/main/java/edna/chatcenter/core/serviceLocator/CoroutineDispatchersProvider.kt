/*
 * A stateless factory object that returns a new CoroutineDispatchers instance every time it is
 * invoked.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.coroutines.CoroutineDispatchers

object CoroutineDispatchersProvider : () -> CoroutineDispatchers {
    override fun invoke(): CoroutineDispatchers {
        return CoroutineDispatchers()
    }
}
