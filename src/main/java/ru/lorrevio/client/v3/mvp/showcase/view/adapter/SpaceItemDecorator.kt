/*
 * Adds a fixed gap after each RecyclerView item. By default the last item gets no gap. In
 * horizontal lists the gap goes on the right, or on the left when the layout is reversed or the
 * locale is right-to-left. In vertical lists it goes at the bottom.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.graphics.Rect
import android.view.View

import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class SpaceItemDecorator(
    private val spacing: Int,
    val orientation: Int
) : RecyclerView.ItemDecoration() {

    /**
     * When true, the item at the adapter's last index gets zero spacing, so no gap trails the
     * final item.
     */
    var ignoreLast = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val manager = parent.layoutManager as? LinearLayoutManager
        // A layout manager that is not a LinearLayoutManager counts as not reversed.
        val isReverseLayout = manager?.reverseLayout ?: false
        // && binds tighter than ||, so a reversed layout alone sets isRtl, while an RTL locale
        // counts only in horizontal orientation.
        val isRtl: Boolean = isReverseLayout || TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL && orientation == LinearLayoutManager.HORIZONTAL

        val position = parent.getChildLayoutPosition(view)
        // With no adapter this is -1. With 5 items it is 4, so the child at position 4 is treated
        // as last.
        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1

        val isLast = position == lastIndex
        val realSpacing = if (ignoreLast && isLast) 0 else spacing

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (isRtl) {
                outRect.left = realSpacing
            } else {
                outRect.right = realSpacing
            }
        } else {
            // Vertical spacing always goes below the item, even for a reversed layout.
            outRect.bottom = realSpacing
        }
    }
}
