/*
 * Adds a fixed gap after each RecyclerView item. In vertical lists the gap goes below the item; in
 * horizontal lists it goes on the right, or on the left for right-to-left.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

internal class SpacingItemDecoration(
    @Px private val spacing: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Если true, последний элемент списка остаётся без спейсинга
     */
    var includeLastSpacing: Boolean = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A reversed LinearLayoutManager counts as right-to-left even in a left-to-right locale.
        val isRtl = (parent.layoutManager as? LinearLayoutManager)?.reverseLayout == true

        val isLayoutDirectionRtl =
            TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        val isOutRectDirectionHorizontal = orientation == LinearLayoutManager.HORIZONTAL
        val isRtlDirection = (isLayoutDirectionRtl && isOutRectDirectionHorizontal) || isRtl

        val position = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount
        // With no adapter the count is 0, so only position -1, which getChildLayoutPosition
        // returns for a view with no position, counts as last.
        val isLastItem = (position == (itemCount ?: 0) - 1)
        // For example, with five items and includeLastSpacing true, positions 0 to 3 get spacing
        // and position 4 gets 0.
        val margin = if (!isLastItem || !includeLastSpacing) spacing else 0

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (isRtlDirection) {
                outRect.left = margin
            } else {
                outRect.right = margin
            }
        } else {
            outRect.bottom = margin
        }
    }
}
