/*
 * Gathers the item indices that a lazy layout keeps beyond its visible items, from pinned items
 * and from the beyond-bounds interval.
 */
package unnamed

import kotlin.ranges.IntRange
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

// Pinned items outside the beyond-bounds range come first, followed by every index of that range.
internal fun LazyLayoutItemProvider.collectPinnedIndices(
    pinnedItemList: PinnedItemList,
    beyondBoundsInfo: BeyondBoundsInfo
): List<Int> {
    // With neither intervals nor pins, nothing needs keeping.
    if (!beyondBoundsInfo.hasIntervals() && pinnedItemList.isEmpty()) return emptyList()

    val list = mutableListOf<Int>()
    val rangeOfItemsNearVisible = if (beyondBoundsInfo.hasIntervals()) {
        // The end is clamped to the last item. For example, start 8, end 12 and itemCount 10 give
        // 8..9.
        beyondBoundsInfo.start..beyondBoundsInfo.end.coerceAtMost(itemCount - 1)
    } else IntRange.EMPTY

    pinnedItemList.forEach { pinnedItem ->
        val index = KeyedPositionFinder.findPosition(this, pinnedItem.key, pinnedItem.index)
        // Positions are found by key with the stored index as a hint. Indices already in the range
        // are skipped to avoid duplicates, and out-of-bounds ones are dropped.
        if (index !in rangeOfItemsNearVisible && index in 0..<itemCount) {
            list.add(index)
        }
    }

    for (index in rangeOfItemsNearVisible) {
        list.add(index)
    }

    return list
}
