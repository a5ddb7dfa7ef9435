/*
 * Loads the CoroutineExceptionHandler implementations registered through ServiceLoader, and passes
 * an exception to the current thread's uncaught-exception handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.ServiceLoader

internal val handlers: Collection<CoroutineExceptionHandler> =
    ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).iterator().asSequence().c0()

/**
 * Calls [Thread.UncaughtExceptionHandler.uncaughtException] while ignoring exceptions.
 */
internal fun handleUncaughtException(exception: Throwable) {
    val currentThread = Thread.currentThread()
    val handler = currentThread.uncaughtExceptionHandler
    // Anything thrown by the handler itself is swallowed, so the caller continues.
    try {
        handler.uncaughtException(currentThread, exception)
    } catch (t: Throwable) {
        // ignore exceptions in the uncaught exception handler
    }
}
