/*
 * Lays out a child that may be wider than its slot, lets it overflow horizontally and shifts it by
 * a scroll offset. measure gives the child unbounded width when its intrinsic width does not fit,
 * and reports a width no larger than the incoming maximum. During placement it passes the result
 * of c and both widths to scrollerPosition.m before offsetting the child. equals and hashCode
 * cover all four constructor properties.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.c
import androidx.compose.foundation.text.k
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class HorizontalScrollLayoutModifier(
    val scrollerPosition: k,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextFieldOffsetMapping?,
) : LayoutModifier {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The check is strict, so an intrinsic width equal to maxWidth also switches to unbounded
        // width. For example, with maxWidth 300 and an intrinsic width of 500, the child is
        // measured at 500 while the layout reports 300.
        val childConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) {
            constraints
        } else {
            constraints.copy(maxWidth = Constraints.Infinity)
        }
        val placeable = measurable.measure(childConstraints)

        val width = minOf(placeable.width, constraints.maxWidth)

        return layout(width, placeable.height) {
            // The provider is called during placement, so it sees the text layout available at
            // that moment. A null result is passed on to c as a null layout.
            val textLayoutResult = textLayoutResultProvider()
            val caretRect = c(
                cursorOffset,
                transformedText,
                textLayoutResult?.layoutResult,
                this@measure.layoutDirection == LayoutDirection.Rtl,
                placeable.width
            )

            scrollerPosition.m(Orientation.Horizontal, caretRect, width, placeable.width)
            // The child is shifted toward the start by the rounded scrollerPosition.f(), e.g. 120.4
            // places it at relative x = -120.
            placeable.placeRelative((-scrollerPosition.f()).roundToInt(), 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // The provider lambda is compared with its own equals, so two modifiers built with
        // distinct lambda instances count as different.
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider" +
                ")"
    }
}
