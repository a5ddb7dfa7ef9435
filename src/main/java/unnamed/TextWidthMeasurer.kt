/*
 * Measures text for a given paint and text direction and caches each result. Boring-layout metrics
 * are fetched once behind a flag, so a null result is cached too. The intrinsic width prefers the
 * boring width and falls back to a full measured width. The longest line is found by measuring
 * only the longest segments between line breaks. The width caches start as NaN, which marks a
 * value not yet computed.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.math.ceil
import kotlin.ranges.IntRange

class TextWidthMeasurer constructor(val text: CharSequence, val paint: TextPaint, val textDirection: Int) {
    private var metricsComputed: Boolean = false
    private var cachedMetrics: BoringLayout.Metrics? = null
    private var cachedDisplayText: CharSequence? = null
    private var cachedIntrinsicWidth: Float = Float.NaN
    private var cachedLongestLine: Float = Float.NaN

    val metrics: BoringLayout.Metrics?
        get() {
            if (!metricsComputed) {
                val heuristic = TextLayoutUtils.toTextDirectionHeuristic(textDirection)
                cachedMetrics = TextMetricsProvider.instance.isBoring(text, paint, heuristic)
                metricsComputed = true
            }
            return cachedMetrics
        }

    /**
     * The stripped text is cached only when span stripping is enabled; otherwise text itself is
     * returned on each read.
     */
    val displayText: CharSequence
        get() = cachedDisplayText ?: if (SpannableTextKt.isEnabled()) SpannableTextKt.stripNonMetricSpansCompat(text)
        .also { cachedDisplayText = it } else text

    fun measureWidth(start: Int = 0, end: Int = displayText.length): Float = Layout.getDesiredWidth(displayText, start, end, paint)

    val intrinsicWidth: Float
        get() = if (!cachedIntrinsicWidth.isNaN()) cachedIntrinsicWidth else measureIntrinsicWidth()
            .also { cachedIntrinsicWidth = it }

    /**
     * Example: a boring width of 120 is used as is; with no metrics the -1 sentinel triggers a
     * measured width such as 119.3, which becomes 120. The extra 0.5 is added only when the
     * custom-measure check asks for it.
     */
    fun measureIntrinsicWidth(): Float {
        // Without boring metrics the width is measured and rounded up to a whole pixel.
        var result = metrics?.width?.toFloat() ?: -1f
        if (result < 0) {
            result = ceil(measureWidth())
        }
        if (SpannableTextKt.needsCustomMeasureCompat(result, text, paint)) {
            result += 0.5f
        }
        return result
    }

    val longestLine: Float
        get() = if (!cachedLongestLine.isNaN()) cachedLongestLine else measureLongestLine()
            .also { cachedLongestLine = it }

    fun measureLongestLine(): Float {
        val wordIterator = BreakIterator.getLineInstance(paint.textLocale)
        val textCharacterIterator = TextCharacterIterator(text, 0, text.length)
        wordIterator.setText(textCharacterIterator)
        // Keeps the ten longest segments between line breaks.
        val top10Words = PriorityQueue<IntRange>(10, SpannableTextKt.rangeLengthComparator())
        // Each segment runs from the previous break to the current one. BreakIterator returns -1
        // when done, so empty text leaves the queue empty and the result is 0.
        var start = 0
        var end = wordIterator.next()
        while (end != -1) {
            if (top10Words.size < 10) {
                top10Words.add(start..end)
            } else {
                // Once ten segments are held, the queue head is replaced only by a segment
                // strictly longer than it, so a segment of equal length does not displace it.
                top10Words.peek()?.let { shortest ->
                    if (shortest.last - shortest.first < end - start) {
                        top10Words.poll()
                        top10Words.add(start..end)
                    }
                }
            }
            start = end
            end = wordIterator.next()
        }
        if (top10Words.isEmpty()) return 0f

        // Only the kept segments are measured; last is the break offset, so each width covers
        // start up to end exclusive. For example, "ab cd" yields the segments 0..3 and 3..5.
        return top10Words.maxOf { measureWidth(it.first, it.last) }
    }
}
