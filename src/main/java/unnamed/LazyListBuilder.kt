package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable

/**
 * Builds its interval list by running the content lambda once, at construction.
 */
internal class LazyListBuilder(content: LazyCardStackScope.() -> Unit) :
    LazyItemProvider<LazyListItemDescriptor>(),
    LazyCardStackScope {

    val intervalList: MutableIntervalList<LazyListItemDescriptor> = MutableIntervalList()
    override val intervals: IntervalList<LazyListItemDescriptor> = intervalList

    init {
        // Runs during construction, so intervals are complete before the builder is returned.
        apply(content)
    }

    /**
     * Each call appends one interval, so items keep the order of the calls; the interval's index
     * of an item is its index in [items].
     */
    override fun <T> itemsIndexed(
        items: List<T>,
        key: (index: Int, item: T) -> Any,
        contentType: (index: Int, item: T) -> Any,
        itemContent: @Composable (index: Int, item: T) -> Unit
    ) {
        intervalList.addInterval(
            items.size,
            LazyListItemDescriptor(
                key = { index -> key(index, items[index]) },
                type = { index -> contentType(index, items[index]) }
            ) { index -> itemContent(index, items[index]) }
        )
    }

    /**
     * Adds a single item
     */
    override fun item(
        key: (Int) -> Any,
        contentType: (Int) -> Any,
        content: @Composable () -> Unit
    ) {
        intervalList.addInterval(1, LazyListItemDescriptor(key, contentType) { content() })
    }
}
