/*
 * Draws one background box for a text range, using the view's display metrics and the expression
 * resolver, and leaves the actual painting to TextRangeBorderDrawer.
 */
package unnamed

import android.graphics.Canvas
import android.text.Layout
import android.view.View

import com.yandex.div2.DivTextRangeBackground
import com.yandex.div2.DivTextRangeBorder

import kotlin.math.max
import kotlin.math.min

class ViewTextRangeDrawer(
    private val view: View,
    private val resolver: ExpressionResolver,
) : TextRangeDrawer() {
    override fun drawRange(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        startOffset: Int,
        endOffset: Int,
        border: DivTextRangeBorder,
        background: DivTextRangeBackground
    ) {
        val top = getLineTopOffset(layout, startLine)

        // The bottom is also taken from startLine, so the box covers that one line whatever
        // endLine is.
        val bottom = getLineBottomOffset(layout, startLine)

        // Sorting the two offsets makes the box the same in either order: 40 and 10 give left 10
        // and right 40.
        val left = min(startOffset, endOffset)

        val right = max(startOffset, endOffset)

        TextRangeBorderDrawer(
            view.resources.displayMetrics,
            border,
            background,
            canvas,
            resolver
        ).drawBackground(
            left = left,
            top = top,
            right = right,
            bottom = bottom
        )
    }

}
