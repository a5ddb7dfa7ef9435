/*
 * Measures text bounds under a paint. When spanned text has metric-affecting spans in range, it is
 * cut at each span transition, each run is measured with a span-adjusted paint copy, and the run
 * rects are chained with unionRect. Any other text is measured in one call.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

fun Rect.unionRect(rect: Rect) {
    // Runs sit side by side, so widths add while top and bottom take the extremes: from an empty
    // rect, a run 30 wide spanning -20..5 gives right 30, top -20 and bottom 5.
    right += rect.width()
    top = minOf(top, rect.top)
    bottom = maxOf(bottom, rect.bottom)
}

fun Paint.fillTextBounds(text: CharSequence, start: Int, end: Int, rect: Rect) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Api29TextBounds.getTextBounds(this, text, start, end, rect)
        return
    }

    getTextBounds(text.toString(), start, end, rect)
}

fun TextPaint.measureSpannedText(text: CharSequence, startIndex: Int, endIndex: Int): Rect {
    if (text !is Spanned || !SpanLookup.hasSpanInRange(text, MetricAffectingSpan::class.java, startIndex, endIndex)) {
        return getTextBounds(text, startIndex, endIndex)
    }

    val measureRect = Rect()
    val partRect = Rect()
    val textPaint = TextPaint()

    var index = startIndex
    while (index < endIndex) {
        val end = text.nextSpanTransition(index, endIndex, MetricAffectingSpan::class.java)
        val spans = text.getSpans(index, end, MetricAffectingSpan::class.java)
        // Reset for each run so that one run's span changes never leak into the next.
        textPaint.set(this)

        spans.forEach {
            if (text.getSpanStart(it) != text.getSpanEnd(it)) {
                it.updateMeasureState(textPaint)
            }
        }

        textPaint.fillTextBounds(text, index, end, partRect)
        measureRect.unionRect(partRect)

        index = end
    }

    return measureRect
}

fun Paint.getTextBounds(text: CharSequence, start: Int, end: Int): Rect =
    Rect().also {
        fillTextBounds(text, start, end, it)
    }
