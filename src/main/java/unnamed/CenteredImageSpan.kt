/*
 * Draws an inline image centred vertically on the text line instead of resting on the baseline,
 * and reports line metrics tall enough for the image plus dpToPx(2).
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import ru.lorrevio.client.v2.view.dpToPx

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt

        // save and restore keep the translate from shifting anything drawn on this canvas
        // afterwards.
        canvas.save()

        // Line centre minus half the image height: with baseline y=100, top=-30, bottom=8 the
        // centre is 100+8-19=89, so a 20 px image starts at 79.
        val transY = (y + fm.bottom - (fm.bottom - fm.top) / 2 - (d.bounds.height() / 2)).toFloat()
        canvas.translate(x, transY)
        d.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmInt: Paint.FontMetricsInt?
    ): Int {
        val d = drawable
        val rect = d.bounds

        // A null metrics object means the caller only wants the width, so line metrics stay
        // untouched.
        fmInt?.let { fm ->
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            var drHeight = rect.height() + dpToPx(2)

            // Centre is relative to the baseline: top=-30, bottom=8 gives -11, so a 24 px height
            // sets ascent to -23 and descent to 1.
            val centerY = fmPaint.top + fontHeight / 2
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        // Width is bounds.right, so any left offset in the bounds widens the advance.
        return rect.right
    }
}
