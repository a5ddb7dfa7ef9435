package unnamed

/**
 * Allows to retrieve info or perform some activities with the scrollable components.
 */
interface ScrollPosition2 : ScrollScope {
    /**
     * The index of the first item that is visible
     */
    val firstIndex: Int

    /**
     * The scroll offset of the first visible item.
     */
    val firstOffset: Int

    /**
     * Scrolls to the item at [index] with the given [offset].
     */
    fun scrollToItem(index: Int, offset: Int)

    /**
     * Returns the distance between the current position and the element at [targetIndex] and [targetOffset]
     */
    fun calculateDistanceTo(targetIndex: Int, targetOffset: Int = 0): Int

    /**
     *  Returns last visible index.
     */
    val lastVisibleIndex: Int

    /**
     * Returns the items count of the current scrollable.
     */
    val itemCount: Int
}
