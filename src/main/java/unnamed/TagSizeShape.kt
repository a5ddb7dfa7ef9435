/*
 * Draws a tag outline as one path of cubic curves: a rounded left cap, a top edge whose middle
 * stretches to the available width, a right cap lowered by 4 dp, and a bottom edge back to the
 * start. Each coordinate is a dp value times density. The caps keep fixed widths while only the
 * middle scales with the width. Equality and hash depend only on the tag size.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import ru.lorrevio.client.v3.ui.common.compose.component.tags.shapes.TagSize

class TagSizeShape(override val size: TagSize) : TagShape {
    override fun next(): TagShape {
        return super.next()
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()

        // Values of 1 keep the regular geometry. mainCoof scales every vertical value, and secCoof
        // scales the horizontal values of the caps.
        var mainCoof = 1f
        var secCoof = 1f

        // this.size is the tag size; the plain size in this method is the layout Size parameter.
        if (this.size == TagSize.Mini) {
            mainCoof = 0.6666667f
            secCoof = 0.625f
        }

        val densityValue = density.density
        val mainScale = mainCoof * densityValue
        val secScale = secCoof * densityValue

        // At density 2 and regular size, left is 32 px and top is 70 px; for Mini they are 20 px
        // and about 46.7 px.
        val left = secScale * 16f
        val top = mainScale * 35f

        path.moveTo(
            x = left,
            y = top
        )

        // This curve and the next draw the left cap from (left, top) out to x near 0 and up to
        // (left, 0).
        path.cubicTo(
            x1 = 9.9787f * secScale,
            y1 = top,

            x2 = -2.6681f * secScale,
            y2 = 29.1106f * mainScale,

            x3 = 0.5019f * secScale,
            y3 = 13.9663f * mainScale
        )

        path.cubicTo(
            x1 = 2.3127f * secScale,
            y1 = 5.3154f * mainScale,

            x2 = 7.2266f * secScale,
            y2 = 1.4964f * mainScale,

            x3 = left,
            y3 = 0f
        )

        // Unstretched middle width in px; the Mini coefficients do not apply to it.
        val baseWidth = densityValue * 74f
        val rightInset = secScale * 16.01f

        // Horizontal stretch of the 74dp wide middle part to the available width
        val widthScale = (size.width - left - rightInset) / baseWidth

        // Example at density 2, regular size and width 300 px: widthScale is (300 - 32 - 32.02) /
        // 148, about 1.594. A width below left plus rightInset makes it negative. next is reused
        // as the end of the bottom curve.
        val next = 51.503f * densityValue * widthScale + left

        path.cubicTo(
            x1 = 10.9817f * densityValue * widthScale + left,
            y1 = -0.897f * mainScale,
            x2 = 27.7038f * densityValue * widthScale + left,
            y2 = 0.4607f * mainScale,
            x3 = next,
            y3 = 1.0359f * mainScale
        )

        // The right cap starts this far down and ends 31 dp lower, at 35 dp in total like the left
        // cap.
        val leftTop = 4f * mainScale

        // The end point left + baseWidth * widthScale equals fullRight by the definition of
        // widthScale, so the top edge meets the right cap.
        path.cubicTo(
            x1 = 61.0476f * densityValue * widthScale + left,
            y1 = 1.2666f * mainScale,

            x2 = 68.3904f * densityValue * widthScale + left,
            y2 = 2.5667f * mainScale,

            x3 = left + baseWidth * widthScale,
            y3 = leftTop
        )

        val fullRight = size.width - rightInset

        path.cubicTo(
            x1 = 19.0601f * secScale + fullRight,
            y1 = 5.0585f * mainScale + leftTop,

            x2 = 17f * secScale + fullRight,
            y2 = 18f * mainScale + leftTop,

            x3 = 14.2553f * secScale + fullRight,
            y3 = 23.9821f * mainScale + leftTop
        )

        path.cubicTo(
            x1 = 12f * secScale + fullRight,
            y1 = 28.8976f * mainScale + leftTop,

            x2 = fullRight + secScale * 6.9664f,
            y2 = 30.0861f * mainScale + leftTop,

            x3 = fullRight,
            y3 = leftTop + 31f * mainScale
        )

        // The bottom curve runs from fullRight to next, ending slightly below top.
        val topBottom = 35.9935f * mainScale

        path.cubicTo(
            x1 = 66.5947f * densityValue * widthScale + left,
            y1 = 35.9353f * mainScale,

            x2 = left + densityValue * 57.9558f * widthScale,
            y2 = topBottom,

            x3 = next,
            y3 = topBottom
        )

        // A straight segment runs from next back to the starting point (left, top).
        path.lineTo(left, top)

        return Outline.Generic(path)
    }

    override fun toString(): String {
        return "TagShape1(size=${size})"
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagSizeShape) return false

        return size == other.size
    }
}
