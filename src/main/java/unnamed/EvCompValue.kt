/*
 * Immutable support flag, current index, integer range and rational step; withIndex copies with a
 * new index.
 */
package unnamed

import android.annotation.SuppressLint
import android.util.Range
import android.util.Rational

@SuppressLint("UnsafeOptInUsageError")
data class EvCompValue(
    val supported: Boolean,
    val index: Int,
    val range: Range<Int>,
    val step: Rational
) {
    fun withIndex(newIndex: Int): EvCompValue {
        return copy(index = newIndex)
    }
}
