/*
 * Keeps a FrameLayout square by measuring it with its width constraint in both directions.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec from the parent is ignored, so the height follows whatever width the
        // parent allows.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
