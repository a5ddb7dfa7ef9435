package unnamed

class CachedItemsProvider<T>(itemsProvider: ItemProvider<T>) : ItemProvider<T>(itemsProvider) {
    val itemStates: List<ItemState<T>>

    /**
     * Every position is captured once here, so itemStates keeps the contents and size the provider had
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
        itemStates = list
    }

    /**
     * Positions must lie in 0 until the size captured at construction; any other position throws.
     */
    fun getItemState(position: Int): ItemState<T> {
        return itemStates[position]
    }

    /** The same as getItemState, for index reads from the lists that draw these items. */
    operator fun get(position: Int): ItemState<T> = itemStates[position]

    /** Number of positions captured at construction. */
    val size: Int
        get() = itemStates.size
}
