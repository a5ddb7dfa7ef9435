/*
 * Builds a StaticLayout by packing its many arguments, most with defaults, into one
 * StaticLayoutParams and handing that to a DefaultStaticLayoutFactory held by the object.
 * checkLayout asks the same factory about fallback line spacing. By default the layout covers the
 * whole text, allows unlimited lines, applies no ellipsis, and uses a line spacing multiplier of 1
 * with no extra spacing.
 */
package unnamed

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal object StaticLayoutBuilder {
    /**
     * Created once, when the object is first used, and shared by every call.
     */
    private val layoutFactory: StaticLayoutBuilder2 = DefaultStaticLayoutFactory()

    /**
     * Default expressions run on each call. So end and ellipsizedWidth follow this call's text and
     * width, and textDir and alignment are read from TextLayoutDefaults every time they are
     * omitted.
     */
    fun createStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        start: Int = 0,
        end: Int = text.length,
        textDir: TextDirectionHeuristic =
            TextLayoutDefaults.getTextDirection(),
        alignment: Layout.Alignment =
            TextLayoutDefaults.getAlignment(),
        maxLines: Int = Int.MAX_VALUE,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
        lineSpacingMultiplier: Float = 1f,
        lineSpacingExtra: Float = 0f,
        justificationMode: Int = 0,
        includePadding: Boolean = false,
        useFallbackLineSpacing: Boolean = true,
        breakStrategy: Int = 0,
        lineBreakStyle: Int = 0,
        lineBreakWordStyle: Int = 0,
        hyphenationFrequency: Int = 0,
        leftIndents: IntArray? = null,
        rightIndents: IntArray? = null
    ): StaticLayout {
        val staticLayoutParams = StaticLayoutParams(
            text = text,
            start = start,
            end = end,
            paint = paint,
            width = width,
            textDir = textDir,
            alignment = alignment,
            maxLines = maxLines,
            ellipsize = ellipsize,
            ellipsizedWidth = ellipsizedWidth,
            lineSpacingMultiplier = lineSpacingMultiplier,
            lineSpacingExtra = lineSpacingExtra,
            justificationMode = justificationMode,
            includePadding = includePadding,
            useFallbackLineSpacing = useFallbackLineSpacing,
            breakStrategy = breakStrategy,
            lineBreakStyle = lineBreakStyle,
            lineBreakWordStyle = lineBreakWordStyle,
            hyphenationFrequency = hyphenationFrequency,
            leftIndents = leftIndents,
            rightIndents = rightIndents
        )
        // Values are forwarded as given, with no range check here on start, end or the indents.
        return layoutFactory.create(staticLayoutParams)
    }

    fun checkLayout(layout: StaticLayout, useFallbackLineSpacing: Boolean): Boolean {
        return layoutFactory.isFallbackLineSpacingEnabled(
            layout,
            useFallbackLineSpacing
        )
    }
}
