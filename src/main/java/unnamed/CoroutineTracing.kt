package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Returns the executor of the context's dispatcher, or null if there is none.
 */
public fun toExecutor(context: CoroutineContext?): Executor? {
    return context.extractExecutor()
}

/**
 * Creates a [weh] that forwards every call to [heh].
 */
public fun createTracer(): weh {
    return createTraceWriter()
}

public fun CoroutineContext?.extractExecutor(): Executor? =
    (this?.get(ContinuationInterceptor) as? u74)?.let { cm6.a(it) }

private fun createTraceWriter(): weh =
    object : weh {
        override fun a(label: String) {
            heh.c(label)
        }

        // The letters do not line up: b forwards to heh.d, and c forwards to heh.a.
        override fun b(methodName: String, cookie: Int) {
            heh.d(methodName, cookie)
        }

        override fun c(methodName: String, cookie: Int) {
            heh.a(methodName, cookie)
        }

        override fun d() {
            heh.f()
        }

        override val isEnabled: Boolean
            get() = heh.h()
    }
