package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Gives a list item's exact height in pixels for the space the list has, or null when the item's
 * height is not known ahead (the scrollbar then measures it).
 */
fun interface ItemSizeProvider {
    fun itemSize(itemIndex: Int, availableSpace: IntSize): Int?
}
