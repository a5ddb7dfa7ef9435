/*
 * Decides whether text needs custom measurement and removes spans that do not affect text metrics.
 * The Compat functions only delegate.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan

internal val IS_ENABLED = true
/**
 * Orders by f() minus e(), smaller first. The subtraction can overflow for extreme values.
 */
internal val HEIGHT_COMPARATOR = Comparator<v19> { a, b -> (a.f() - a.e()) - (b.f() - b.e()) }

internal fun needsCustomMeasureCompat(maxIntrinsicWidth: Float, text: CharSequence?, paint: TextPaint?): Boolean =
    needsCustomMeasure(maxIntrinsicWidth, text, paint)

internal fun stripNonMetricSpansCompat(charSequence: CharSequence?): CharSequence? =
    stripNonMetricSpans(charSequence)

/**
 * A zero width never needs custom measuring. Otherwise an eu9 or du9 span, or any nonzero letter
 * spacing, does.
 */
internal fun needsCustomMeasure(maxIntrinsicWidth: Float, text: CharSequence?, paint: TextPaint?): Boolean =
    when {
        maxIntrinsicWidth == 0F -> false
        text is Spanned && (text.hasSpan(eu9::class.java) || text.hasSpan(du9::class.java)) -> true
        else -> paint!!.letterSpacing != 0F
    }

/**
 * Copies the text only when the first non-metric span is found; otherwise the original is
 * returned. For example, bold StyleSpan plus ForegroundColorSpan yields a copy that keeps only
 * StyleSpan.
 */
internal fun stripNonMetricSpans(charSequence: CharSequence?): CharSequence? {
    if (charSequence is Spanned && charSequence.hasSpan(CharacterStyle::class.java)) {
        var strippedSpannable = null as SpannableString?
        charSequence.getSpans(0, charSequence.length, CharacterStyle::class.java)?.forEach { span ->
            if (span !is MetricAffectingSpan) {
                if (strippedSpannable == null) {
                    strippedSpannable = SpannableString(charSequence)
                }
                strippedSpannable!!.removeSpan(span)
            }
        }
        return strippedSpannable ?: return charSequence
    }
    return charSequence
}
