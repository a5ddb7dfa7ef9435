/*
 * A coroutine context key built from a ThreadLocal. Data-class equality compares the wrapped
 * ThreadLocal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>,
) : CoroutineContext.Key<ThreadLocalElement<*>>
