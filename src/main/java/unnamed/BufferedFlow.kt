/*
 * Holds an upstream flow together with the extra buffer capacity, overflow policy and coroutine
 * context to apply to it.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext

class BufferedFlow<T> constructor(
    upstream: Flow2<out T>,
    val extraBufferCapacity: Int,
    val onBufferOverflow: BufferOverflow,
    val context: CoroutineContext
) {
    /**
     * The cast only changes the static type; generics are erased, so nothing is checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val upstream: Flow2<T> = upstream as Flow2<T>
}
