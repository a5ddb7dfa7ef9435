/*
 * Caps a CardView's measured height at the cardViewMaxHeight theme attribute. Without that
 * attribute, the cap is Int.MAX_VALUE.
 */
package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import ru.lorrevio.client.R

class MaxHeightCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var maxHeight: Int = Int.MAX_VALUE

    init {
        val sa = context.theme.obtainStyledAttributes(attrs, intArrayOf(R.attr.cardViewMaxHeight), 0, 0)
        try {
            maxHeight = sa.getDimensionPixelSize(0, Int.MAX_VALUE)
        } finally {
            sa.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is not consulted. The child is always measured as AT_MOST the
        // cap.
        val heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
