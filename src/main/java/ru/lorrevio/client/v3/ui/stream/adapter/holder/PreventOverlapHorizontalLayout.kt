/*
 * Lays out children as a RelativeLayout would, then walks them in child order, summing their
 * measured widths. Every child from the one whose running total reaches the width inside the
 * padding onward is measured again and hidden. Widths are never negative, so the total never
 * shrinks.
 */
package ru.lorrevio.client.v3.ui.stream.adapter.holder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import ru.lorrevio.client.v2.view.hide

/**
 * For prevent overlap items
 * */
class PreventOverlapHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val childWidths = HashMap<View, Int>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent pass must run first so each child has a measuredWidth to add up.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var beforeMeasuredLefts = 0

        val mw = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val mh = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        childWidths.clear()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            beforeMeasuredLefts += child.measuredWidth
            // For example, with 300 px free and children 120, 120, 80, the totals are 120, 240,
            // 320, so only the third is hidden.
            if (beforeMeasuredLefts >= widthSize) {
                child.measure(mh, mw)
                child.hide()
            }
            childWidths[child] = child.measuredWidth
        }
    }

}
