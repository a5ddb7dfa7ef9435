/*
 * Pager layout where every page, at any position, is the same percentage of the parent size, with
 * the start offset chosen by item alignment.
 */
package unnamed

import com.yandex.div2.DivPageSize
import com.yandex.div2.DivPager

class FixedPageSizeLayout(
    mode: DivPageSize,
    resolver: ExpressionResolver,
    parentSize: Int,
    paddings: Paddings,
    alignment: DivPager.ItemAlignment,
) : PageAlignment(parentSize, paddings, alignment), NeighbourSizeProvider {

    private val percent = mode.a.a.b(resolver)
    override val pageSize = (parentSize * percent / 100f).toFloat()
    override val offset = when (alignment) {
        DivPager.ItemAlignment.START -> paddings.start.toFloat()
        // For example, with parentSize 1000 and percent 80, pageSize is 800, the CENTER offset is
        // 100 and isPartialPage is true.
        DivPager.ItemAlignment.CENTER -> (parentSize - pageSize) / 2
        DivPager.ItemAlignment.END -> parentSize - paddings.end - pageSize
    }
    override val isPartialPage: Boolean = percent < 100
    override fun itemSize(position: Int): Float? = pageSize
}
