/*
 * Bridges LongState and MutableState<Long>, so an implementer supplies only longValue, and value
 * forwards to it.
 */
package unnamed

import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState

interface MutableLongValue : LongState, MutableState<Long> {
    override var longValue: Long

    override var value: Long
        get() = longValue
        set(value) {
            longValue = value
        }
}
