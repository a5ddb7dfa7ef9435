/*
 * A scope coroutine whose childCancelled treats a child ending with ChildCancelledException as
 * handled, without cancelling itself. Any other cause goes through cancelImpl and cancels this
 * coroutine.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.internal.ScopeCoroutine

class ChildCancelAwareFlow<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopeCoroutine<T>(
    context = context,
    uCont = uCont
) {
    override fun childCancelled(cause: Throwable): Boolean {
        return if (cause is ChildCancelledException) {
            true
        } else {
            cancelImpl(cause)
        }
    }
}
