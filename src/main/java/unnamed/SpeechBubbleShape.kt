/*
 * Builds a rounded speech bubble outline with a tail hanging from the bottom edge near the right
 * side. All lengths are dp values multiplied by the screen density, so the shape keeps its
 * proportions on any display.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class SpeechBubbleShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val dpScale = density.density
        val bubble = Path().apply {
            // Each corner arc sits in a square with this side, so the corners have a 10dp radius.
            val corner = 20f * dpScale
            // The bubble body ends this far above the bottom, and the tail fills the strip below
            // it.
            val topRight = 12f * dpScale
            // The lower corner squares run from this height above the bottom down to the bottom
            // edge of the body.
            val bottomRight = 32f * dpScale
            arcTo(
                rect = Rect(0f, 0f, corner, corner),
                startAngleDegrees = 180.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            lineTo(x = size.width - corner, y = 0.0f)
            arcTo(
                rect = Rect(
                    left = size.width - corner,
                    top = 0f,
                    right = size.width,
                    bottom = corner
                ),
                startAngleDegrees = -90.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            lineTo(x = size.width, y = size.height - bottomRight)
            arcTo(
                rect = Rect(
                    left = size.width - corner,
                    top = size.height - bottomRight,
                    right = size.width,
                    bottom = size.height - topRight
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            // The tail starts 20dp from the right edge, and its base runs 38dp leftwards to 58dp
            // from the right; for a bubble 200dp wide, that is from 180dp to 142dp.
            lineTo(
                x = size.width - 58f * dpScale + 38f * dpScale,
                y = size.height - topRight
            )
            // Two curves drop to the tip at the very bottom, 39dp from the right, and then rise
            // back to the bottom edge of the body.
            cubicTo(
                x1 = size.width - 58f * dpScale + 30f * dpScale,
                y1 = size.height - topRight,
                x2 = size.width - 58f * dpScale + 23f * dpScale,
                y2 = size.height - 3f * dpScale,
                x3 = size.width - 58f * dpScale + 19f * dpScale,
                y3 = size.height
            )
            cubicTo(
                x1 = size.width - 58f * dpScale + 15f * dpScale,
                y1 = size.height - 3f * dpScale,
                x2 = size.width - 58f * dpScale + 8f * dpScale,
                y2 = size.height - topRight,
                x3 = size.width - 58f * dpScale,
                y3 = size.height - topRight
            )
            lineTo(x = corner, y = size.height - topRight)
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = size.height - bottomRight,
                    right = corner,
                    bottom = size.height - topRight
                ),
                startAngleDegrees = 90.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            // The outline keeps this form only when the height is at least 42dp and the width at
            // least 78dp; smaller sizes make edges run backwards over each other.
            lineTo(x = 0.0f, y = corner)
            close()
        }
        return Outline.Generic(bubble)
    }
}
