/*
 * Keeps measured placeables for each item index: measureItem returns the cached list when there is
 * one, and otherwise subcomposes the index through the scroll state, measures each measurable and
 * stores the result.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal abstract class LazyGridMeasuredCache<T : LazyListItem> {
    private val cache = IntObjectMaps.create<List<Placeable>>()

    abstract fun createItem(
        index: Int,
        lane: Int,
        span: Int,
        constraints: Constraints
    ): T

    fun measureItem(
        scrollState: LazyScrollState,
        index: Int,
        constraints: Constraints
    ): List<Placeable> {
        // The cache is keyed by index only, so constraints passed on later calls are ignored once
        // an index is stored.
        val cachedPlaceables = cache.get(index)
        if (cachedPlaceables != null) return cachedPlaceables

        val placeables = scrollState.subcompose(index).map { measurable ->
            measurable.measure(constraints)
        }
        cache.set(index, placeables)
        return placeables
    }
}
