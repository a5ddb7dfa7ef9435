/*
 * Builds a Compose outline for a tag as one closed path of cubic curves. The rounded left and
 * right ends have a fixed design size, and the top and bottom edges stretch to fill the width.
 * Design coordinates are scaled by screen density, and for TagSize.Mini they also shrink,
 * vertically by 0.6666667 and horizontally by 0.625. Equality and hash code depend only on the tag
 * size.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import ru.lorrevio.client.v3.ui.common.compose.component.tags.shapes.TagSize

/**
 * A custom tag shape
 *
 * @param size A size of a tag
 */
class TagShape2(
    override val size: TagSize
) : TagShape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path: Path = Path()
        // With density 2, Mini gives yScale about 1.333 and xScale 1.25; other sizes give 2 for
        // both.
        val verticalRatio = if (this.size == TagSize.Mini) 0.6666667f else 1f
        val horizontalRatio = if (this.size == TagSize.Mini) 0.625f else 1f
        val densityValue = density.density
        val yScale = verticalRatio * densityValue
        val xScale = horizontalRatio * densityValue
        // The left end starts 2 design units down, so at density 2 the top is y 4 and bottomY is
        // (34 + 2) * 2 = 72.
        val topOffset = yScale * 2f
        val cornerWidth = xScale * 16f
        val bottomY = 34f * yScale + topOffset

        // Left rounded edge
        path.moveTo(cornerWidth, bottomY)
        path.cubicTo(12f * xScale, bottomY, 0.3555f * xScale, 31.6561f * yScale + topOffset, 0.0091f * xScale, 18.0028f * yScale + topOffset)
        path.cubicTo(-0.3234f * xScale, 4.8972f * yScale + topOffset, 8.5f * xScale, topOffset, cornerWidth, topOffset)

        // Top edge, stretched to the width
        val width = size.width
        // Maps a 74-unit design middle onto the width left between the two ends. Width 300 px at
        // density 2 gives cornerWidth 32 and stretch (300 - 64) / 148 ≈ 1.595. Because it divides
        // by density alone, design x 74 lands exactly at width - cornerWidth for every size.
        val stretch = (width - cornerWidth - cornerWidth) / (densityValue * 74f)
        // The top edge starts where the left end finished and uses yScale without topOffset.
        path.cubicTo(
            9.5f * stretch * densityValue + cornerWidth, 1.9899f * yScale,
            26.2479f * stretch * densityValue + cornerWidth, 0.0249f * yScale,
            38.9088f * stretch * densityValue + cornerWidth, 0.7581f * yScale
        )
        path.cubicTo(
            50.5371f * stretch * densityValue + cornerWidth, 1.4315f * yScale,
            62.4734f * stretch * densityValue + cornerWidth, -1.4286f * yScale,
            74f * stretch * densityValue + cornerWidth, 0.9899f * yScale
        )

        // Right rounded edge
        val rightTop = yScale * 1f
        // The right end starts where the stretched top edge finished.
        val rightX = width - cornerWidth
        path.cubicTo(
            7.5f * xScale + rightX, rightTop,
            15.4946f * xScale + rightX, 4.2924f * yScale + rightTop,
            15.9465f * xScale + rightX, 13.4972f * yScale + rightTop
        )
        val rightBottom = 35f * yScale + rightTop
        path.cubicTo(
            16.8116f * xScale + rightX, 31.1144f * yScale + rightTop,
            xScale * 6.9922f + rightX, rightBottom,
            rightX, rightBottom
        )

        // Bottom edge, stretched to the width
        val bottomEdgeY = yScale * 35.9582f
        // The bottom edge runs back from right to left. Its last point is cornerWidth at 36 *
        // yScale, which equals bottomY, so the path closes at its start.
        path.cubicTo(
            69.892f * stretch * densityValue + cornerWidth, yScale * 35.9899f,
            46.8871f * stretch * densityValue + cornerWidth, bottomEdgeY,
            37.5394f * stretch * densityValue + cornerWidth, bottomEdgeY
        )
        path.cubicTo(
            27.1324f * stretch * densityValue + cornerWidth, bottomEdgeY,
            8.5813f * stretch * densityValue + cornerWidth, yScale * 35.9898f,
            stretch * 0f * densityValue + cornerWidth, yScale * 36f
        )
        // Generic is used because the path is neither a rectangle nor a rounded rectangle.
        return Outline.Generic(path)
    }

    /**
     * Compares only size, which keeps equals consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TagShape2) {
            return false
        }
        return size == other.size
    }

    override fun hashCode(): Int = size.hashCode()

    override fun toString(): String {
        return "TagShape3(size=$size)"
    }

}
