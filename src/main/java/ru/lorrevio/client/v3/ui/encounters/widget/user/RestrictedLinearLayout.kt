/*
 * Hides a child once layout gives it less height than it had when it was added. addView measures
 * the child with the specs saved by the latest onMeasure and records that height. onLayout then
 * compares each child's current measuredHeight against the recorded one.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.setGone

/**
 * Запоминает высоту дочерних View при добавлении. Если после лейаута высота дочерней View
 * оказывается меньше запомненной, то она скрывается.
 */
class RestrictedLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Holds only children added through the one-argument addView, and removeAllViews clears it.
     * Any other child is compared against this layout's own measuredHeight.
     */
    private val childHeights = HashMap<View, Int>()
    /**
     * Before the first onMeasure both specs are 0, which MeasureSpec reads as UNSPECIFIED with
     * size 0.
     */
    private var measuredWidthSpec = 0
    private var measuredHeightSpec = 0

    override fun addView(child: View?) {
        super.addView(child)
        child?.let {
            it.measure(measuredWidthSpec, measuredHeightSpec)
            childHeights[it] = it.measuredHeight
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        childHeights.clear()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        measuredWidthSpec = widthMeasureSpec
        measuredHeightSpec = heightMeasureSpec
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        childCount.let { childrenCount ->
            for (i in 0 until childrenCount) {
                getChildAt(i)?.let { child ->
                    val childHeight = childHeights[child] ?: measuredHeight
                    // Example: a child recorded at 120 px and laid out at 80 px is hidden. Nothing
                    // in this class shows it again.
                    if (childHeight > child.measuredHeight) child.setGone()
                }
            }
        }
    }

}
