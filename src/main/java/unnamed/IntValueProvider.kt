/*
 * Compose State of Int that also exposes the value as intValue.
 */
package unnamed

import androidx.compose.runtime.State

interface IntValueProvider : State<Int> {
    val intValue: Int
}
