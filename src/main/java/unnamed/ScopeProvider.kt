package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Where the app's list updates run: a scope that outlives any screen, a dispatcher for work off the
 * main thread and the main thread's dispatcher. [AppScopes] is the app's one.
 */
interface ScopeProvider {

    fun defaultScope(): CoroutineScope

    fun backgroundDispatcher(): CoroutineDispatcher

    fun mainDispatcher(): CoroutineDispatcher
}
