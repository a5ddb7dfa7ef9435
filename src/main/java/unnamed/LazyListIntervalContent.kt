/*
 * Running the builder lambda in init fills the interval list through item, items and stickyHeader
 * calls, each appending one interval of its count. Sticky headers also record intervals.size into
 * a list that is created on the first header. u returns that list, or an empty list if no header
 * was added.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Collects the items of a lazy list as intervals and records the positions of its sticky headers.
 */
internal class LazyListIntervalContent(
    content: LazyListScope.() -> Unit,
) : LazyLayoutIntervalContent<LazyListInterval>(), LazyListScope {
    override val intervals = MutableIntervalList<LazyListInterval>()
    private var b: MutableIntList? = null

    fun u(): IntList = b ?: emptyIntList()

    init {
        content()
    }

    /**
     * A single item is an interval of count 1. A non-null key becomes a function that returns it
     * for any index, and a null key leaves the key function null.
     */
    override fun item(key: Any?, contentType: Any?, content: @Composable (LazyItemScope) -> Unit) {
        intervals.addInterval(1, LazyListInterval(
            if (key != null) { _ -> key } else null,
            { contentType },
        ) { scope, _ ->
            content(scope)
        })
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable (LazyItemScope, index: Int) -> Unit
    ) {
        intervals.addInterval(
            count,
            LazyListInterval(key, contentType, itemContent)
        )
    }

    override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable (LazyItemScope, index: Int) -> Unit) {
        (b ?: MutableIntList().also { b = it }).add(intervals.size)
        val index = intervals.size
        item(key, contentType) { content(it, index) }
    }
}
