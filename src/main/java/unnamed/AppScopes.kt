package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scopes that live as long as the app process.
 */
class AppScopes @Inject constructor() : ScopeProvider {

    /**
     * App-wide work off the main thread; a failing job does not cancel the others.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun defaultScope(): CoroutineScope = scope

    /** Work on the main thread that outlives the screen starting it (a showcase's price statistics). */
    val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The scope of the app's process: work launched here outlives every screen. */
    fun processScope(): CoroutineScope = scope

    override fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.Default

    override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /** The context for work off the main thread (the background dispatcher). */
    fun backgroundContext(): CoroutineContext = backgroundDispatcher()

    companion object {
        /** Request flag of calls run in these scopes (combined with the controllers' flags). */
        const val SCOPES_FLAGS = 1 shl 3
    }
}
