/*
 * A ScopedCoroutine that answers false from isCancellable for every cause it is given.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class NonCancellableContinuation<T>(
  context: CoroutineContext,
  continuation: Continuation<T>,
) : ScopedCoroutine<T>(context, continuation) {
  override fun isCancellable(cause: Throwable): Boolean = false
}
