package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Exposes only a context. Nothing here creates or cancels its job. It is a [CoroutineScope], so
 * that a block written for a scope runs where one of these is handed on.
 */
interface CoroutineScopeHolder : CoroutineScope {
    override val coroutineContext: CoroutineContext
}
