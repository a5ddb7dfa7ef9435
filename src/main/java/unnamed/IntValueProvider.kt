package unnamed

import androidx.compose.runtime.State as StateHolder

/**
 * Exposes the held state as a plain Int through intValue.
 */
interface IntValueProvider : StateHolder<Int> {
    val intValue: Int
}
