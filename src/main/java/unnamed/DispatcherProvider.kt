package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher a payment provider's scope runs on: the main thread, where its callbacks to the
 * screens are delivered; the billing client's suspending calls do their own work off it.
 */
object DispatcherProvider {

    fun getDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
