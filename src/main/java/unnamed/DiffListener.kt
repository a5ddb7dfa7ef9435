package unnamed

/**
 * The callback that receives the results of the diff operation.
 */
internal interface DiffListener {
    /**
     * Called when an item is inserted at [newIndex].
     */
    fun onItemInserted(newIndex: Int)

    /**
     * Called when an item is removed.
     */
    fun onItemRemoved(atIndex: Int, oldIndex: Int)

    /**
     * Called when an item moves from [oldIndex] to [newIndex].
     */
    fun onItemMoved(oldIndex: Int, newIndex: Int)

    /**
     * compares two items in old and new lists
     *
     * @return true if item with `oldIndex` in the old list is the same as the item with `newIndex`
     * in the new list
     */
    fun areItemsSame(oldIndex: Int, newIndex: Int): Boolean
}
