package unnamed

/**
 * Builds its interval list by running the content lambda once, at construction.
 */
internal class LazyListBuilder(content: LazyListScope.() -> Unit) :
    LazyItemProvider<LazyListItemDescriptor>(),
    LazyListScope {

    val intervalList: MutableIntervalList<LazyListItemDescriptor> = MutableIntervalList()
    override val intervals: IntervalList<LazyListItemDescriptor> = intervalList

    init {
        // Runs during construction, so intervals are complete before the builder is returned.
        apply(content)
    }

    override fun items(
        count: Int,
        key: (Int) -> Any,
        contentType: (Int) -> Any,
        itemContent: LazyItemScope.(index: Int, Composer, Int) -> Unit
    ) {
        // Each call appends one interval, so items keep the order of the calls.
        intervalList.addInterval(
            count,
            LazyListItemDescriptor(key, contentType, itemContent)
        )
    }

    /**
     * Adds a single item
     */
    override fun item(
        key: (Int) -> Any,
        contentType: (Int) -> Any,
        itemContent: LazyItemScope.(Int, Composer, Int) -> Unit
    ) {
        intervalList.addInterval(1, LazyListItemDescriptor(key, contentType, itemContent))
    }
}
