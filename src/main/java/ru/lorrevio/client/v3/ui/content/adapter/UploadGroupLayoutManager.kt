/*
 * Sizes the children of a linear list along its orientation: a single item takes the whole padded
 * extent, and when the content fits without scrolling each item gets an equal share. hasScroll is
 * recomputed after each layout pass and read in checkLayoutParams, so sizing follows the previous
 * pass. It starts true, so the first pass keeps the items' own sizes.
 */
package ru.lorrevio.client.v3.ui.content.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Растягивает элементы на всё доступное место списка, если прокрутки нет
 */
class UploadGroupLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean = false

) : LinearLayoutManager(context, orientation, reverseLayout) {

    var hasScroll = true

    private fun getHorizontalSpace(): Int {
        return width - paddingLeft - paddingRight
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    /**
     * Resizes the params it is asked to check in place and always accepts them. Example: a width
     * of 1000 with paddings of 20 and 20 gives 960; without scroll, three items get 320 each and
     * seven get 137.
     */
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {

        if (orientation == HORIZONTAL) {

            if (itemCount == 1) {
                layoutParams.width = getHorizontalSpace().toDouble().roundToInt()
            } else if (!hasScroll) {
                layoutParams.width = (getHorizontalSpace() / itemCount.toDouble()).roundToInt()
            }
        } else if (orientation == VERTICAL) {
            if (itemCount == 1) {
                layoutParams.height = getVerticalSpace().toDouble().roundToInt()
            } else if (!hasScroll) {
                layoutParams.height = (getVerticalSpace() / itemCount.toDouble()).roundToInt()
            }
        }

        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        // With a null state, hasScroll keeps its old value.
        state?.apply {

            hasScroll = if (orientation == HORIZONTAL) {
                computeHorizontalScrollRange(this) > getHorizontalSpace()
            } else {
                computeVerticalScrollRange(this) > getVerticalSpace()
            }
        }
    }
}
