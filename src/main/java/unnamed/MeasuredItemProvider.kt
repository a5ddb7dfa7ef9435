/*
 * Turns item indexes of a lazy grid into measured items: the key and content type come from the
 * item source, the placeables come from getPlaceables with the scroll state, and a subclass builds
 * the final MeasuredItem from them. The grid cache calls createItem, and outside callers can use
 * measureItem with the stored default constraints. The scroll state is shared with scrollToIndex.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

abstract class MeasuredItemProvider(
    constraints: Constraints,
    isVertical: Boolean,
    val itemProvider: ProductFlowSource,
    val scrollState: LazyScrollState
) : LazyGridMeasuredCache<MeasuredItem>() {
    // Only the main axis is left unbounded for the items
    private val measureConstraints =
        Constraints(
            maxWidth = if (isVertical) constraints.maxWidth else Int.MAX_VALUE,
            maxHeight = if (!isVertical) constraints.maxHeight else Int.MAX_VALUE
        )

    /**
     * Lane and span are ignored, and the item is measured with the constraints the cache passes in
     * rather than measureConstraints.
     */
    override fun createItem(index: Int, lane: Int, span: Int, constraints: Constraints): MeasuredItem {
        return measureItem(index, constraints)
    }

    fun measureItem(index: Int, constraints: Constraints = measureConstraints): MeasuredItem =
        createMeasuredItem(
            index,
            itemProvider.getKey(index),
            itemProvider.getContentType(index),
            getPlaceables(scrollState, index, constraints),
            constraints
        )

    abstract fun createMeasuredItem(
        index: Int,
        key: Any,
        contentType: Any?,
        placeables: List<Placeable>,
        constraints: Constraints
    ): MeasuredItem

    fun getLazyLayoutInfo() = itemProvider.getLayoutInfo()

    fun getMeasurePolicy() = itemProvider.getMeasurePolicy()

    fun getMeasureConstraints() = measureConstraints

    /**
     * Indexes outside 0 until the item count are dropped silently, so -1 or an index equal to the
     * item count does nothing.
     */
    fun scrollToIndex(index: Int) {
        if (index in 0 until itemProvider.getItemCount()) {
            scrollState.scrollToItem(index)
        }
    }
}
