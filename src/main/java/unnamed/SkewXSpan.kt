/*
 * Span that adds its skew to any skew the paint already has, when both drawing and measuring, so
 * the measured text matches the drawn slant.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class SkewXSpan(private val skewX: Float): MetricAffectingSpan() {
    override fun updateDrawState(p: TextPaint) {
        p.textSkewX = skewX + p.textSkewX
    }

    override fun updateMeasureState(p: TextPaint) {
        p.textSkewX = skewX + p.textSkewX
    }
}
