/*
 * Obtains a Main coroutine dispatcher: tryCreateDispatcher asks a factory to build one and sends
 * any failure to createMissingDispatcher, which never returns normally. It rethrows the given
 * cause, or without one throws an IllegalStateException asking for a module that provides Main.
 */
package unnamed

import kotlinx.coroutines.internal.MainDispatcherFactory

fun createMissingDispatcher(cause: Throwable? = null, errorHint: String? = null): MissingMainDispatcher =
    throw cause ?: throwMissingMainDispatcherException()

fun MainCoroutineDispatcher.isMissing(): Boolean {
    X1()
    return false
}

fun throwMissingMainDispatcherException(): Nothing {
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}

internal fun MainDispatcherFactory.tryCreateDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        createDispatcher(allFactories)
    } catch (e: Throwable) {
        createMissingDispatcher(e, hintOnError())
    }
