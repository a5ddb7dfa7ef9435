/*
 * Declares an async contract: a retry signal flow, two suspend block runners and two suspend count
 * fetches.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface AsyncActionController {
    val retryAction: Flow<Unit>

    suspend fun <T> runWithCallback(block: suspend (Boolean) -> T): T

    suspend fun fetchCount(): Int

    suspend fun <T> runSuspended(block: suspend () -> T): T

    suspend fun fetchUpdatedCount(): Int
}
