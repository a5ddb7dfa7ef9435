/*
 * Builds a Compose outline shaped as a rounded rectangle whose top edge has a small rounded bump
 * rising above it near the right corner. Every offset is a dp amount multiplied by density.density
 * to give pixels. The path starts on the left side, crosses the top edge and the bump, goes down
 * the right side, along the bottom and back up the left side, then closes.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class NotchOutlineShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()

        // The body's top edge sits 12dp down, leaving room for the bump above it. The top corner
        // ovals span 12dp to 32dp, so they are 20dp square like the bottom ones. That gives every
        // corner a 10dp radius.
        val cornerSize = 20 * density.density
        val top = 12 * density.density
        val cornerBottom = 32 * density.density

        // The path is empty, so the arc starts at its 180° point (0, 22dp) and ends at (10dp,
        // 12dp) on the top edge.
        path.arcTo(
            rect = Rect(
                left = 0.0f,
                top = top,
                right = cornerSize,
                bottom = cornerBottom
            ),
            startAngleDegrees = 180.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        // Notch rising above the top edge near the right corner
        val x = size.width - 58 * density.density
        // The bump spans 38dp, from width minus 58dp to width minus 20dp. For a 300dp-wide shape
        // it runs from 242dp to 280dp, and its peak near y = 1–2dp lies between 258dp and 264dp.
        path.lineTo(x, top)
        path.cubicTo(
            x1 = x + 5 * density.density,
            y1 = top,
            x2 = x + 12 * density.density,
            y2 = 6 * density.density,
            x3 = x + 16 * density.density,
            y3 = 2 * density.density
        )
        path.cubicTo(
            x1 = x + 17 * density.density,
            y1 = 1 * density.density,
            x2 = x + 21 * density.density,
            y2 = 1 * density.density,
            x3 = x + 22 * density.density,
            y3 = 2 * density.density
        )
        path.cubicTo(
            x1 = x + 26 * density.density,
            y1 = 6 * density.density,
            x2 = x + 33 * density.density,
            y2 = top,
            x3 = x + 38 * density.density,
            y3 = top
        )
        // The bump ends at width minus 20dp, which is this same point, so this segment has zero
        // length. The arc below then draws a straight line to its start at width minus 10dp.
        path.lineTo(size.width - cornerSize, top)
        path.arcTo(
            rect = Rect(
                left = size.width - cornerSize,
                top = top,
                right = size.width,
                bottom = cornerBottom
            ),
            startAngleDegrees = -90.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )
        // Each arc starts mid-side on its oval, so with forceMoveTo false arcTo joins it to the
        // current point with a straight line.
        path.lineTo(size.width, size.height - cornerSize)
        path.arcTo(
            rect = Rect(
                left = size.width - cornerSize,
                top = size.height - cornerSize,
                right = size.width,
                bottom = size.height
            ),
            startAngleDegrees = 0.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )
        path.lineTo(cornerSize, size.height)
        path.arcTo(
            rect = Rect(
                left = 0.0f,
                top = size.height - cornerSize,
                right = cornerSize,
                bottom = size.height
            ),
            startAngleDegrees = 90.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )
        // Runs up to the bottom of the first corner oval. close() then finishes the left side up
        // to the arc's start at 22dp.
        path.lineTo(0.0f, cornerBottom)
        path.close()
        return Outline.Generic(path)
    }
}
