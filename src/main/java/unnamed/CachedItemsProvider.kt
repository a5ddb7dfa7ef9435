package unnamed

class CachedItemsProvider<T>(itemsProvider: ItemProvider<T>) : ItemProvider<T>(itemsProvider) {
    val items2: List<ItemState<T>>

    /**
     * Every position is captured once here, so items2 keeps the contents and size the provider had
     * at construction.
     */
    init {
        val list = mutableListOf<ItemState<T>>()
        for (i in 0 until size()) {
            if (isHeader(i)) {
                val header = getHeaderView(i)
                list.add(if (header is ExpandableItem) ItemState.Expandable(header) else if (header is TitledItem) ItemState.Ad(header) else ItemState.Placeholder)
            } else {
                val item = getItem(i)
                list.add(ItemState.Content(item))
            }
        }
        items2 = list
    }

    /**
     * Positions must lie in 0 until the size captured at construction; any other position throws.
     */
    fun getItem2(position: Int): ItemState<T> {
        return items2[position]
    }

    /** The same as getItem2, for index reads from the lists that draw these items. */
    operator fun get(position: Int): ItemState<T> = items2[position]

    /** Number of positions captured at construction. */
    val size: Int
        get() = items2.size
}
