/*
 * Holds a measured width and height with a deferred callback that yields the placement offset.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

class Measurement(
    val width: Int,
    val height: Int,
    val place: () -> IntOffset
)
