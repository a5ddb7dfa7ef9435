/*
 * Coroutine context element that carries a pooled Room connection under a key supplied by the
 * caller.
 */
package unnamed

import androidx.room.coroutines.PooledConnectionImpl
import kotlin.coroutines.CoroutineContext

private class PooledConnectionElement(
    override val key: CoroutineContext.Key<PooledConnectionElement>,
    val connection: PooledConnectionImpl,
) : CoroutineContext.Element
