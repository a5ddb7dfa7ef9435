/*
 * Holds one measure pass of a scrollable list. Size, alignment lines and placement are delegated
 * to the wrapped LayoutMeasureResult, while visible items, viewport offsets and the item count are
 * exposed as ListLayoutInfo. scrollBy lets a small scroll reuse this pass: it shifts the visible
 * items and returns a copy with the new first-item offset. It returns null when a remeasure is
 * needed.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Density

internal class ScrollableListMeasureResult(
    val firstVisibleItem: MeasuredItem?,
    val firstVisibleItemScrollOffset: Int,
    val canScrollForward: Boolean,
    val consumedScroll: Float,
    private val delegate: LayoutMeasureResult,
    val scrollBackAmount: Float,
    val isLookingAhead: Boolean,
    val coroutineScope: CoroutineScopeHolder,
    val density: Density,
    val childConstraints: Long,
    private val visibleItemsInfo: List<MeasuredItem>,
    private val viewportStartOffset: Int,
    private val viewportEndOffset: Int,
    private val totalItemsCount: Int,
    override val reverseLayout: Boolean,
    override val orientation: Orientation,
    override val afterContentPadding: Int,
    override val mainAxisItemSpacing: Int
) : ListLayoutInfo, LayoutMeasureResult {

    /**
     * False only at the very start of the list, meaning first index 0 (or no first item) and a
     * zero offset.
     */
    val canScrollBackward: Boolean
        get() = (firstVisibleItem?.index ?: 0) != 0 || firstVisibleItemScrollOffset != 0

    override val height: Int
        get() = delegate.height

    override val width: Int
        get() = delegate.width

    // Width goes into the high 32 bits, height into the low 32 bits.
    override fun viewportSize(): Long {
        // The mask keeps a negative height from overwriting the width bits.
        val measureResultSize = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFF)
        return PackedSize.pack(measureResultSize)
    }

    override fun getAlignmentLines(): Map<LayoutAlignmentLine, Int> = delegate.getAlignmentLines()

    override val placementBlock: UnaryFunction<RulersScope, UnitValue>
        get() = delegate.placementBlock

    override fun placeChildren() {
        delegate.placeChildren()
    }

    override fun visibleItemsInfo(): List<MeasuredItem> = visibleItemsInfo

    override fun viewportStartOffset(): Int = viewportStartOffset

    override fun totalItemsCount(): Int = totalItemsCount

    override fun viewportEndOffset(): Int = viewportEndOffset

    /**
     * Leading padding is the negated start offset, so a start offset of -16 gives 16.
     */
    override fun beforeContentPadding(): Int = -viewportStartOffset()

    // Shifts the current result by a small scroll without remeasuring; returns null when a full remeasure is needed.
    fun scrollBy(scrollOffset: Int, updateAnimations: Boolean): ScrollableListMeasureResult? {
        // A lookahead pass, an empty list or a missing first item always forces a remeasure.
        if (!isLookingAhead && visibleItemsInfo().isNotEmpty() && firstVisibleItem != null) {
            val firstItem = firstVisibleItem
            val oldRemeasure = firstItem.sizeWithSpacing()
            // Holds the first item's offset after the scroll. For example, offset 30 with
            // scrollOffset 10 gives 20, which must lie within the first item's size with spacing
            // so the same item stays first.
            val newFirstIndex = firstVisibleItemScrollOffset - scrollOffset
            if (newFirstIndex in 0 until oldRemeasure) {
                val firstItemInfo = visibleItemsInfo().first()
                val lastItemInfo = visibleItemsInfo().last()

                if (!firstItemInfo.isNonScrollable() && !lastItemInfo.isNonScrollable()) {
                    // Both edge items must reach past their viewport edge by more than the scroll.
                    // For example, a first item at -20 with size 100 and start 0 reaches 80 past
                    // it, so -50 passes and -90 does not.
                    val minOffsetToFirst = if (scrollOffset < 0) {
                        minOf(
                            firstItemInfo.offset + firstItemInfo.sizeWithSpacing() - viewportStartOffset(),
                            lastItemInfo.offset + lastItemInfo.sizeWithSpacing() - viewportEndOffset(),
                        ) > -scrollOffset
                    } else {
                        minOf(
                            viewportStartOffset() - firstItemInfo.offset,
                            viewportEndOffset() - lastItemInfo.offset,
                        ) > scrollOffset
                    }

                    if (minOffsetToFirst) {
                        val scrollForwardInfo = visibleItemsInfo()
                        // The same item list goes into the returned result, so changes
                        // applyScrollDelta makes to an item show through both results.
                        for (i in scrollForwardInfo.indices) {
                            scrollForwardInfo[i].applyScrollDelta(scrollOffset, updateAnimations)
                        }
                        return ScrollableListMeasureResult(
                            firstVisibleItem = firstVisibleItem,
                            firstVisibleItemScrollOffset = firstVisibleItemScrollOffset - scrollOffset,
                            canScrollForward = canScrollForward || scrollOffset > 0,
                            scrollOffset.toFloat(),
                            delegate,
                            scrollBackAmount,
                            isLookingAhead,
                            coroutineScope,
                            density,
                            childConstraints,
                            visibleItemsInfo(),
                            viewportStartOffset,
                            viewportEndOffset,
                            totalItemsCount,
                            reverseLayout,
                            orientation,
                            afterContentPadding,
                            mainAxisItemSpacing
                        )
                    }
                }
            }
        }

        return null
    }
}
