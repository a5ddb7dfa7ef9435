/*
 * Draws a tag outline from a fixed design in which the rounded left and right caps keep their size
 * while the top and bottom edges stretch to the given width. Design units are multiplied by
 * per-axis scales built from the tag size and the screen density. The path runs up the left cap,
 * across the top edge to the right, down the right cap and back along the bottom edge, and it is
 * returned as a generic outline.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import ru.lorrevio.client.v3.ui.common.compose.component.tags.shapes.TagSize

data class ScalableTagShape(override val size: TagSize) : TagShape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        // Mini tags shrink the design to two thirds of its height and 0.625 of its width; other
        // sizes use it unscaled.
        val verticalDensity = if (this.size == TagSize.Mini) 2f / 3f else 1f
        val horizontalDensity = if (this.size == TagSize.Mini) 0.625f else 1f
        // Design units become pixels here: at density 2 a Mini tag gets verticalScale 4/3 and
        // horizontalScale 1.25, while other sizes get 2 on both axes.
        val verticalScale = verticalDensity * density.density
        val horizontalScale = horizontalDensity * density.density
        path.apply {
            // The added 1f * verticalScale draws the caps one design unit lower than the edges, so
            // the left cap ends at y = 1 unit, where the top edge begins.
            moveTo(16f * horizontalScale, 34f * verticalScale + 1f * verticalScale)
            cubicTo(
                8.2936f * horizontalScale,
                32.3461f * verticalScale + 1f * verticalScale,
                0.2861f * horizontalScale,
                27.9985f * verticalScale + 1f * verticalScale,
                0.0105f * horizontalScale,
                18.3136f * verticalScale + 1f * verticalScale
            )
            cubicTo(
                (-0.3377f) * horizontalScale,
                6.0758f * verticalScale + 1f * verticalScale,
                8.0034f * horizontalScale,
                1.8244f * verticalScale + 1f * verticalScale,
                16f * horizontalScale,
                1f * verticalScale
            )
        }

        // Stretches the middle part of the top and bottom edges over the available width
        val distributedStep =
            (size.width - 16f * horizontalScale - 16f * horizontalScale) / (74f * density.density)
        // distributedStep * k * density equals (width - 32 units) * k / 74, so each control point
        // sits at fraction k/74 of the stretch. For example, with width 200 px, density 2 and a
        // non-Mini tag, the span is 136 px and the final point lands at x 168, which is
        // rightOffset.
        path.apply {
            cubicTo(
                16f * horizontalScale + distributedStep * 4.3669f * density.density,
                0.2135f * verticalScale,
                16f * horizontalScale + distributedStep * 12.8003f * density.density,
                0f,
                16f * horizontalScale + distributedStep * 16.0333f * density.density,
                0f
            )
            cubicTo(
                16f * horizontalScale + distributedStep * 30.4016f * density.density,
                0f,
                16f * horizontalScale + distributedStep * 41.7244f * density.density,
                0.9963f * verticalScale,
                16f * horizontalScale + distributedStep * 54.6422f * density.density,
                0.4183f * verticalScale
            )
            cubicTo(
                16f * horizontalScale + distributedStep * 59.7962f * density.density,
                (-0.111f) * verticalScale,
                16f * horizontalScale + distributedStep * 67.0998f * density.density,
                0.0216f * verticalScale,
                16f * horizontalScale + distributedStep * 74f * density.density,
                0.9983f * verticalScale
            )
        }

        // The right cap starts where the top edge ended and mirrors the left cap, bulging to about
        // 16 units past this offset.
        val rightOffset = size.width - 16f * horizontalScale
        path.apply {
            cubicTo(
                8.0831f * horizontalScale + rightOffset,
                1.4135f * verticalScale + 1f * verticalScale,
                rightOffset + 15.4836f * horizontalScale,
                4.9019f * verticalScale + 1f * verticalScale,
                rightOffset + 15.9587f * horizontalScale,
                13.3052f * verticalScale + 1f * verticalScale
            )
            cubicTo(
                16.6793f * horizontalScale + rightOffset,
                26.0524f * verticalScale + 1f * verticalScale,
                7.8386f * horizontalScale + rightOffset,
                31.849f * verticalScale + 1f * verticalScale,
                rightOffset,
                34f * verticalScale + 1f * verticalScale
            )
        }

        // The bottom edge runs from the right cap's end back to the left, again at k/74 fractions,
        // and finishes at x = 16 units just above the left cap's starting point.
        path.apply {
            cubicTo(
                16f * horizontalScale + distributedStep * 63.5167f * density.density,
                36.4396f * verticalScale,
                16f * horizontalScale + distributedStep * 51.3939f * density.density,
                35.9086f * verticalScale,
                16f * horizontalScale + distributedStep * 41.0091f * density.density,
                35.9086f * verticalScale
            )
            cubicTo(
                16f * horizontalScale + distributedStep * 27.7032f * density.density,
                35.9086f * verticalScale,
                16f * horizontalScale + distributedStep * 13.5667f * density.density,
                35.7511f * verticalScale,
                16f * horizontalScale,
                34.9421f * verticalScale
            )
        }

        return Outline.Generic(path)
    }

    override fun next(): TagShape = super.next()

    /**
     * Replaces the data class toString with a fixed label; equality and hashing still come from
     * size alone.
     */
    override fun toString(): String = "TagShape5(size=$size)"
}
