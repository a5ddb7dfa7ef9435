package unnamed

/**
 * An item of a lazy layout that can be placed within the layout.
 */

interface LazyListItem {
    val mainAxisSize: Int

    val key: Any?

    val index: Int

    val isPlaced: Boolean

    /**
     * Places the item at the given offsets within a layout of the given size.
     */
    fun place(mainAxisOffset: Int, crossAxisOffset: Int, layoutWidth: Int, layoutHeight: Int)

    fun setScrollEnabled(scrollEnabled: Boolean)

    val crossAxisSize: Int

    /**
     * Returns the content at the given [index].
     */
    fun getContentAt(index: Int): Any?

    val laneCount: Int

    val span: Int

    val offset: Long

    /**
     * Returns the offset at the given [index].
     */
    fun getOffsetAt(index: Int): Long
}
