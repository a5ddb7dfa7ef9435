/*
 * Filter contract that by default is enabled and handles no events; implementers must supply the
 * offset adjustment.
 */
package unnamed

import androidx.compose.ui.input.pointer.d
import androidx.compose.ui.unit.Density

interface PointerEventFilter {

    fun isEnabled(): Boolean { return true }

    fun handlesEvent(event: d): Boolean { return false }

    fun Density.adjustOffset(event: d, bounds: Long): Long
}
