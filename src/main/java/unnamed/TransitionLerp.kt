/*
 * Interpolates between two Shadows by blending color, offset and blur radius separately with one
 * fraction; for example, 0.5 gives the midpoints.
 */
package unnamed

import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.util.lerp

fun lerp(start: Shadow, stop: Shadow, fraction: Float): Shadow {
    return Shadow(
        color = lerp(start.color, stop.color, fraction),
        offset = lerp(start.offset, stop.offset, fraction),
        blurRadius = lerp(start.blurRadius, stop.blurRadius, fraction)
    )
}
