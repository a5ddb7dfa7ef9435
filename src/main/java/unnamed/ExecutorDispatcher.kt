/*
 * Abstract Closeable ColorScheme that exposes an Executor; its Key finds an element under
 * ColorScheme.Key only when it is an ExecutorDispatcher.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class ExecutorDispatcher : ColorScheme(), Closeable {
    abstract val executor: Executor

    @LayeredUoc
    companion object Key : AbstractCoroutineContextKey<ColorScheme, ExecutorDispatcher>(
        ColorScheme.Key,
        { element -> element as? ExecutorDispatcher }
    )
}
