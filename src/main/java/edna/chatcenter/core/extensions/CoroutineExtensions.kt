package edna.chatcenter.core.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CoroutineScopeHolder

/** Runs [block] on the main thread and returns its result; the block sees the main scope's context. */
suspend fun <T> withMainContext(block: CoroutineScopeHolder.() -> T): T = withContext(Dispatchers.Main) {
    val mainContext = coroutineContext
    object : CoroutineScopeHolder {
        override val coroutineContext = mainContext
    }.block()
}
