/*
 * Holds the IO, main and default coroutine dispatchers, defaulting to Dispatchers, so callers can
 * pass replacements.
 */
package edna.chatcenter.core.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers(
    val io: CoroutineDispatcher = Dispatchers.IO,
    val main: CoroutineDispatcher = Dispatchers.Main,
    val default: CoroutineDispatcher = Dispatchers.Default,
)
