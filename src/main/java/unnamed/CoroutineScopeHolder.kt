package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Exposes only a context. Nothing here creates or cancels its job.
 */
interface CoroutineScopeHolder {
    val coroutineContext: CoroutineContext
}
