/*
 * Hooks a lazy list calls when its layout changes, on scroll deltas and when the first visible
 * item changes; getFlingBehavior returns null by default.
 */
package unnamed

internal interface LazyListBehavior {
    fun LazyLayoutScope.onLayoutChanged(
        layoutInfo: LazyMeasureParams
    )

    fun getFlingBehavior(): PrefetchRequestHandler? = null

    fun LazyLayoutScope.onScrollDelta(
        delta: Float,
        layoutInfo: LazyMeasureParams
    )

    fun IndexCallback.onFirstVisibleItemChanged(
        firstVisibleItemIndex: Int
    )
}
