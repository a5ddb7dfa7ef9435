/*
 * Draws four horizontal guide lines across the background of each text line. They are a solid line
 * at the top, a dash-dot line at the vertical middle, and solid lines one pixel above the baseline
 * and one pixel above the bottom. A single private paint is restyled between the draws, so the
 * order of the color and path-effect changes matters. The text paint passed in is never touched.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class GridLineSpan : LineBackgroundSpan {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = false
        // A stroke width of 0 draws hairlines one pixel wide, whatever the canvas scale.
        strokeWidth = 0f
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        this.paint.color = 0xFF003049.toInt()
        canvas.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), this.paint)
        this.paint.color = 0xFFF77F00.toInt()
        // The pattern of 8 on, 4 off, 1 on and 4 off gives a dash-dot line.
        this.paint.pathEffect = DashPathEffect(floatArrayOf(8f, 4f, 1f, 4f), 0f)
        // The midpoint is computed in floats, so with top 10 and bottom 31 the line goes at 20.5
        // instead of being truncated to 20.
        canvas.drawLine(
            left.toFloat(),
            top + (bottom - top) / 2f,
            right.toFloat(),
            top + (bottom - top) / 2f,
            this.paint
        )
        this.paint.color = 0xFFD62828.toInt()
        // Cleared so that the baseline and bottom lines are solid, because the effect would
        // otherwise stay on the shared paint.
        this.paint.pathEffect = null
        // Drawn at baseline - 1, and below at bottom - 1, so that both lines fall inside this
        // line's bounds.
        canvas.drawLine(
            left.toFloat(),
            (baseline - 1).toFloat(),
            right.toFloat(),
            (baseline - 1).toFloat(),
            this.paint
        )
        this.paint.color = 0xFFFCBF49.toInt()
        canvas.drawLine(
            left.toFloat(),
            (bottom - 1).toFloat(),
            right.toFloat(),
            (bottom - 1).toFloat(),
            this.paint
        )
    }
}
