/*
 * Exposes a Compose State holding the index range around the first visible item. The start snaps
 * down to a multiple of windowSize, and the range is padded by extraItemCount on each side.
 * updateFirstVisibleItem recomputes only when the index changes. setWindow replaces the range
 * directly and leaves firstVisibleIndex as it is.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.math.max
import kotlin.ranges.IntRange

class LazyWindowState(firstVisibleItem: Int, val windowSize:Int, val extraItemCount: Int): State<IntRange> {

    private val windowState = StateCollector.mutableStateOf(
        computeWindow(firstVisibleItem, windowSize, extraItemCount),
        StateCollector.equalityPolicy()
    )

    fun setWindow(v: IntRange) {
        windowState.value = v
    }

    override val value: IntRange
        get() = windowState.value

    var firstVisibleIndex: Int = firstVisibleItem
        private set

    fun updateFirstVisibleItem(firstVisibleItem: Int) {
        if (firstVisibleItem != firstVisibleIndex) {
            firstVisibleIndex = firstVisibleItem
            setWindow(computeWindow(firstVisibleItem, windowSize, extraItemCount))
        }
    }

    companion object {

        // Aligns the start to a multiple of windowSize and pads the range by extraItemCount on both sides
        private fun computeWindow(firstVisibleItem: Int, windowSize: Int, extraItemCount: Int): IntRange {
            // Example: firstVisibleItem 23, windowSize 10 and extraItemCount 5 give start 20 and
            // end 30, so the range is 15 until 35; index 27 yields the same range. A windowSize of
            // 0 throws on the division.
            val start = firstVisibleItem / windowSize * windowSize
            val end = start + windowSize
            // Only the lower bound is clamped: index 3 gives 0 until 15. The upper bound is not
            // limited by any item count.
            return (max(start - extraItemCount, 0)) until (end + extraItemCount)
        }
    }
}
