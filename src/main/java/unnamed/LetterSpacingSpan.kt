/*
 * Sets a fixed letter spacing on the paint for both measuring and drawing, so measured widths
 * match the drawn text.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(val letterSpacing: Float) : MetricAffectingSpan() {

    fun applyLetterSpacing(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }

    override fun updateDrawState(paint: TextPaint) {
        applyLetterSpacing(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyLetterSpacing(paint)
    }
}
