package unnamed

/**
 * Converts between an item's key and its position, in both directions.
 */
interface KeyIndex {

    /**
     * Returns the index of the item with the given [key].
     */
    fun indexOfKey(key: Any): Int

    /**
     * Returns the key of the item at the given [index].
     */
    fun getKey(index: Int): Any
}
