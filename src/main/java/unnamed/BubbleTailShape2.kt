package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class BubbleTailShape2 : Shape {

    /**
     * Outline of a chat bubble with rounded corners and a tail under the bottom left. Every size
     * is a dp value times density, so the path is in pixels.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val pixelDensity = density.density
        // Tail points are measured from cornerRadius. The tail tip sits at cornerRadius + 19dp =
        // 39dp from the left, which is 78px at density 2. Widths under cornerRadius + 38dp = 58dp
        // make the bottom line run the wrong way.
        val cornerRadius = pixelDensity * 20f
        val pathWidth = size.width
        val pathHeight = size.height
        // The bottom corner rects span from 32dp to 12dp above the bottom edge. The body ends 12dp
        // up and the tail fills the rest. Heights under 32dp invert these rects.
        val oneBubbleLineSize = pixelDensity * 32f
        val bubbleTailSize = pixelDensity * 12f
        // Tail control points sit 3dp above the tip, so both sides narrow smoothly into it.
        val tailCurveOffset = pixelDensity * 3f
        // draw left top corner
        // arcTo function helps to create curve path (for circles). Rect has center in (width/2, height/2)
        path.arcTo(
            rect = Rect(
                left = 0f,
                top = 0f,
                right = cornerRadius,
                bottom = cornerRadius
            ), startAngleDegrees = 180f,
            sweepAngleDegrees = 90f, // Угол дуги (90 градусов, четверть окружности)
            forceMoveTo = false
        )
        // draw upper side
        path.lineTo(pathWidth - cornerRadius, 0f)

        // draw right top corner
        path.arcTo(
            rect = Rect(
                left = pathWidth - cornerRadius,
                top = 0f,
                right = pathWidth,
                bottom = cornerRadius
            ),
            startAngleDegrees = -90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
        // draw right side
        path.lineTo(pathWidth, pathHeight - oneBubbleLineSize)

        // draw right bottom corner
        path.arcTo(
            rect = Rect(
                left = pathWidth - cornerRadius,
                top = pathHeight - oneBubbleLineSize,
                right = pathWidth,
                bottom = pathHeight - bubbleTailSize
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // draw bottom line from right bottom corner to the tail
        path.lineTo(pixelDensity * 38f + cornerRadius, pathHeight - bubbleTailSize)

        // draw tail: curve down to the tail tip
        path.cubicTo(
            pixelDensity * 30f + cornerRadius, pathHeight - bubbleTailSize,
            pixelDensity * 23f + cornerRadius, pathHeight - tailCurveOffset,
            pixelDensity * 19f + cornerRadius, pathHeight
        )

        // draw tail: curve back up to the bubble body
        path.cubicTo(
            pixelDensity * 15f + cornerRadius, pathHeight - tailCurveOffset,
            cornerRadius + pixelDensity * 8f, pathHeight - bubbleTailSize,
            cornerRadius, pathHeight - bubbleTailSize
        )
        path.lineTo(cornerRadius, pathHeight - bubbleTailSize)

        // draw left bottom corner
        path.arcTo(
            rect = Rect(
                left = 0f,
                top = pathHeight - oneBubbleLineSize,
                right = cornerRadius,
                bottom = pathHeight - bubbleTailSize
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // draw left side
        path.lineTo(0f, cornerRadius)
        // Joins the left side back to the start of the first arc.
        path.close()
        // Generic, because the outline is neither a plain nor a rounded rect.
        return Outline.Generic(path)
    }

}
