/*
 * A Compose shape whose rectangle corners are rounded with a smoothing factor through the
 * graphics-shapes RoundedPolygon. CornerBasedShape resolves each CornerSize to pixels and calls
 * createOutline. createOutline maps start and end corners to left and right for the layout
 * direction, then builds a polygon path. copy carries smoothing along, so derived shapes stay
 * smoothed.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath

class SmoothRoundedCornerShape(
    val smoothing: Float,
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {

    /**
     * Uses one Dp radius for all four corners, with smoothing defaulting to 0.6.
     */
    constructor(smoothing: Float = 0.6f, size: Dp) : this(smoothing, CornerSize(size))

    constructor(
        smoothing: Float,
        all: CornerSize
    ) : this(smoothing, all, all, all, all)

    /**
     * Passes the current smoothing through, since only the corner sizes are replaced.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ): SmoothRoundedCornerShape = SmoothRoundedCornerShape(
        smoothing = smoothing,
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart,
    )

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // A zero width or height yields an empty rectangle outline instead of a degenerate
        // polygon.
        if (size.width == 0f || size.height == 0f)
            return Outline.Rectangle(Rect(0f, 0f, 0f, 0f))

        // In right-to-left layouts start is the right edge, so for Rtl topStart becomes the
        // top-right radius and topEnd the top-left.
        val topLeft = if (layoutDirection == LayoutDirection.Ltr) topStart else topEnd
        val topRight = if (layoutDirection == LayoutDirection.Ltr) topEnd else topStart
        val bottomLeft = if (layoutDirection == LayoutDirection.Ltr) bottomStart else bottomEnd
        val bottomRight = if (layoutDirection == LayoutDirection.Ltr) bottomEnd else bottomStart

        // Rectangle vertices clockwise from the top-left corner, each with its own rounding
        val path = RoundedPolygon(
            vertices = floatArrayOf(
                0f, 0f,
                size.width, 0f,
                size.width, size.height,
                0f, size.height
            ),
            perVertexRounding = listOf(
                CornerRounding(topLeft, smoothing),
                CornerRounding(topRight, smoothing),
                CornerRounding(bottomRight, smoothing),
                CornerRounding(bottomLeft, smoothing)
            )
        ).toPath()

        // Generic is used because the smoothed path is neither a plain rectangle nor a simple
        // rounded rectangle.
        return Outline.Generic(
            path.asComposePath()
        )
    }

}
