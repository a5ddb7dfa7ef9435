/*
 * Builds a Compose outline for a rounded box with a small curved tail rising from the middle of
 * its top edge. Every size is a dp figure multiplied by the density, so the shape scales with the
 * screen. The path goes clockwise: top-left corner, along the top to the tail, over the tail, on
 * to the top-right corner, down the right side, along the bottom, and back up the left side before
 * closing.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class BubbleTailShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()

        val scale = density.density
        val radius = 20f * scale
        val topPadding = 12f * scale
        val bottomPadding = 32f * scale
        val width = size.width
        val height = size.height

        // The top corners use a box from 12 to 32 dp high and 20 dp wide. The path has no moveTo,
        // so it starts where this arc begins, on the left edge.
        path.arcTo(
            Rect(
                top = topPadding,
                left = 0f,
                right = radius,
                bottom = bottomPadding
            ),
            180f,
            90f,
            false
        )

        val chevronSize = 19f * scale
        // The tail spans from xPos to xPos plus 38 dp, so it is centred. At density 2 with a 600
        // px width, xPos is 262 px and the tail covers 262 to 338 px, centred on 300.
        val xPos = width / 2 - chevronSize

        path.lineTo(
            xPos,
            topPadding
        )

        // The rising flank uses topPadding, which is 12 dp, as its second control point's x offset
        // and climbs toward y of 2 dp.
        path.cubicTo(
            xPos + 5f * scale,
            topPadding,
            xPos + topPadding,
            6f * scale,
            xPos + 16f * scale,
            2f * scale
        )

        // This short curve forms the rounded tip between 16 and 22 dp into the tail, peaking near
        // y of 1 dp.
        path.cubicTo(
            xPos + 17f * scale,
            1f * scale,
            xPos + 21f * scale,
            1f * scale,
            xPos + 22f * scale,
            2f * scale
        )

        path.cubicTo(
            xPos + 26f * scale,
            6f * scale,
            xPos + 33f * scale,
            topPadding,
            xPos + 38f * scale,
            topPadding
        )

        path.lineTo(
            width - radius,
            topPadding
        )

        path.arcTo(
            Rect(
                top = topPadding,
                left = width - radius,
                right = width,
                bottom = bottomPadding
            ),
            -90f,
            90f,
            false
        )

        path.lineTo(
            width,
            height - radius
        )

        // The bottom corners use full radius-sized boxes at the bottom edge, unlike the top
        // corners, which sit between the two paddings.
        path.arcTo(
            Rect(
                top = height - radius,
                left = width - radius,
                right = width,
                bottom = height
            ),
            0f,
            90f,
            false
        )

        path.lineTo(
            radius,
            height,
        )

        path.arcTo(
            Rect(
                top = height - radius,
                left = 0f,
                right = radius,
                bottom = height
            ),
            90f,
            90f,
            false
        )

        path.lineTo(
            0f,
            bottomPadding
        )
        // Closing joins the left side back to the starting point of the first arc.
        path.close()
        return Outline.Generic(path)
    }
}
