/*
 * Shifts the baseline of spanned text so it sits at the top, centre or bottom of the line it is
 * drawn on. drawBackground runs first for each line and queues that line's top and bottom offsets
 * from the baseline. updateDrawState later takes the oldest entry and adjusts the paint's
 * baselineShift. The dirty flag shows that consumption has begun, so the next drawBackground
 * clears any stale entries first. Entry arrays come from, and go back to, an IntArray pool shared
 * by all instances.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan
import com.yandex.div.core.view2.spannable.TextVerticalAlignment
import java.util.LinkedList
import java.util.Queue

/**
 * Records the line bounds while the line background is drawn and shifts the baseline of the
 * spanned text so that it is aligned to the top, center or bottom of those bounds.
 */
internal class VerticalAlignmentSpan(
    private val fontSize: Int,
    private val alignment: TextVerticalAlignment,
    private val layoutProvider: Provider<Layout>
) : CharacterStyle(), LineBackgroundSpan {

    private val fontMetrics = Paint.FontMetricsInt()
    private val pendingBounds: Queue<IntArray> = LinkedList()
    private var dirty = false

    override fun drawBackground(
        canvas: Canvas, paint: Paint,
        left: Int, right: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence,
        start: Int, end: Int,
        lineNumber: Int
    ) {
        if (dirty) {
            pendingBounds.clear()
        }
        dirty = false

        if (text !is Spanned) return

        val spanStart = text.getSpanStart(this)
        val spanEnd = text.getSpanEnd(this)
        // Lines that do not overlap the span are skipped, so only lines that contain the span
        // queue bounds.
        if (start > spanEnd || spanStart > end) return

        val layout = layoutProvider.get()
        // The rounded spacingAdd is subtracted from the bottom offset of every line except the
        // last.
        val extraSpacing = if (lineNumber == layout.lineCount - 1) {
            0
        } else {
            SpacingMath.roundUp(layout.spacingAdd)
        }

        val info = pool.acquire() ?: IntArray(2)
        info[0] = top - baseline
        info[1] = bottom - baseline - extraSpacing

        pendingBounds.add(info)
    }

    override fun updateDrawState(paint: TextPaint) {
        dirty = true

        // If nothing is queued, the paint is left unchanged.
        if (pendingBounds.isEmpty()) return

        val info = pendingBounds.remove()
        val top = info[0]
        val bottom = info[1]
        pool.release(info)

        // The text size is set before the font metrics are read, so the ascent and descent match
        // the size being drawn.
        if (fontSize > 0) {
            paint.textSize = fontSize.toFloat()
        }

        paint.getFontMetricsInt(fontMetrics)

        // Example with top -30, bottom 10, ascent -20 and descent 5: TOP adds -10 and BOTTOM adds
        // 5. CENTER adds -10 - (-7) = -3, because integer division truncates -15/2 to -7. Each
        // shift is added to the existing baselineShift.
        when (alignment) {
            TextVerticalAlignment.TOP -> paint.baselineShift += top - fontMetrics.ascent
            TextVerticalAlignment.CENTER -> {
                val newCenter = (top + bottom) / 2
                val oldCenter = (fontMetrics.ascent + fontMetrics.descent) / 2
                paint.baselineShift += newCenter - oldCenter
            }
            TextVerticalAlignment.BOTTOM -> paint.baselineShift += bottom - fontMetrics.descent
            else -> {}
        }
    }

    private companion object {
        private val pool = ObjectPool<IntArray>(16)
    }
}
