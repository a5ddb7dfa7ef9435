/*
 * Lays out a non-scrolling list whose items split the main axis equally, with padding reserved
 * between neighbours. Every layout-params factory goes through applyItemSize. It divides the width
 * (horizontal) or height (vertical), minus the view padding and the gaps between items, by the
 * item count.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class FillItemsLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean, val padding : Int) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).applyItemSize()
    }

    private val availableWidth get() = width - paddingLeft - paddingRight - horizontalSpacing()
    private val availableHeight get() = height - paddingTop - paddingBottom - verticalSpacing()

    private fun horizontalSpacing(): Int {
        return if (orientation == LinearLayoutManager.VERTICAL) 0 else {
            // There is one gap fewer than there are items, so 4 items with padding 8 reserve 24
            // px.
            padding * (itemCount - 1)
        }
    }

    private fun verticalSpacing(): Int {
        return if (orientation == LinearLayoutManager.HORIZONTAL) 0 else {
            padding * (itemCount - 1)
        }
    }


    /**
     * Scrolling is off in both directions because the items are sized to fit the view.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }


    private fun RecyclerView.LayoutParams.applyItemSize(): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // For width 400, no view padding, 4 items and padding 8, the result is (400 - 24) / 4
            // = 94.
            width =( availableWidth / itemCount.toDouble()).roundToInt()
        } else if (orientation == VERTICAL) {
            height = (availableHeight / itemCount.toDouble()).roundToInt()
        }
        return this
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = super.generateDefaultLayoutParams().applyItemSize()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams = super.generateLayoutParams(lp).applyItemSize()
}
