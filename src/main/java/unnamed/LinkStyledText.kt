/*
 * Keeps the original AnnotatedString unchanged and exposes a restyled copy as currentText.
 * setLinkStyle always rebuilds from originalText, so each call discards earlier restyling and only
 * the latest link style remains. The span that gets restyled is a SpanStyle range that comes
 * immediately after the link in annotation order and has the same start and end.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

internal class LinkStyledText(initialText: AnnotatedString) {
    private val originalText = initialText
    var currentText = initialText
        private set

    fun setLinkStyle(linkRange: AnnotatedString.Range<LinkAnnotation>, newStyle: SpanStyle?) {
        // This flag is carried between successive mapAnnotations callbacks, so only the range
        // straight after the link can be replaced.
        val applyStyleOnNextSpanStyle = Ref.BooleanRef()
        currentText = originalText.mapAnnotations { originalRange ->
            applyLinkStyleIfMatched(
                applyStyleOnNextSpanStyle,
                linkRange,
                newStyle,
                originalRange,
            )
        }
    }

    companion object {
        private fun applyLinkStyleIfMatched(
            applyStyleOnNextSpanStyle: Ref.BooleanRef,
            linkRange: AnnotatedString.Range<LinkAnnotation>,
            newStyle: SpanStyle?,
            originalRange: AnnotatedString.Range<out Any>
        ): AnnotatedString.Range<out Any> {
            val range =
                if (applyStyleOnNextSpanStyle.element &&
                    originalRange.item is SpanStyle &&
                    originalRange.start == linkRange.start &&
                    originalRange.end == linkRange.end
                ) {
                    // A null newStyle becomes an empty SpanStyle, which drops the span's original
                    // styling.
                    AnnotatedString.Range(newStyle ?: SpanStyle(), originalRange.start, originalRange.end)
                } else {
                    originalRange
                }
            // The flag is set after the decision, so each range sees the flag from its
            // predecessor. Annotations [link, style] restyle the style, while [style, link]
            // restyle nothing.
            applyStyleOnNextSpanStyle.element = linkRange == originalRange
            return range
        }
    }
}
