package unnamed

import androidx.compose.foundation.MutatorMutex

/**
 * Holds a shared [MutatorMutex].
 */
object MutatorLocks {
    /**
     * A single shared instance, so mutations run through it exclude one another.
     */
    val mutatorMutex = MutatorMutex()
}
