/*
 * Builds a coroutine from the block without starting it and starts it only when onStart runs,
 * using this object as both receiver and completion.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class LazyCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScopeHolder.() -> T
) : ChannelCompletion<T>(parentContext, false) {
    val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineUnintercepted(this)
    }
}
