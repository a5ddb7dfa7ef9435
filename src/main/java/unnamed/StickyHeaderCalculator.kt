package unnamed

import kotlin.math.max
import kotlin.math.min

interface StickyHeaderCalculator {
    /**
     * Returns the last of the leading [stickyItems] that is not after [firstVisibleItemIndex],
     * or an empty result if there is none.
     */
    fun findStickyItemIndex(
        firstVisibleItemIndex: Int,
        lastVisibleItemIndex: Int,
        stickyItems: LazyLayoutInfo
    ): LazyLayoutInfo

    /**
     * Returns the offset for sticky item. Subclasses can override this method to do custom
     * calculations for sticky item offset.
     *
     * @param visibleStickyItems the list of items that are visible.
     * @param itemIndex item index to calculate offset
     * @param itemSize to be placed size
     * @param itemOffset to be placed offset
     * @param beforeContentPadding content padding before the item
     * @param afterContentPadding content padding after the item
     * @param layoutWidth width of the layout
     * @param layoutHeight height of the layout
     *
     * @return the offset of the sticky header item
     */
    fun calculateStickyOffset(
        visibleStickyItems: List<LazyListItem>,
        itemIndex: Int,
        itemSize: Int,
        itemOffset: Int,
        beforeContentPadding: Int,
        afterContentPadding: Int,
        layoutWidth: Int,
        layoutHeight: Int
    ): Int

    companion object {
        val DEFAULT: StickyHeaderCalculator = object : StickyHeaderCalculator {
            override fun findStickyItemIndex(
                firstVisibleItemIndex: Int,
                lastVisibleItemIndex: Int,
                stickyItems: LazyLayoutInfo
            ): LazyLayoutInfo {
                // A reversed range, where last is before first, is not a valid visible window and
                // yields an empty result.
                val valid = lastVisibleItemIndex - firstVisibleItemIndex >= 0
                if (valid && stickyItems.size != 0) {
                    var firstPreviousItem = -1
                    // Assumes stickyItems is sorted ascending, so the scan stops at the first item
                    // after the visible start. With {0, 5, 9} and a first visible index of 7, the
                    // result is 5.
                    for (index in 0 until stickyItems.size) {
                        if (stickyItems.get(index) > firstVisibleItemIndex) {
                            break
                        }
                        firstPreviousItem = stickyItems.get(index)
                    }
                    // -1 stays only when every sticky index is after the first visible item. This
                    // relies on indices being non-negative.
                    if (firstPreviousItem == -1) {
                        return emptyIntSet()
                    }
                    return intSetOf(firstPreviousItem)
                }
                return emptyIntSet()
            }

            override fun calculateStickyOffset(
                visibleStickyItems: List<LazyListItem>,
                itemIndex: Int,
                itemSize: Int,
                itemOffset: Int,
                beforeContentPadding: Int,
                afterContentPadding: Int,
                layoutWidth: Int,
                layoutHeight: Int
            ): Int {
                // Offset of the first visible sticky item other than the one being placed.
                val otherItemOffset = visibleStickyItems.firstOrNull { item ->
                    item.index != itemIndex
                }?.let { stickyItem ->
                    StickyOffsets.of(stickyItem)
                } ?: Int.MIN_VALUE
                // Int.MIN_VALUE marks an item with no laid-out offset, so it is pinned at the
                // leading padding edge.
                val offset = if (itemOffset == Int.MIN_VALUE) {
                    -beforeContentPadding
                } else {
                    // Keeps the header from moving above the leading padding edge.
                    max(-beforeContentPadding, itemOffset)
                }
                return if (otherItemOffset != Int.MIN_VALUE) {
                    // The next sticky item pushes this one out. With offset 0, size 50 and the
                    // other item at 30, the result is -20.
                    min(offset, otherItemOffset - itemSize)
                } else {
                    offset
                }
            }
        }
    }
}
