package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that view work is resumed on: the main thread.
 */
object MainDispatcher {

    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = Dispatchers.Main
}
