package unnamed

import android.util.DisplayMetrics
import com.yandex.div.core.view2.divs.L0
import com.yandex.div2.DivNeighbourPageSize
import com.yandex.div2.DivPager

class NeighbourPageSizeLayout(
    pageSize: DivNeighbourPageSize,
    expressionResolver: kn6,
    displayMetrics: DisplayMetrics,
    containerSize: Int,
    itemSpacing: Float,
    paddings: Paddings,
    itemAlignment: DivPager.ItemAlignment,
) : PageAlignment(containerSize, paddings, itemAlignment),
    NeighbourSizeProvider {

    /**
     * Resolved once, at construction, so a later change in the resolved value does not reach this
     * layout.
     */
    private val neighbourSize = pageSize.a.L0(displayMetrics, expressionResolver)
    
    /**
     * Size of the neighbour page together with the spacing between items.
     */
    private val slotSize = neighbourSize + itemSpacing

    /**
     * Space left for a page once the neighbour slots and the matching paddings are subtracted.
     */
    override val availableSize: Float = when (itemAlignment) {
        // Example: container 1000, start padding 16, neighbour 40, spacing 8 give a slot of 48 and
        // 1000 - 16 - 48 = 936.
        DivPager.ItemAlignment.START -> containerSize - paddings.start - slotSize
        // Reserves a slot on both sides and no padding, so the same numbers give 1000 - 96 = 904.
        DivPager.ItemAlignment.CENTER -> containerSize - 2f * slotSize
        DivPager.ItemAlignment.END -> containerSize - paddings.end - slotSize
    }

    override fun getSlotSize(): Float = slotSize

    /**
     * A neighbour size of zero or less means no neighbour page is shown.
     */
    override fun hasNeighbourPageFlag(): Boolean = neighbourSize > 0.0f

    /**
     * Pages with neighbours have the same width
     */
    override fun getItemSize(position: Int): Float = availableSize
}
