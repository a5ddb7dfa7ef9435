/*
 * Declares an extension on b that maps an Int offset to a Long.
 */
package unnamed

import androidx.compose.foundation.text.selection.b

interface SelectionOffsetResolver {
    fun b.resolveOffset(
        offset: Int
    ): Long
}
