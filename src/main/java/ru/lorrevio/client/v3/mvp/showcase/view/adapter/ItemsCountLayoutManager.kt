/*
 * Sizes each item of a linear list so that count items fill the list's inner length. With the
 * default 2.5, two whole items fit and a third is cut in half. All three layout-params factories
 * go through applyItemSize, which changes only the main-axis dimension.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class ItemsCountLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean = false,
    private val count: Double = 2.5
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).applyItemSize()
    }

    private val availableWidth get() = width - paddingLeft - paddingRight
    private val availableHeight get() = height - paddingTop - paddingBottom

    private fun RecyclerView.LayoutParams.applyItemSize(): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // With an inner width of 500 and count 2.5, each item is 200 px wide.
            width = (availableWidth / count).roundToInt()
        } else if (orientation == VERTICAL) {
            height = (availableHeight / count).roundToInt()
        }
        return this
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = super.generateDefaultLayoutParams().applyItemSize()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams = super.generateLayoutParams(lp).applyItemSize()
}
