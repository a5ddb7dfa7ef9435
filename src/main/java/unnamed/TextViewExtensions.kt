/*
 * Adds TextView helpers for hyphenation state, font metrics and line geometry; the geometry
 * helpers read the current layout and return 0 when it is null.
 */
package unnamed

import android.text.Layout
import android.widget.TextView

internal fun TextView.isHyphenationEnabled(): Boolean =
    isHyphenationSupported() && hyphenationFrequency != Layout.HYPHENATION_FREQUENCY_NONE

/**
 * Passing null to getFontMetrics returns the paint's recommended line spacing without filling a
 * metrics object.
 */
internal fun TextView.getFontHeight(): Float =
    paint.getFontMetrics(null)

internal fun TextView.getFontHeightInt(): Int =
    paint.getFontMetricsInt(null)

internal fun isHyphenationSupported(): Boolean = true

internal fun TextView.getLineForVertical(verticalPos: Int): Int =
    layout?.getLineForVertical(verticalPos) ?: 0

internal fun TextView.getTextHeightForLines(lines: Int): Int {
    return layout?.let {
        val lineCount = it.lineCount
        if (lines <= 0) it.height
        else if (lines > lineCount) it.height
        else it.getLineTop(lines) - it.getLineTop(0)
    } ?: 0
}
