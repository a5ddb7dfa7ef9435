/*
 * Sizes items so that count of them fill the inner length of the main axis, and it also sets the
 * size across that axis. The cross size is fixedSize when that is non-zero; otherwise it equals
 * the main size, which makes the items square. All layout-params factories go through
 * applyItemSize.
 */
package ru.lorrevio.client.v3.mvp.showcase.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class PhotoPublishLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean = false,
    private val count: Double = 2.5,
    private val fixedSize: Int = 0
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).applyItemSize()
    }

    private val availableWidth get() = width - paddingLeft - paddingRight
    private val availableHeight get() = height - paddingTop - paddingBottom

    private fun RecyclerView.LayoutParams.applyItemSize(): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            val localWidth = (availableWidth / count).roundToInt()
            width = localWidth
            // For an inner width of 500 and count 2.5, fixedSize 0 gives items 200 by 200, while
            // fixedSize 120 gives items 200 wide by 120 high.
            height = if(fixedSize != 0) fixedSize else localWidth
        } else if (orientation == VERTICAL) {
            val localHeight = (availableHeight / count).roundToInt()
            height = localHeight
            width = if(fixedSize != 0) fixedSize else localHeight
        }
        return this
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = super.generateDefaultLayoutParams().applyItemSize()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams = super.generateLayoutParams(lp).applyItemSize()
}
