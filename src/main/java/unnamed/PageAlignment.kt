package unnamed

import com.yandex.div2.DivPager

/**
 * Computes a view's offset relatively to the parent based on the [DivPager.ItemAlignment] passed as [alignment] and
 * some [paddings].
 *
 * [parentSize] is the size of the parent in the scrolling direction.
 * [paddings] paddings to apply to the alignment.
 * [alignment] one of the possible alignments.
 */
internal abstract class PageAlignment(
    protected val parentSize: Int,
    protected val paddings: Paddings,
    private val alignment: DivPager.ItemAlignment
) {

    /**
     * Returns the item's size in the scrolling direction, or null if it is unknown.
     */
    abstract fun getItemSize(position: Int): Float?

    /**
     * Returns the item's offset inside of the container if it's centered.
     */
    fun getCenteredOffset(position: Int): Float? {
        val size = getItemSize(position)
        // Null size propagates as null. Example: parentSize 1000, size 600 gives (1000 - 600) / 2
        // = 200.
        return if (size != null) (parentSize - size) / 2f else null
    }

    /**
     * Computes the item's offset from the end of the container.
     */
    fun computeOffsetFromEnd(position: Int): Float? = when (alignment) {
        // Start-aligned items sit after the start padding, so the gap at the end is what remains:
        // 1000 - 16 - 600 = 384. Null when the size is unknown.
        DivPager.ItemAlignment.START -> getItemSize(position)?.let { parentSize - paddings.start - it }
        // A centered item has equal gaps on both sides, so this matches the offset from start.
        DivPager.ItemAlignment.CENTER -> getCenteredOffset(position)
        DivPager.ItemAlignment.END -> paddings.end.toFloat()
    }

    /**
     * Computes the item's offset from the start of the container.
     */
    fun computeOffsetFromStart(position: Int): Float? = when (alignment) {
        DivPager.ItemAlignment.START -> paddings.start.toFloat()
        DivPager.ItemAlignment.CENTER -> getCenteredOffset(position)
        // Mirrors the START case from the end: 1000 - 16 - 600 = 384.
        DivPager.ItemAlignment.END -> getItemSize(position)?.let { parentSize - paddings.end - it }
    }
}
