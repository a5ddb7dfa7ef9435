package unnamed

import androidx.compose.ui.input.pointer.d

interface PointerEventFilter {

    /**
     * By default a filter is enabled and handles no event.
     */
    fun isEnabled(): Boolean { return true }

    fun handlesEvent(event: d): Boolean { return false }

    fun Density2.adjustOffset(event: d, bounds: Long): Long
}
