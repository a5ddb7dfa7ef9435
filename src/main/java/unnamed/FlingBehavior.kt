package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/**
 * performFling suspends, so a fling can span many frames and ends with its coroutine.
 */
interface FlingBehavior {
    /**
     * Performs a fling within the receiving scroll scope.
     *
     * @param initialVelocity the velocity the fling starts with
     */
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}
