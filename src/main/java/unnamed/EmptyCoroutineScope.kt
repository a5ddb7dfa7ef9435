/*
 * A scope object whose coroutineContext is always EmptyCoroutineContext, which holds no elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyCoroutineScope : CoroutineScopeHolder {

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
