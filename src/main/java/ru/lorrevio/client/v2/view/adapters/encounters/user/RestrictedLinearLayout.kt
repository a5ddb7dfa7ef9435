/*
 * Hides children whose height, measured when they were added, is greater than the height they were
 * later measured at. onMeasure records the latest measure specs, and addView measures each new
 * child with those specs and stores that height. onLayout then hides any child that now measures
 * shorter. Children missing from the map, such as those added through other addView overloads, are
 * compared against this layout's own measured height.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import ru.lorrevio.client.v2.view.hide

/**
 * Linear layout that tries to place views and hides ones that do not fit.
 */
class RestrictedLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both specs start at 0, which is UNSPECIFIED with size 0. A child added before the first
     * onMeasure is therefore measured without limits.
     */
    private var lastWidthMeasureSpec = 0
    private var lastHeightMeasureSpec = 0

    private val childHeights = HashMap<View, Int>()

    override fun addView(child: View?) {
        super.addView(child)
        child?.apply {
            measure(lastWidthMeasureSpec, lastHeightMeasureSpec)
            childHeights[this] = measuredHeight
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        childHeights.clear()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until childCount) {
            getChildAt(i)?.apply {
                // if better height was not provided, use the layout's own one
                val desiredHeight = childHeights[this] ?: this@RestrictedLinearLayout.measuredHeight
                // A hidden child is never shown again here, even if a later layout gives it enough
                // room.
                if (desiredHeight > measuredHeight) {
                    hide()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lastWidthMeasureSpec = widthMeasureSpec
        lastHeightMeasureSpec = heightMeasureSpec
    }

}
