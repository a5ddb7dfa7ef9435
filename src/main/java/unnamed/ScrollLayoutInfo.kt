/*
 * Scroll contract: layout info, start and end offsets, item count, padding, and a suspending jump
 * to an index.
 */
package unnamed

interface ScrollLayoutInfo {
    suspend fun scrollToItem(index: Int)
    val layoutInfo: LayoutInfo

    val startOffset: Float
    val endOffset: Float

    val itemCount: Int
    val contentPadding: Int
}
