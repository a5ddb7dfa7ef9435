/*
 * Applies the same font feature settings to the paint for both drawing and measuring, so measured
 * text matches drawn text.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontFeatureSpan(val fontFeatureSettings: String) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.fontFeatureSettings = fontFeatureSettings
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.fontFeatureSettings = fontFeatureSettings
    }
}
