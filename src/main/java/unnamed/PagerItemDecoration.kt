/*
 * Computes the offsets around each pager page. Each page is measured at the parent size minus the
 * paddings. For a DivPagerPageLayout, each side comes from its paddings override when that is
 * non-null, or else from the child's measured size combined with the item alignment. A view that
 * is not a DivPagerPageLayout, or that has no child, is still measured, but outRect is left
 * unchanged.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yandex.div.core.view2.divs.pager.DivPagerPageLayout
import com.yandex.div2.DivPager
import kotlin.math.roundToInt

class PagerItemDecoration(
    val parentSize: Int,
    val paddings: Paddings,
    val alignment: DivPager.ItemAlignment,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Float paddings are rounded once for each axis; for example, width 1080 with left and
        // right paddings of 16.4 gives 32.8, which rounds to 33, leaving 1047.
        val parentWithoutPadding = parent.width -
            (paddings.left + paddings.right).roundToInt()
        val parentHeightWithoutPadding = parent.height -
            (paddings.top + paddings.bottom).roundToInt()
        // Measuring first makes the child's measuredWidth and measuredHeight available to the
        // offset helpers below.
        view.measure(
            makeExactlySpec(parentWithoutPadding),
            makeExactlySpec(parentHeightWithoutPadding),
        )

        (view as? DivPagerPageLayout)?.child?.let { child ->
            val left = paddings.leftOverride ?: child.leftOffset()
            val top = paddings.topOverride ?: child.topOffset()
            // The right side uses horizontalOffset, and the bottom side uses bottomOffset.
            val right = paddings.rightOverride ?: child.horizontalOffset()
            val bottom = paddings.bottomOverride ?: child.bottomOffset()
            outRect.set(left, top, right, bottom)
        }
    }

    fun View.topOffset(): Int {
        // Example: with CENTER, a parentSize of 1000 and a measured height of 600, the offset is
        // (1000 - 600) / 2 = 200.
        val offset = when (alignment) {
            DivPager.ItemAlignment.START -> paddings.start
            DivPager.ItemAlignment.CENTER -> (parentSize - measuredHeight) / 2f
            DivPager.ItemAlignment.END -> parentSize - paddings.end - measuredHeight
        }
        return offset.roundToInt()
    }

    /**
     * START takes parentSize minus start padding minus width, so 1000 - 20 - 700 = 280; END takes
     * the end padding directly.
     */
    fun View.horizontalOffset(): Int {
        val offset = when (alignment) {
            DivPager.ItemAlignment.START -> parentSize - paddings.start - measuredWidth
            DivPager.ItemAlignment.CENTER -> (parentSize - measuredWidth) / 2f
            DivPager.ItemAlignment.END -> paddings.end
        }
        return offset.roundToInt()
    }

    /**
     * Left offset: START uses the start padding, and END uses parentSize minus the end padding
     * minus the width, for example 1000 - 20 - 700 = 280.
     */
    private fun View.leftOffset(): Int {
        val offset = when (alignment) {
            DivPager.ItemAlignment.START -> paddings.start
            DivPager.ItemAlignment.CENTER -> (parentSize - measuredWidth) / 2f
            DivPager.ItemAlignment.END -> parentSize - paddings.end - measuredWidth
        }
        return offset.roundToInt()
    }

    /**
     * Bottom offset: START uses parentSize minus the start padding minus the height, and END uses
     * the end padding; every result is rounded to the nearest integer.
     */
    fun View.bottomOffset(): Int {
        val offset = when (alignment) {
            DivPager.ItemAlignment.START -> parentSize - paddings.start - measuredHeight
            DivPager.ItemAlignment.CENTER -> (parentSize - measuredHeight) / 2f
            DivPager.ItemAlignment.END -> paddings.end
        }
        return offset.roundToInt()
    }
}
