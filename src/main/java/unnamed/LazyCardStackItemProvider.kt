/*
 * Exposes a LazyListBuilder's intervals to a lazy layout. Item count and content types come from
 * the builder, key lookups go first through the key-index map, and each item is composed by its
 * interval's content lambda with the shared card scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

internal class LazyCardStackItemProvider(
    private val intervalContent: LazyListBuilder,
    private val keyIndexMap: KeyIndexMap,
    val lazyCardItemScope: LazyCardItemScope
) : LazyLayoutItemProvider {

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    override fun getContentType(index: Int): Any? = intervalContent.getItem(index)

    /**
     * Equality and hashCode look only at intervalContent, so providers that differ only in key map
     * or scope compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyCardStackItemProvider) return false

        if (intervalContent != other.intervalContent) return false

        return true
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        val interval = intervalContent.intervals[index]
        // Subtracting startIndex passes an index local to the interval; for example, global index
        // 7 in an interval starting at 5 becomes 2.
        interval.value.itemContent(lazyCardItemScope, index - interval.startIndex)
    }

    override val itemCount: Int
        get() = intervalContent.itemCount

    /**
     * Falls back to the builder's own key when the key-index map returns null for this index.
     */
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getItemKey(index)
}
