/*
 * Immutable styling for the character range start to end, where each null attribute means unset.
 * Spans sort by start, isEmpty detects a span with no styling, and mergeWith lays one span's set
 * attributes over this one's for a new range. Two factories build either an unstyled span or one
 * that carries only a line height.
 */
package unnamed

import com.yandex.div2.DivFontWeight
import com.yandex.div2.DivLineStyle
import com.yandex.div2.DivSizeUnit
import com.yandex.div2.DivTextAlignmentVertical

/**
 * Convenient immutable class for containing span data
 */
data class SpanData(
    val start: Int,
    val end: Int,
    val alignmentVertical: DivTextAlignmentVertical?,
    val baselineOffset: Int,
    val fontFamily: String?,
    val fontFeatureSettings: String?,
    val fontSize: Int?,
    val fontSizeUnit: DivSizeUnit,
    val fontWeight: DivFontWeight?,
    val fontWeightValue: Int?,
    val letterSpacing: Double?,
    val lineHeight: Int?,
    val strike: DivLineStyle?,
    val textColor: Int?,
    val textShadow: TextShadow?,
    val topOffset: Int?,
    val topOffsetStart: Int?,
    val topOffsetEnd: Int?,
    val underline: DivLineStyle?,
) : Comparable<SpanData> {

    companion object {
        /**
         * SP counts as the unset value for fontSizeUnit in both isEmpty and mergeWith.
         */
        private val DEFAULT_SIZE_UNIT = DivSizeUnit.SP

        fun createEmpty(start: Int, end: Int): SpanData =
            SpanData(
                start, end, null, 0, null, null, null,
                DEFAULT_SIZE_UNIT, null, null, null, null, null,
                null, null, null, null, null, null
            )

        fun createWithLineHeight(start: Int, end: Int, lineHeight: Int): SpanData =
            SpanData(
                start, end, null, 0, null, null, null,
                DEFAULT_SIZE_UNIT, null, null, null, lineHeight, null,
                null, null, null, null, null, null
            )
    }

    /**
     * Only start is compared, so two spans with the same start compare as 0 even when equals says
     * they differ.
     */
    override fun compareTo(other: SpanData) = start - other.start

    /**
     * A baselineOffset of 0 and the SP unit count as unset along with the nulls. start and end are
     * ignored, so a span from createEmpty always returns true.
     */
    fun isEmpty(): Boolean = alignmentVertical == null
        && baselineOffset == 0
        && fontFamily == null
        && fontFeatureSettings == null
        && fontSize == null && fontSizeUnit == DEFAULT_SIZE_UNIT
        && fontWeight == null
        && fontWeightValue == null
        && letterSpacing == null
        && lineHeight == null
        && strike == null
        && textColor == null
        && textShadow == null
        && topOffset == null && topOffsetStart == null && topOffsetEnd == null
        && underline == null

    /**
     * Each attribute comes from span when set and otherwise from this. For example, if this has
     * fontSize 12 and textColor set and span has only fontSize 16, the result has fontSize 16 and
     * keeps this textColor. A span whose unit is SP cannot replace a non-SP unit. topOffsetStart
     * and topOffsetEnd follow span.topOffset, so all three come from the same span.
     */
    fun mergeWith(span: SpanData, start: Int, end: Int) =
        SpanData(
            start, end,
            span.alignmentVertical ?: alignmentVertical,
            if (span.baselineOffset != 0) span.baselineOffset else baselineOffset,
            span.fontFamily ?: fontFamily,
            span.fontFeatureSettings ?: fontFeatureSettings,
            span.fontSize ?: fontSize,
            if (span.fontSizeUnit != DEFAULT_SIZE_UNIT) span.fontSizeUnit else fontSizeUnit,
            span.fontWeight ?: fontWeight,
            span.fontWeightValue ?: fontWeightValue,
            span.letterSpacing ?: letterSpacing,
            span.lineHeight ?: lineHeight,
            span.strike ?: strike,
            span.textColor ?: textColor,
            span.textShadow ?: textShadow,
            span.topOffset ?: topOffset,
            if (span.topOffset != null) span.topOffsetStart else topOffsetStart,
            if (span.topOffset != null) span.topOffsetEnd else topOffsetEnd,
            span.underline ?: underline,
        )
}
