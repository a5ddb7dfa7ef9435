package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Applies a letter spacing given in pixels, converted to the em of the current text size.
 */
class LetterSpacingSpan2(val letterSpacing: Float) : MetricAffectingSpan() {

    fun applyLetterSpacing(textPaint: TextPaint) {
        val fontSize = textPaint.textSize * textPaint.textScaleX
        // A zero size would divide by zero, so the paint is left unchanged.
        if (fontSize == 0f) {
            return
        }
        // Example: 2 px at a 20 px size and scale 1 gives 0.1 em.
        textPaint.letterSpacing = letterSpacing / fontSize
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyLetterSpacing(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyLetterSpacing(textPaint)
    }
}
