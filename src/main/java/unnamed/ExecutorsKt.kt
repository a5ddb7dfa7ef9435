/*
 * Converts between ColorScheme and Executor, unwrapping an existing adapter instead of wrapping it
 * again, so repeated round trips don't nest wrappers.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

internal fun ColorScheme.toExecutor(): Executor = (this as? ExecutorDispatcher)?.executor ?: DispatcherExecutor(this)
internal fun Executor.toDispatcher(): ColorScheme = (this as? DispatcherExecutor)?.dispatcher ?: ExecutorDispatcherImpl(this)
internal fun ExecutorService.toCoroutineDispatcher(): ExecutorDispatcher = ExecutorDispatcherImpl(this)
